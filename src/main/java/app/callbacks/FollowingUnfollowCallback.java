/*
 * Retrofit callback for a request tied to one row of Do_Following_Activity's following list. Every
 * outcome first dismisses the progress dialog. On a "true" success it saves and shows the returned
 * coin balance, removes the row, refreshes the adapter and shows the coin-added dialog. Otherwise
 * the row stays and a toast shows the server or HTTP message.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.FollowerResult;
import com.lornevio.weeigght.Activity.Do_Following_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingUnfollowCallback implements Callback<FollowerResult> {

    private final Do_Following_Activity activity;

    /**
     * Row index captured when the request was sent; remove uses it directly, so it must still
     * match the same row.
     */
    private final int position;

    public FollowingUnfollowCallback(Do_Following_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<FollowerResult> call, Response<FollowerResult> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equals("true")) {
                AppPrefs.setDiamond(response.body().getCoin());
                activity.coinsText.setText(AppPrefs.getDiamond());
                // The row is dropped only after the balance is stored, and refresh then redraws
                // the shortened list.
                activity.followingList.remove(position);
                activity.followingAdapter.refresh();
                Do_Following_Activity.showCoinAddedDialogFor(activity);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<FollowerResult> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
