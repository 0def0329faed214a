/*
 * Unity Ads show listener for the profile screen: the progress dialog is dismissed when the ad
 * starts and again when it ends, and the end opens the fragment's selected option.
 */
package app.ui.listeners;

import android.util.Log;

import com.lornevio.weeigght.Fragment.Profile_Fragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

import app.ads.AdManager;

public class ProfileUnityAdListener extends ShowAdListenerAdapter {
    public final Profile_Fragment fragment;

    public ProfileUnityAdListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdManager.dismissProgressDialog();
        // This runs for any finish state, whether completed, skipped or error.
        Profile_Fragment.openSelectedOption(this.fragment);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgressDialog();
    }
}
