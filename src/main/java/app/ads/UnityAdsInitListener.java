package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

/**
 * Unity Ads listener to manage banner ad behavior when ads are ready.
 *
 * <p>Loads the Unity banner when no banner is current, otherwise destroys it.</p>
 */
public final class UnityAdsInitListener implements IUnityAdsListener {

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("bannerads2", "onUnityAdsReady: ");

        // Runs for every ready placement. It loads the "banner" placement into
        // AdManager.currentActivity as it is right now, and only while no banner is current.
        if (AdManager.getCurrentBanner() == null) {
            UnityBanners.loadBanner(AdManager.currentActivity, "banner");
            Log.d("bannerads2", "unity not null: ");
        } else {
            UnityBanners.destroy();
            Log.d("bannerads2", "unity not null else: ");
        }
    }

    /**
     * Start, finish and error are ignored.
     */
    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
    }
}
