/*
 * Drives an AdMob interstitial for the Like fragment. On load it dismisses the progress dialog and
 * shows the ad if it is ready. On failure it dismisses the dialog and calls the fragment's failure
 * handler. On close it opens the selected task.
 */
package app.ui.listeners;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Fragment.Like_Fragment;

public class LikeAdmobListener extends AdListener {
    public final Like_Fragment fragment;

    public LikeAdmobListener(Like_Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d("admob_ad", "error  " + i);
        AdManager.dismissProgressDialog();
        Like_Fragment.onAdFailed(fragment);
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // isLoaded is checked again before show; when it is false, only a log line is written and
        // no task is opened from here.
        if (Like_Fragment.admobInterstitial(fragment).isLoaded()) {
            Like_Fragment.admobInterstitial(fragment).show();
        } else {

            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    @Override
    public void onAdClosed() {
        Like_Fragment.openSelectedTaskFor(fragment);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
