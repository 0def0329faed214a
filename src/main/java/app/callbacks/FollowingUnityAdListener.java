/*
 * Reacts to a Unity ad shown from the following screen: when the ad starts, the progress dialog
 * closes, and when it finishes, the dialog closes again and the activity navigates back.
 */
package app.callbacks;

import android.util.Log;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.Do_Following_Activity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class FollowingUnityAdListener extends ShowAdListenerAdapter {

    public final Do_Following_Activity activity;

    public FollowingUnityAdListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdManager.dismissProgressDialog();
        // Back navigation happens for every finishState, whether the ad was skipped, completed or
        // ended in an error.
        activity.onBackPressed();
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgressDialog();
    }
}
