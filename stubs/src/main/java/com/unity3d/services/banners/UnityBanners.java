// Stand-in for the Unity Ads SDK's UnityBanners (not served); no banner is ever loaded and no callback is made.
package com.unity3d.services.banners;

import android.app.Activity;

public final class UnityBanners {

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener listener) {
    }

    /**
     * Loads nothing, so the listener never hears back, unlike Unity's.
     */
    public static void loadBanner(Activity activity, String placementId) {
    }

    public static void destroy() {
    }
}
