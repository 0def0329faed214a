/*
 * Retrofit callback that loads the share screen's list. It dismisses the shared progress dialog
 * first. On a 2xx reply whose success is "true", it replaces activity.items with a copy of the
 * returned videos and attaches a new adapter over that copy. Other replies only toast a message.
 * ShareRewardCallback later edits these same items and adapter fields by position.
 */
package app.main.core.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.main.core.adapter.ShareItemAdapter;
import app.model.ItemListResponse;

import com.lornevio.weeigght.Activity.Do_Share_Activity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fills the share screen with the videos the server offers. */
public class ShareListCallback implements Callback<ItemListResponse> {

    public final Do_Share_Activity activity;

    public ShareListCallback(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ItemListResponse> call, Response<ItemListResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // success is compared as text, and any other value, such as "false", goes to the
            // message toast.
            if (response.body().getSuccess().equals("true")) {
                // The copy gives the activity its own mutable list, so later removals by position
                // do not touch the parsed response list.
                activity.items = new ArrayList<>(response.body().getData());
                // The adapter is built over the same list object, so notifyDataSetChanged after a
                // removal shows the change.
                activity.adapter = new ShareItemAdapter(activity, activity.items);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A non-2xx reply leaves the previous items and adapter in place.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ItemListResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
