/*
 * AdMob interstitial listener for the profile screen: a load dismisses the shared progress dialog
 * and shows the ad, and closing the ad opens the option the fragment has selected. A load failure
 * dismisses the dialog and passes control to the fragment's failure handler.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Fragment.Profile_Fragment;

import app.ads.AdManager;

public class ProfileAdmobListener extends AdListener {
    public final Profile_Fragment fragment;

    public ProfileAdmobListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        // Opening happens on close, so the selected option waits until the user leaves the ad.
        Profile_Fragment.openSelectedOption(this.fragment);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgressDialog();
        Profile_Fragment.onAdFailed(this.fragment);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // The ad is shown only when isLoaded() is true. Otherwise nothing moves on from here.
        if (Profile_Fragment.admobInterstitial(this.fragment).isLoaded()) {
            Profile_Fragment.admobInterstitial(this.fragment).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
