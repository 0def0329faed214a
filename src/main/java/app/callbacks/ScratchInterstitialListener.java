/*
 * Facebook ads interstitial listener for Scratch_Card_Activity's reward step, using
 * AdManager.lastTime the same way as the AdMob listener. Both a dismissal and a load error check
 * for a pending claim. A nonzero lastTime is reset to 0 and requestFullAdFor is called; otherwise
 * an unfinished-task toast appears. A successful load shows the activity's interstitial at once. A
 * click starts ScratchCardAdTask without a countdown.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.ads.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

/** Facebook interstitial ad listener for the scratch full-screen ad. */
public class ScratchInterstitialListener implements InterstitialAdListener {

    private final Scratch_Card_Activity activity;

    public ScratchInterstitialListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("fb_full", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("fb_full", "Interstitial ad dismissed.");

        // Resetting lastTime before the call means a second dismissal or error for the same claim
        // only shows the toast.
        if (AdManager.lastTime != 0) {
            AdManager.lastTime = 0;
            Scratch_Card_Activity.requestFullAdFor(activity);
        } else {
            Toast.makeText(activity, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        AdManager.dismissProgressDialog();
        // The error path also dismisses the progress dialog, then runs the same claim check as
        // dismissal.
        if (AdManager.lastTime != 0) {
            AdManager.lastTime = 0;
            Scratch_Card_Activity.requestFullAdFor(activity);
        } else {
            Toast.makeText(activity, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
        }
        Log.e("fb_full", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("fb_full", "Interstitial ad is loaded and ready to be displayed!");
        // No readiness check is made; the ad is shown as soon as this load callback fires.
        AdManager.dismissProgressDialog();
        // Show the ad
        Scratch_Card_Activity.getFacebookInterstitial(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("fb_full", "Interstitial ad clicked!");
        // A new task instance is created for each click.
        activity.new ScratchCardAdTask().execute();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("fb_full", "Interstitial ad impression logged!");
    }

}
