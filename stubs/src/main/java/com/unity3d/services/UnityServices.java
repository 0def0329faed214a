// Stand-in for the Unity Ads SDK's UnityServices (not served); debug mode is ignored.
package com.unity3d.services;

public final class UnityServices {

    private UnityServices() {
    }

    /**
     * Ignored here, while Unity's turns on debug logging.
     */
    public static void setDebugMode(boolean debugMode) {
    }
}
