// Stand-in for the Unity Ads SDK's UnityAds (not served); initializing does nothing, no ad is ever ready and no callback is made.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INTERNAL_ERROR }

    private UnityAds() {
    }

    /**
     * Does nothing, while Unity's starts loading and calls the listener.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
    }
}
