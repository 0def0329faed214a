/*
 * AdMob interstitial listener for Share_Fragment. A load failure closes the progress dialog and
 * falls back to a Unity video. A successful load closes the dialog and shows the fragment's
 * interstitial. Closing the ad opens the fragment's selected option.
 */
package app.ui.listeners;

import android.util.Log;

import app.ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Fragment.Share_Fragment;

public class ShareAdmobInterstitialListener extends AdListener {
    public final Share_Fragment fragment;

    public ShareAdmobInterstitialListener(Share_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        // The progress dialog is closed on both outcomes: here on failure, and in onAdLoaded on
        // success.
        AdManager.dismissProgressDialog();
        Share_Fragment.showUnityVideoFor(fragment);
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // show() is called only when isLoaded() returns true. Otherwise nothing is shown and no option opens
        // from here.
        if (Share_Fragment.getAdmobInterstitial(fragment).isLoaded()) {
            Share_Fragment.getAdmobInterstitial(fragment).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdClosed() {
        // Called after the shown interstitial is closed. This is where the pending option finally
        // opens on the AdMob path.
        Share_Fragment.openSelectedOptionFor(fragment);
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
