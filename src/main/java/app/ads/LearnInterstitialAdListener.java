/*
 * Handles Facebook interstitial events for the learn screen. A successful load shows the ad at
 * once, an error hands control to the activity's fallback, and closing the ad moves on to the next
 * screen. Load and error both clear AdManager's progress dialog first.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Learn_Activty;

public class LearnInterstitialAdListener implements InterstitialAdListener {
    public final Learn_Activty activity;

    public LearnInterstitialAdListener(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgressDialog();
        // The fallback runs before the error is logged, so whatever Learn_Activty does next has
        // already started.
        Learn_Activty.onFacebookAdFailed(activity);
        Log.e("Interstitial", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Interstitial", "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        // Shows the ad as soon as it loads, so starting a load means showing an ad immediately.
        Learn_Activty.getFacebookInterstitial(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Interstitial", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Interstitial", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("Interstitial", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("Interstitial", "Interstitial ad dismissed.");
        // This is the only path out of the screen after a Facebook ad: closing it leads to
        // goToNextScreen.
        Learn_Activty.goToNextScreen(activity);
    }
}
