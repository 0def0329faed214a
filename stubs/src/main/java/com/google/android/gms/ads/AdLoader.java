// Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder; native loads always fail.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader implements AdListener.Listened {

    private final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public AdListener getAdListener() {
        return listener;
    }

    /** The failure is posted to the builder's ad listener. */
    public void loadAd(AdRequest request) {
        AdListener.postFailure(this);
    }

    public static class Builder {
        private AdListener listener;

        /**
         * Both arguments are ignored, where the SDK's builder targets that ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** The stand-in never loads an ad, so the listener is never called. */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
