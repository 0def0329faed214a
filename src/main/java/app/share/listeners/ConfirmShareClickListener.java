/*
 * Button handler that runs the page's share confirmation and then closes the static dialog of
 * Confirm_Share_page.
 */
package app.share.listeners;

import android.view.View;

import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;

public class ConfirmShareClickListener implements View.OnClickListener {
    public final Confirm_Share_page sharePage;

    public ConfirmShareClickListener(Confirm_Share_page sharePage) {
        this.sharePage = sharePage;
    }

    @Override
    public void onClick(View view) {
        // confirmShare runs before the dismiss, so the dialog is still open while confirmation
        // starts.
        Confirm_Share_page.confirmShare(sharePage);
        Confirm_Share_page.dialog.dismiss();
    }
}
