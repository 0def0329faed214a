/*
 * Shows a loaded AdMob native ad on the like screen. The new ad replaces the one in
 * Like_Fragment's static field and is bound into an inflated native ad view. That view becomes the
 * container's only child once the loading view is hidden. Because the field is static, all
 * instances of this listener share the one held ad.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.Fragment.Like_Fragment;
import com.lornevio.weeigght.R;

import app.ads.AdManager;

public final class LikeAdmobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout loadingView;
    public final LinearLayout adContainer;

    public LikeAdmobNativeLoadedListener(Context context, LinearLayout loadingView, LinearLayout adContainer) {
        this.context = context;
        this.loadingView = loadingView;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // destroy() runs on the previously held ad before the new one takes the static field. It is
        // skipped when none is held yet.
        if (Like_Fragment.admobNativeAd != null) {
            Like_Fragment.admobNativeAd.destroy();
        }
        Like_Fragment.admobNativeAd = nativeAd;
        // The view is inflated with a null parent and is attached to adContainer only at the end,
        // after it is filled.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativefull, null);
        loadingView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        AdManager.populateUnifiedAd(nativeAd, unifiedNativeAdView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing first leaves a single ad view even after repeated loads.
        adContainer.removeAllViews();
        adContainer.addView(unifiedNativeAdView);
    }
}
