/*
 * Receives Facebook native ad callbacks, where only a successful load does anything beyond
 * logging. On that load, the ad in AdManager.nativeAd is handed to AdManager.populateGetFbNative
 * together with this listener's context and displayLayout, after the shimmer placeholder is
 * hidden. AdManager.nativeAd must already point to the loading ad when the callback arrives, or
 * the callback is ignored.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class FbNativeAdListener implements NativeAdListener {
    public final LinearLayout shimmerLayout;
    public final Context context;
    public final LinearLayout displayLayout;

    public FbNativeAdListener(LinearLayout shimmerLayout, Context context, LinearLayout displayLayout) {
        this.shimmerLayout = shimmerLayout;
        this.context = context;
        this.displayLayout = displayLayout;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        NativeAd nativeAd = AdManager.nativeAd;
        // The identity check (==) skips callbacks from any other NativeAd instance; for example,
        // if AdManager.nativeAd was replaced by a newer request, the older ad's load event
        // populates nothing.
        if (nativeAd != null && nativeAd == ad) {
            // The shimmer placeholder is removed from layout before the ad is populated into
            // displayLayout.
            this.shimmerLayout.setVisibility(View.GONE);
            AdManager.populateGetFbNative(AdManager.nativeAd, this.context, this.displayLayout);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failures are only logged, so shimmerLayout keeps its visibility and nothing is populated.
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fbnative", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }
}
