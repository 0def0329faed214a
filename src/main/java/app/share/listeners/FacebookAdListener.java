/*
 * Handles Facebook Audience Network interstitial events for the share confirmation page. Both load
 * errors and successful loads clear the progress dialog first. A loaded ad is shown at once, and
 * the share continues through continueAfterAd only once that ad is dismissed. The click and
 * impression callbacks only log under the page's tag.
 */
package app.share.listeners;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;

public class FacebookAdListener implements InterstitialAdListener {
    public final Confirm_Share_page sharePage;

    public FacebookAdListener(Confirm_Share_page sharePage) {
        this.sharePage = sharePage;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Interstitial Failed to load
        AdManager.dismissProgressDialog();
        // onAdLoadFailed is called rather than continueAfterAd, so the page itself decides what
        // happens when no ad can be shown; the error text is only logged.
        Confirm_Share_page.onAdLoadFailed(sharePage);
        Log.e(Confirm_Share_page.getLogTag(sharePage), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Display the loaded ad
        Log.d(Confirm_Share_page.getLogTag(sharePage), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        // The ad shown is the page's own interstitial, fetched through the static accessor.
        Confirm_Share_page.getFacebookInterstitial(sharePage).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad is clicked!
        Log.d(Confirm_Share_page.getLogTag(sharePage), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Impression logged
        Log.d(Confirm_Share_page.getLogTag(sharePage), "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Confirm_Share_page.getLogTag(sharePage), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Confirm_Share_page.getLogTag(sharePage), "Interstitial ad dismissed.");
        // The share goes on only here, after the user closes the ad, not when it is first
        // displayed.
        Confirm_Share_page.continueAfterAd(sharePage);
    }
}
