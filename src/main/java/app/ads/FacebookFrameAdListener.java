package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Listener for handling Facebook native ad events and embedding ads into custom layouts.
 *
 * <p>This class shows the ad when it is loaded, and starts loading the AdMob native ad
 * when it fails to load.</p>
 */
public final class FacebookFrameAdListener implements NativeAdListener {

    public final Activity activity;
    public final FrameLayout layout;
    public final FrameLayout shimmerLayout;
    public final NativeAd nativeAd;

    public FacebookFrameAdListener(Activity activity, FrameLayout layout, FrameLayout shimmerLayout, NativeAd nativeAd) {
        this.activity = activity;
        this.layout = layout;
        this.shimmerLayout = shimmerLayout;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks that belong to another ad object.
        if (nativeAd != ad) {
            return;
        }

        // Shows the ad layout and hides the shimmer placeholder before the ad content is filled
        // in.
        layout.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.GONE);
        AdManager.populateCustomNative(activity, nativeAd, layout);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("fbnative", "error = " + adError.getErrorMessage());
        // Any Facebook error loads the AdMob native ad into the same layout and shimmer views; the
        // shimmer is left as it is here.
        AdManager.loadAdmobNative(activity, layout, shimmerLayout);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
