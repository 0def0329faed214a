/*
 * Facebook Audience Network interstitial listener for Earn_Fragment that logs each event under the
 * fragment's tag. A load closes the progress dialog and shows the fragment's interstitial at once.
 * A dismissal opens the selected task. An error closes the dialog and falls back to a Unity video
 * instead.
 */
package app.ui.listeners;

import android.util.Log;

import app.ads.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnInterstitialAdListener implements InterstitialAdListener {
    public final Earn_Fragment fragment;

    public EarnInterstitialAdListener(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Earn_Fragment.getTag(fragment), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Earn_Fragment.getTag(fragment), "Interstitial ad dismissed.");
        Earn_Fragment.openSelectedTaskFor(fragment);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgressDialog();
        // The Unity video becomes the fallback, and its listener opens the task when it finishes.
        Earn_Fragment.showUnityVideoFor(fragment);
        Log.e(Earn_Fragment.getTag(fragment), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(Earn_Fragment.getTag(fragment), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        // show() is called on the interstitial held by the fragment, not on the ad argument.
        // Unlike the AdMob listener, it makes no isLoaded check first.
        Earn_Fragment.getInterstitialAd(fragment).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(Earn_Fragment.getTag(fragment), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(Earn_Fragment.getTag(fragment), "Interstitial ad impression logged!");
    }
}
