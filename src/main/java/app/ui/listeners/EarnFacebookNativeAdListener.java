/*
 * Facebook Audience Network native ad listener for Earn_Fragment. When the ad it was built with
 * finishes loading, it shows the ad frame and hides the placeholder. It then hands the ad to
 * Earn_Fragment.addFbNativeAdFor to render into adView. Errors are only logged, so the views stay
 * as they were.
 */
package app.ui.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnFacebookNativeAdListener implements NativeAdListener {
    public final Earn_Fragment fragment;
    public final NativeAd nativeAd;
    public final FrameLayout adView;
    public final FrameLayout placeholder;
    public final Activity activity;

    public EarnFacebookNativeAdListener(Earn_Fragment fragment, NativeAd nativeAd, FrameLayout adView, FrameLayout placeholder, Activity activity) {
        this.fragment = fragment;
        this.nativeAd = nativeAd;
        this.adView = adView;
        this.placeholder = placeholder;
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("fbnative", "error = " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the NativeAd passed to the constructor is acted on. A callback for any other Ad
        // returns without touching the views.
        if (nativeAd != ad) {
            return;
        }

        adView.setVisibility(View.VISIBLE);
        placeholder.setVisibility(View.GONE);

        Earn_Fragment.addFbNativeAdFor(fragment, activity, nativeAd, adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
