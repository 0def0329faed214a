package app.share.listeners;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.ConfirmShareResponse;

import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;

import j.J;

/**
 * Handles the confirm-share reply. Every path closes the progress dialog first.
 */
public class ShareConfirmCallback implements j.d_2<ConfirmShareResponse> {
    public final Confirm_Share_page sharePage;

    public ShareConfirmCallback(Confirm_Share_page sharePage) {
        this.sharePage = sharePage;
    }

    @Override
    public void a(j.b_2<ConfirmShareResponse> call, J<ConfirmShareResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.e()) {
            // Status is compared as the string "true". Any other value shows the server message
            // instead.
            if (response.a().getData().getStatus().equals("true")) {
                // The balance is saved before the label is set from the stored value.
                AppPrefs.setDiamond(response.a().getData().getDiamond());
                sharePage.diamondText.setText(AppPrefs.getDiamond());
                Confirm_Share_page.onShareConfirmed(sharePage);
            } else {
                // The "" prefix turns a null message into the text "null" instead of throwing.
                Toast.makeText(sharePage, "" + response.a().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(j.b_2<ConfirmShareResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(sharePage, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
