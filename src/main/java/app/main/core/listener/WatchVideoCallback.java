/*
 * Retrofit callback for crediting a watched video. Every path dismisses the shared progress
 * dialog, shows one toast and then finishes the activity. The screen therefore closes whether the
 * credit succeeded, was refused, returned non-2xx or failed outright.
 */
package app.main.core.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.UserVideoResponse;

import com.lornevio.weeigght.Activity.WatchVideo_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Stores the balance after a watched video, then closes the screen. */
public class WatchVideoCallback implements Callback<UserVideoResponse> {

    public final WatchVideo_Activity activity;

    public WatchVideoCallback(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserVideoResponse> call, Response<UserVideoResponse> response) {
        AdManager.dismissProgressDialog();
        // The branches are checked in order: a 2xx reply with success "true" stores the coins, any
        // other 2xx reply shows the server message, and a non-2xx reply shows the HTTP reason.
        if (response.isSuccessful() && response.body().getSuccess().equals("true")) {
            // Only the stored balance changes; no label is updated before the screen closes.
            AppPrefs.setDiamond(response.body().getCoin());
            Toast.makeText(activity, "Your coin added successfully", Toast.LENGTH_SHORT).show();
        } else if (response.isSuccessful()) {
            Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
        // Runs after every branch above, so a reply of any kind ends the screen.
        activity.finish();
    }

    @Override
    public void onFailure(Call<UserVideoResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        // A network failure also closes the screen, without changing the balance.
        activity.finish();
    }
}
