/*
 * Drives one Facebook Audience Network interstitial on the following screen. Once it loads, the
 * progress dialog closes and the activity's interstitial is shown, and dismissing the ad sends the
 * user back. A load error closes the dialog and calls the activity's showFallbackAd. The remaining
 * callbacks only log.
 */
package app.callbacks;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Activity.Do_Following_Activity;

public class FollowingInterstitialListener implements InterstitialAdListener {

    public final Do_Following_Activity activity;

    public FollowingInterstitialListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Do_Following_Activity.getTag(activity), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Do_Following_Activity.getTag(activity), "Interstitial ad dismissed.");
        // Leaving the screen happens only after the user dismisses the ad, not when it is
        // displayed.
        activity.onBackPressed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgressDialog();
        Do_Following_Activity.showFallbackAd(activity);
        Log.e(Do_Following_Activity.getTag(activity), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        Log.d(Do_Following_Activity.getTag(activity), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        // The ad shown is the one the activity holds, fetched through getInterstitialAd, not the
        // Ad passed in.
        Do_Following_Activity.getInterstitialAd(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(Do_Following_Activity.getTag(activity), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(Do_Following_Activity.getTag(activity), "Interstitial ad impression logged!");
    }
}
