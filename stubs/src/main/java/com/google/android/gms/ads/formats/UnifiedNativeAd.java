// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd under its plain name (not served); bridged to the obfuscated type.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd extends c.c.b.b.b.b.m {

    public interface OnUnifiedNativeAdLoadedListener extends c.c.b.b.b.b.m.a_2 {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void a(c.c.b.b.b.b.m ad) {
            if (ad instanceof UnifiedNativeAd) {
                onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
            }
        }
    }
}
