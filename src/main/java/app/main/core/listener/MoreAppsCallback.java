package app.main.core.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.model.RecentAppsResponse;
import app.ui.adapters.MoreAppAdapter;

import com.lornevio.weeigght.Activity.MoreAppActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the recent apps reply: fills the list and shows it, else a toast. */
public class MoreAppsCallback implements Callback<RecentAppsResponse> {

    public final MoreAppActivity activity;

    public MoreAppsCallback(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RecentAppsResponse> call, Response<RecentAppsResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // status is checked here, not success; a null status counts as not true.
            if ("true".equals(response.body().getStatus())) {
                // Refilled in place, so appItems and the new adapter share one list holding only
                // this reply's data.
                activity.moreApps.clear();
                activity.moreApps.addAll(response.body().getData());
                activity.appItems = activity.moreApps;
                activity.moreAppRecycler.setAdapter(new MoreAppAdapter(activity, activity.moreApps));
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<RecentAppsResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
