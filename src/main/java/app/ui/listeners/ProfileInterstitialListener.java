/*
 * Facebook interstitial listener for the profile screen. When the ad loads, the progress dialog is
 * dismissed and the ad is shown at once. Both a load error and a dismissal open the fragment's
 * selected option, so the user moves on whether or not an ad appears. The other callbacks only log
 * under a fixed tag.
 */
package app.ui.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Fragment.Profile_Fragment;

import app.ads.AdManager;

public class ProfileInterstitialListener implements InterstitialAdListener {
    public final Profile_Fragment fragment;

    public ProfileInterstitialListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Profile_fragment", "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Profile_fragment", "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        Profile_Fragment.fbInterstitial(this.fragment).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgressDialog();
        // A failed ad still opens the selected option here, rather than going to a separate
        // failure handler as ProfileAdmobListener does.
        Profile_Fragment.openSelectedOption(this.fragment);
        Log.e("Profile_fragment", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("Profile_fragment", "Interstitial ad dismissed.");
        Profile_Fragment.openSelectedOption(this.fragment);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("Profile_fragment", "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Profile_fragment", "Interstitial ad impression logged!");
    }
}
