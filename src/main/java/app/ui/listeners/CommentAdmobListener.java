/*
 * Drives an AdMob interstitial for Comment_Fragment. Once the ad loads, it dismisses the shared
 * progress dialog and shows the ad, and closing the ad runs the fragment's pending action. A load
 * failure also dismisses the dialog and then hands control to the fragment's failure handler, so
 * both load outcomes clear the dialog.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Fragment.Comment_Fragment;

import app.ads.AdManager;

public class CommentAdmobListener extends AdListener {
    public final Comment_Fragment fragment;

    public CommentAdmobListener(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        // Runs after the user closes the shown ad and continues whatever action the fragment
        // queued.
        Comment_Fragment.performPendingAction(this.fragment);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgressDialog();
        // The dialog is dismissed before the fragment's failure handler runs.
        Comment_Fragment.onAdFailed(this.fragment);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // The ad is shown only when isLoaded() is true. Otherwise nothing moves on from here.
        if (Comment_Fragment.admobInterstitial(this.fragment).isLoaded()) {
            Comment_Fragment.admobInterstitial(this.fragment).show();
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
