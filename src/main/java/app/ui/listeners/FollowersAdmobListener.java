/*
 * Drives an AdMob interstitial for the Followers fragment. On load it dismisses the progress
 * dialog and shows the ad if it is ready. On failure it dismisses the dialog and passes control to
 * the fragment's failure handler. On close it opens the selected task.
 */
package app.ui.listeners;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Fragment.Followers_Fragment;

public class FollowersAdmobListener extends AdListener {
    public final Followers_Fragment fragment;

    public FollowersAdmobListener(Followers_Fragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d("admob_ad", "error  " + i);
        AdManager.dismissProgressDialog();
        Followers_Fragment.onAdFailed(fragment);
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // isLoaded is checked again before show; when it is false, only a log line is written and
        // no task is opened here.
        if (Followers_Fragment.admobInterstitial(fragment).isLoaded()) {
            Followers_Fragment.admobInterstitial(fragment).show();
        } else {

            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        Followers_Fragment.openSelectedTaskFor(fragment);
    }
}
