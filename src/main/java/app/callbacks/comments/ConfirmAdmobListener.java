/*
 * Follows an AdMob interstitial on the comment confirmation page. A load failure closes the
 * progress dialog and calls the page's showFallbackAd. A successful load closes the dialog and
 * shows the page's interstitial, and closing the ad resumes the page through continueAfterAd.
 */
package app.callbacks.comments;

import android.util.Log;

import app.ads.AdManager;


import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;

public class ConfirmAdmobListener extends AdListener {

    public final Confirm_Comment_page page;

    public ConfirmAdmobListener(Confirm_Comment_page page) {
        this.page = page;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The int is the AdMob error code, and it is only logged.
        Log.d("admob_ad", "error  " + i);
        AdManager.dismissProgressDialog();
        Confirm_Comment_page.showFallbackAd(page);
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // The interstitial is shown only when isLoaded() on it is true. Otherwise this path only logs and
        // does not continue the flow.
        if (Confirm_Comment_page.getAdmobInterstitial(page).isLoaded()) {
            Confirm_Comment_page.getAdmobInterstitial(page).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdClosed() {
        // continueAfterAd runs only on close, so the flow waits until the user dismisses the ad.
        Confirm_Comment_page.continueAfterAd(page);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
