package app.ads;

import android.util.Log;

import com.lornevio.weeigght.Learn_Activty;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/**
 * Listens to Unity ad playback on the learn screen. Starting clears the progress dialog, and
 * finishing clears it and leaves the screen.
 */
public class LearnUnityAdListener extends ShowAdListenerAdapter {
    public final Learn_Activty activity;

    public LearnUnityAdListener(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState result) {
        Log.d("test_check", "unity completed");
        AdManager.dismissProgressDialog();
        // Moves on whatever the FinishState is, whether completed, skipped or error.
        Learn_Activty.goToNextScreen(activity);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgressDialog();
    }
}
