/*
 * Handles a Facebook Audience Network interstitial for the Like fragment. A finished load
 * dismisses the progress dialog and shows the ad at once. An error dismisses the dialog and calls
 * the fragment's failure handler. Dismissal opens the selected task. Clicks, impressions and
 * display only log under the fragment's tag.
 */
package app.ui.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Fragment.Like_Fragment;

import app.ads.AdManager;

public class LikeInterstitialListener implements InterstitialAdListener {
    public final Like_Fragment fragment;

    public LikeInterstitialListener(Like_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(Like_Fragment.logTag(fragment), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        // Shown straight from the load callback; the task opens only after the user dismisses the
        // ad.
        Like_Fragment.interstitialAd(fragment).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgressDialog();
        // The failure handler runs before the error is logged.
        Like_Fragment.onAdFailed(fragment);
        Log.e(Like_Fragment.logTag(fragment), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(Like_Fragment.logTag(fragment), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(Like_Fragment.logTag(fragment), "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Like_Fragment.logTag(fragment), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Like_Fragment.logTag(fragment), "Interstitial ad dismissed.");
        Like_Fragment.openSelectedTaskFor(fragment);
    }

}
