/*
 * Button handler that closes the page's static dialog and then asks AdManager to show an ad. It
 * passes a ShareDoneListener that continues the share once the ad step reports back.
 */
package app.share.listeners;

import android.view.View;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;

public class ShareConfirmClickListener implements View.OnClickListener {
    public final Confirm_Share_page sharePage;

    public ShareConfirmClickListener(Confirm_Share_page sharePage) {
        this.sharePage = sharePage;
    }

    @Override
    public void onClick(View view) {
        Confirm_Share_page.dialog.dismiss();
        AdManager.showAds(new ShareDoneListener(this));
    }
}
