package app.ads;

import android.util.Log;

import com.lornevio.weeigght.MainActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/**
 * Listens to Unity ad playback on the main screen. Start and finish only clear the progress
 * dialog.
 */
public class MainUnityAdListener extends ShowAdListenerAdapter {
    public final MainActivity activity;

    public MainUnityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState result) {
        Log.d("test_check", "unity completed");
        // Unlike LearnUnityAdListener, finishing does not move on, so nothing further happens from
        // here after the ad.
        AdManager.dismissProgressDialog();
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgressDialog();
    }
}
