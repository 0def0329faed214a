/*
 * Retrofit callback for the follower order. It always closes the progress dialog first. On an HTTP
 * success it compares the reply's status string with "true": a match saves the returned diamond
 * balance, shows it, then opens the success dialog; any other status shows the server message. A
 * network failure shows the exception text.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.FollowerRequestResponse;

import com.lornevio.weeigght.Fragment.Followers_Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the follower-order reply: on status "true" the new balance is stored and shown, and the
 * success dialog opens; otherwise the server message is shown.
 */
public class FollowersRequestCallback implements Callback<FollowerRequestResponse> {
    public final Followers_Fragment fragment;

    public FollowersRequestCallback(Followers_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<FollowerRequestResponse> call, Response<FollowerRequestResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // An exact match on "true" is required, so "TRUE" or a missing flag counts as failure,
            // and a null status throws.
            if (response.body().getData().getStatus().equals("true")) {
                // Saved first and then read back on the next line, so the label shows the stored
                // balance.
                AppPrefs.setDiamond(response.body().getData().getDiamond());
                fragment.diamondsText.setText(AppPrefs.getDiamond());
                // Opens the success dialog only after the balance is updated.
                Followers_Fragment.onOrderPlaced(fragment);
            } else {
                // The "" prefix shows "null" when the server sends no message.
                Toast.makeText(fragment, "" + response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<FollowerRequestResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        // Shown for network or parsing failures, where no reply body exists.
        Toast.makeText(fragment, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
