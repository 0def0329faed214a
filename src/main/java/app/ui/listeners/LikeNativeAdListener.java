/*
 * Facebook native ad listener for the like screen, with an AdMob fallback. A load renders the ad
 * into the container and hides the loading view. An error has Like_Fragment load an AdMob native
 * ad into the same two views instead. The other callbacks only log.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.lornevio.weeigght.Fragment.Like_Fragment;

public final class LikeNativeAdListener implements NativeAdListener {
    public final Context context;
    public final LinearLayout adContainer;
    public final LinearLayout loadingView;

    public LikeNativeAdListener(Context context, LinearLayout adContainer, LinearLayout loadingView) {
        this.context = context;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // Only the ad object held in Like_Fragment's static field is rendered; a null field or any
        // other ad returns early and leaves the loading view untouched.
        if (Like_Fragment.fbNativeAd == null || Like_Fragment.fbNativeAd != ad) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        Like_Fragment.showFbNativeAd(Like_Fragment.fbNativeAd, context, adContainer);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("fbnative", "Native ad failed to load: " + error.getErrorMessage());
        Like_Fragment.loadAdmobNativeAd(context, adContainer, loadingView);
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
