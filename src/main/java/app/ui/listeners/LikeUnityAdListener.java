/*
 * Unity Ads show listener for the Like fragment. The progress dialog is dismissed when the ad
 * starts and again when it finishes. Finishing opens the selected task whatever the finish state
 * is.
 */
package app.ui.listeners;

import android.util.Log;

import app.ads.AdManager;

import com.lornevio.weeigght.Fragment.Like_Fragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class LikeUnityAdListener extends ShowAdListenerAdapter {
    public final Like_Fragment fragment;

    public LikeUnityAdListener(Like_Fragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState result) {
        Log.d("test_check", "unity completed");
        AdManager.dismissProgressDialog();
        Like_Fragment.openSelectedTaskFor(fragment);
    }

    /**
     * Dismissing on start keeps the dialog from covering the playing ad.
     */
    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgressDialog();
    }
}
