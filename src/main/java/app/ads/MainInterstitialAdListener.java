package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.MainActivity;

/**
 * Handles Facebook interstitial events for the main screen. A load shows the ad, an error calls
 * MainActivity.onAdFailed, and closing the ad resumes through continueAfterAd. Logs use the
 * activity's tag.
 */
public class MainInterstitialAdListener implements InterstitialAdListener {
    public final MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgressDialog();
        // The failure handler runs before logging, the same order as the learn-screen listener.
        MainActivity.onAdFailed(activity);
        Log.e(MainActivity.getLogTag(activity), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(MainActivity.getLogTag(activity), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        // Shows the ad as soon as it loads, so starting a load means showing an ad immediately.
        MainActivity.getFacebookInterstitial(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(MainActivity.getLogTag(activity), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(MainActivity.getLogTag(activity), "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(MainActivity.getLogTag(activity), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(MainActivity.getLogTag(activity), "Interstitial ad dismissed.");
        // Resumes the main flow only after the user closes the ad.
        MainActivity.continueAfterAd(activity);
    }
}
