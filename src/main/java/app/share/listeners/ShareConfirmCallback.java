/*
 * Handles the server reply to a share confirmation, closing the progress dialog on every outcome.
 * If the data status is the string "true", it stores the new diamond count, refreshes the label
 * and tells the page the share is confirmed. Any other status shows the server's message, and a
 * network failure shows the exception text.
 */
package app.share.listeners;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.ConfirmShareResponse;

import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;

import retrofit2.Response;

public class ShareConfirmCallback implements retrofit2.Callback<ConfirmShareResponse> {
    public final Confirm_Share_page sharePage;

    public ShareConfirmCallback(Confirm_Share_page sharePage) {
        this.sharePage = sharePage;
    }

    @Override
    public void onResponse(retrofit2.Call<ConfirmShareResponse> call, Response<ConfirmShareResponse> response) {
        AdManager.dismissProgressDialog();
        // A non-2xx response does nothing beyond closing the dialog.
        if (response.isSuccessful()) {
            if (response.body().getData().getStatus().equals("true")) {
                AppPrefs.setDiamond(response.body().getData().getDiamond());
                // The label reads the value back from AppPrefs, so it shows what was just stored.
                sharePage.diamondText.setText(AppPrefs.getDiamond());
                Confirm_Share_page.onShareConfirmed(sharePage);
            } else {
                Toast.makeText(sharePage, "" + response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ConfirmShareResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(sharePage, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
