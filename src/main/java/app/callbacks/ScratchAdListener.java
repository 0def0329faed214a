/*
 * AdMob interstitial listener driving the reward step of Scratch_Card_Activity. It shares
 * AdManager.lastTime with the other scratch listeners: a nonzero value marks a pending claim. Each
 * branch that acts on the claim resets it to 0 before calling requestFullAdFor, so one claim leads
 * to one call. A tap on the ad starts ScratchCardAdTask and a countdown. The countdown's
 * countdownRunning and countdownFinished flags then decide what closing the ad does.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

/** AdMob interstitial listener for the scratch full-screen ad. */
public class ScratchAdListener extends AdListener {

    private final Scratch_Card_Activity activity;

    public ScratchAdListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdManager.dismissProgressDialog();
        // Code to be executed when an ad request fails.
        Log.d("Admob_full", "onAdFailedToLoad = " + errorCode);

        // A pending claim is consumed once; with none pending the user is told the task is
        // unfinished.
        if (AdManager.lastTime != 0) {
            AdManager.lastTime = 0;
            Scratch_Card_Activity.requestFullAdFor(activity);
        } else {
            Toast.makeText(activity, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // Code to be executed when an ad finishes loading.
        Log.d("Admob_full", "onAdLoaded");
        if (Scratch_Card_Activity.getInterstitialAd().isLoaded()) {
            Scratch_Card_Activity.getInterstitialAd().show();
        }
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the interstitial ad is closed.
        Log.d("Admob_full", "admob close = ");

        // A countdown still running at close is cancelled so it cannot set countdownFinished
        // later.
        if (activity.countdownRunning) {
            activity.countdownRunning = false;
            Log.d("admobNative", "onback 2");
            Scratch_Card_Activity.getTimer(activity).cancel();
        }

        // Closed before the countdown ended: same claim check as a load failure. For example,
        // lastTime 0 with countdownFinished false gives only the toast.
        if (!activity.countdownFinished) {
            if (AdManager.lastTime != 0) {
                AdManager.lastTime = 0;
                Scratch_Card_Activity.requestFullAdFor(activity);
            } else {
                Toast.makeText(activity, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The countdown ended: the flag is cleared for the next ad, and requestFullAdFor runs
            // without checking or resetting lastTime.
            activity.countdownFinished = false;
            Scratch_Card_Activity.requestFullAdFor(activity);
        }


    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {
        Log.d("Admob_full", "admob click = ");
        // The task starts first, then the countdown whose flags onAdClosed reads.
        activity.new ScratchCardAdTask().execute();

        Scratch_Card_Activity.startCountdownFor(activity);
    }
}
