package app.ads;

import android.util.Log;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/**
 * Listener for Unity ad show events.
 *
 * <p>Logs the start of a Unity full-screen ad and notifies the ad callback when it finishes.</p>
 */
public final class UnityShowAdListener extends ShowAdListenerAdapter {

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        // Reports true whatever the finish state, so a skipped or errored ad counts the same as a
        // completed one.
        AdManager.getCallback().onResult(true);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
    }
}
