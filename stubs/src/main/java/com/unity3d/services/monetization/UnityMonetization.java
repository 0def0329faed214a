// Stand-in for the Unity Ads SDK's UnityMonetization (not served); no placement is ever ready, initializing calls nothing back and accepts a null listener.
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public final class UnityMonetization {

    private UnityMonetization() {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    /**
     * Always null, while Unity's gives the content once the placement is ready.
     */
    public static PlacementContent getPlacementContent(String placementId) {
        return null;
    }

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
    }
}
