/*
 * Unity Ads show listener for the watch-video screen. When an ad finishes, the COMPLETED state
 * goes to the activity's static credit helper. Any other finish state closes the activity with no
 * reward, and an ad start is only logged.
 */
package app.main.core.listener;

import android.util.Log;

import com.lornevio.weeigght.Activity.WatchVideo_Activity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/** Pays a video watched to the end; a skipped or failed one just closes the screen. */
public class WatchVideoAdListener extends ShowAdListenerAdapter {

    public final WatchVideo_Activity activity;

    public WatchVideoAdListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity " + finishState);
        // Only COMPLETED counts, so SKIPPED and ERROR both take the else branch.
        if (finishState == UnityAds.FinishState.COMPLETED) {
            // The activity is not finished here, so it stays open while the credit step runs.
            WatchVideo_Activity.creditVideoFor(activity);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
    }
}
