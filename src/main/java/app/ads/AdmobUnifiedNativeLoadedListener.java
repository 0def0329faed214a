/*
 * Shows a newly loaded AdMob native ad in a container and replaces the ad held before. The old ad
 * in AdManager.admobNativeAd is destroyed and the new one stored. A view is inflated and filled
 * through AdManager.populateUnifiedAd, then the placeholder is hidden and the container shown.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.R;

/**
 * Listener for AdMob's Unified Native Ad load events.
 *
 * <p>Handles displaying native ads in custom layout when an ad is successfully loaded.</p>
 */
public final class AdmobUnifiedNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Context context;
    public final LinearLayout layout;
    public final LinearLayout container;

    public AdmobUnifiedNativeLoadedListener(Context context, LinearLayout layout, LinearLayout container) {
        this.context = context;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd loadedAd) {
        // The shared static field holds one native ad, so the old one is destroyed before it is
        // overwritten and its reference lost.
        UnifiedNativeAd nativeAd = AdManager.admobNativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        AdManager.admobNativeAd = loadedAd;
        // Inflated with a null parent so it can be attached to the container below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView)
                ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.admob_nativefull, null);

        layout.setVisibility(LinearLayout.GONE);
        container.setVisibility(View.VISIBLE);
        AdManager.populateUnifiedAd(loadedAd, adView);
        Log.e("Ads", "admob Native ad show : ");
        // Clearing first leaves the new ad view as the container's only child.
        container.removeAllViews();
        container.addView(adView);
    }
}
