/*
 * Button handler that only closes the static dialog of Confirm_Share_page; onClick never reads the
 * stored page reference.
 */
package app.share.listeners;

import android.view.View;

import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;

public class DismissClickListener implements View.OnClickListener {
    public final Confirm_Share_page sharePage;

    public DismissClickListener(Confirm_Share_page sharePage) {
        this.sharePage = sharePage;
    }

    @Override
    public void onClick(View view) {
        Confirm_Share_page.dialog.dismiss();
    }
}
