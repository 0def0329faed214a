/*
 * Drives one Facebook Audience Network interstitial on the comment confirmation page. Once it
 * loads, the progress dialog closes and the page's interstitial is shown. Dismissing the ad
 * resumes the page through continueAfterAd. A load error closes the dialog and calls the page's
 * showFallbackAd. The remaining callbacks only log.
 */
package app.callbacks.comments;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;

public class ConfirmInterstitialListener implements InterstitialAdListener {

    public final Confirm_Comment_page page;

    public ConfirmInterstitialListener(Confirm_Comment_page page) {
        this.page = page;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Confirm_Comment_page.getTag(page), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Confirm_Comment_page.getTag(page), "Interstitial ad dismissed.");
        // The page continues only after the user dismisses the ad, not when it is displayed.
        Confirm_Comment_page.continueAfterAd(page);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgressDialog();
        Confirm_Comment_page.showFallbackAd(page);
        Log.e(Confirm_Comment_page.getTag(page), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        Log.d(Confirm_Comment_page.getTag(page), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        // The ad shown is the one the page holds, fetched through getInterstitialAd, not the Ad
        // passed in.
        Confirm_Comment_page.getInterstitialAd(page).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(Confirm_Comment_page.getTag(page), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(Confirm_Comment_page.getTag(page), "Interstitial ad impression logged!");
    }
}
