/*
 * Reacts to AdMob interstitial events for the share confirmation page. A loaded ad is shown, a
 * closed ad lets the share continue, and a failed load hands control back to the page. The
 * progress dialog is dismissed before a loaded ad is shown and when loading fails.
 */
package app.share.listeners;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;

public class AdmobAdListener extends AdListener {
    public final Confirm_Share_page sharePage;

    public AdmobAdListener(Confirm_Share_page sharePage) {
        this.sharePage = sharePage;
    }

    // Ad finished loading: show it if it is ready
    @Override
    public void onAdLoaded() {
        // The spinner is cleared first so it is not left up behind the ad.
        AdManager.dismissProgressDialog();

        if (Confirm_Share_page.getAdmobInterstitial(sharePage).isLoaded()) {
            Confirm_Share_page.getAdmobInterstitial(sharePage).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdLeftApplication() {

    }

    // Ad closed: go on with the share
    @Override
    public void onAdClosed() {
        Confirm_Share_page.continueAfterAd(sharePage);
    }

    // Ad failed to load
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric AdMob error code is logged before the dialog is cleared and the page is told
        // that loading failed.
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgressDialog();
        Confirm_Share_page.onAdLoadFailed(sharePage);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }
}
