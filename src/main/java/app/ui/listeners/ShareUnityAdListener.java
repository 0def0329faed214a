/*
 * Unity Ads show listener for Share_Fragment: starting the ad closes the progress dialog, and
 * finishing it opens the selected option.
 */
package app.ui.listeners;

import android.util.Log;

import app.ads.AdManager;
import com.lornevio.weeigght.Fragment.Share_Fragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class ShareUnityAdListener extends ShowAdListenerAdapter {
    public final Share_Fragment fragment;

    public ShareUnityAdListener(Share_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdManager.dismissProgressDialog();
        // This runs for every finish state, whether completed, skipped or error, because
        // finishState is not checked.
        Share_Fragment.openSelectedOptionFor(fragment);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgressDialog();
    }
}
