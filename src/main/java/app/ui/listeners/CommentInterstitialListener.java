/*
 * Handles the Facebook Audience Network interstitial for Comment_Fragment. When the ad loads, the
 * shared progress dialog is dismissed and the ad is shown at once, and when the ad is dismissed
 * the fragment's pending action runs. On a load error, the dialog is dismissed and the fragment's
 * failure handler takes over. The other events only log under the fragment's log tag.
 */
package app.ui.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Fragment.Comment_Fragment;

import app.ads.AdManager;

public class CommentInterstitialListener implements InterstitialAdListener {
    public final Comment_Fragment fragment;

    public CommentInterstitialListener(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(Comment_Fragment.logTag(this.fragment), "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(Comment_Fragment.logTag(this.fragment), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgressDialog();
        // The ad is shown straight from the load callback, with no separate readiness check.
        Comment_Fragment.fbInterstitial(this.fragment).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgressDialog();
        Comment_Fragment.onAdFailed(this.fragment);
        Log.e(Comment_Fragment.logTag(this.fragment), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Comment_Fragment.logTag(this.fragment), "Interstitial ad dismissed.");
        // Only dismissal continues the flow; the ad being displayed does not run the pending
        // action.
        Comment_Fragment.performPendingAction(this.fragment);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Comment_Fragment.logTag(this.fragment), "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(Comment_Fragment.logTag(this.fragment), "Interstitial ad impression logged!");
    }
}
