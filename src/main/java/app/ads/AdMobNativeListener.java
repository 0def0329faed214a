/*
 * Handles a loaded AdMob unified native ad by swapping it into the shared static fields in
 * AdManager, inflating a fresh ad view, filling it through AdManager.populateUnifiedAd and showing
 * it in adContainer in place of hiddenLayout. AdManager.admobNativeAd and AdManager.unifiedAd are
 * shared state, so each load replaces what the previous load left there.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.R;

public final class AdMobNativeListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout adContainer;
    public final FrameLayout hiddenLayout;

    public AdMobNativeListener(Activity activity, FrameLayout hiddenLayout, FrameLayout adContainer) {
        this.activity = activity;
        this.hiddenLayout = hiddenLayout;
        this.adContainer = adContainer;
    }

    // Called once the AdMob unified native ad has loaded
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The earlier ad is destroyed here because the next assignment drops the only reference
        // this code keeps to it.
        if (AdManager.admobNativeAd != null) {
            AdManager.admobNativeAd.destroy();
        }
        AdManager.admobNativeAd = unifiedNativeAd;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent and attached only after it is filled, so the view enters
        // adContainer already populated.
        AdManager.unifiedAd = (UnifiedNativeAdView) inflater.inflate(
                R.layout.custom_get_admob_nativefull, null);

        hiddenLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        AdManager.populateUnifiedAd(unifiedNativeAd, AdManager.unifiedAd);

        Log.e("fbnative", "admob Native ad show : ");

        // Each load adds one more child to adContainer, and children added by earlier loads stay
        // in it.
        adContainer.addView(AdManager.unifiedAd);
    }
}
