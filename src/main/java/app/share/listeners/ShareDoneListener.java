/*
 * Callback from AdManager.showAds that resumes the share on the page held by the originating click
 * listener.
 */
package app.share.listeners;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;

public class ShareDoneListener implements AdManager.AdCallback {

    public final ShareConfirmClickListener listener;

    public ShareDoneListener(ShareConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success) {
        // The success flag is not read, so the share continues whether or not an ad was shown.
        Confirm_Share_page.continueAfterAd(listener.sharePage);
    }
}
