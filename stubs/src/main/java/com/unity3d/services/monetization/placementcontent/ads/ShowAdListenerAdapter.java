// Stand-in for the Unity Ads SDK's ShowAdListenerAdapter (not served).
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public abstract class ShowAdListenerAdapter {

    public ShowAdListenerAdapter() {
    }

    public void onAdStarted(String placementId) {
    }

    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
    }
}
