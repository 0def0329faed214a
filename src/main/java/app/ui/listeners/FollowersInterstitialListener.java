/*
 * Handles a Facebook Audience Network interstitial for the Followers fragment. A finished load
 * dismisses the progress dialog and shows the ad at once. An error also dismisses the dialog and
 * calls the fragment's failure handler. Dismissal of the ad opens the selected task. Clicks,
 * impressions and display only write log lines under the fragment's log tag.
 */
package app.ui.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Fragment.Followers_Fragment;

import app.ads.AdManager;

public class FollowersInterstitialListener implements InterstitialAdListener {
    public final Followers_Fragment fragment;

    public FollowersInterstitialListener(Followers_Fragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(Followers_Fragment.logTag(fragment), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        // Shown straight from the load callback, so the ad appears as soon as it is ready; the
        // task opens only after the ad is dismissed.
        Followers_Fragment.interstitialAd(fragment).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgressDialog();
        // The failure handler runs before the error is logged, so the flow continues even if
        // logging is removed.
        Followers_Fragment.onAdFailed(fragment);
        Log.e(Followers_Fragment.logTag(fragment), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(Followers_Fragment.logTag(fragment), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(Followers_Fragment.logTag(fragment), "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Followers_Fragment.logTag(fragment), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Followers_Fragment.logTag(fragment), "Interstitial ad dismissed.");
        Followers_Fragment.openSelectedTaskFor(fragment);
    }

}
