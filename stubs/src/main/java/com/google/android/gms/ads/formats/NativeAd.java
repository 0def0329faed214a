// Stand-in for the Google Mobile Ads SDK's NativeAd, for its Image type.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    /** An ad image. */
    public abstract static class Image {
        /**
         * The SDK's Image also gives its URI and scale.
         */
        public abstract Drawable getDrawable();
    }
}
