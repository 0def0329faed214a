// Stand-in for the Unity Ads SDK's ShowAdPlacementContent (not served); the stand-in never hands one out.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {

    /**
     * Shows nothing and never calls the listener, unlike Unity's.
     */
    public void show(Activity activity, ShowAdListenerAdapter listener) {
    }
}
