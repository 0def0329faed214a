/*
 * Handles a loaded AdMob unified native ad for the Share screen. It replaces the ad held in
 * Share_Fragment's static admobNativeAd, inflates the admob_nativefull layout, fills it through
 * AdManager.populateUnifiedAd, and shows it in adContainer in place of the placeholder. Because
 * that slot is static, every instance of this listener shares it, and the most recently loaded ad
 * replaces any earlier one.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.Fragment.Share_Fragment;
import com.lornevio.weeigght.R;

public final class ShareAdmobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout placeholder;
    public final LinearLayout adContainer;

    public ShareAdmobNativeLoadedListener(Context context, LinearLayout placeholder, LinearLayout adContainer) {
        this.context = context;
        this.placeholder = placeholder;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Only one AdMob native ad is kept, in the static admobNativeAd. The previous one gets destroy()
        // before it is replaced.
        if (Share_Fragment.admobNativeAd != null) {
            Share_Fragment.admobNativeAd.destroy();
        }
        Share_Fragment.admobNativeAd = nativeAd;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The view is inflated with a null parent, so it gets no layout params from adContainer
        // until addView attaches it below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater
                .inflate(R.layout.admob_nativefull, null);

        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        AdManager.populateUnifiedAd(nativeAd, adView);

        Log.e("fbnative", "admob Native ad show : ");

        // Removing all children before adding means a repeated load replaces the earlier ad view
        // instead of stacking a second one.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
