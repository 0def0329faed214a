/*
 * AdMob interstitial listener for Do_Following_Activity. Both load outcomes dismiss the shared
 * progress dialog. A failure continues the screen's flow through proceedAfterAd, a successful load
 * shows the activity's interstitial, and closing the ad calls onBackPressed on the activity.
 */
package app.callbacks;

import android.util.Log;

import app.ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Activity.Do_Following_Activity;

/** AdMob interstitial listener for the following screen. */
public class FollowingAdListener extends AdListener {

    private final Do_Following_Activity activity;

    public FollowingAdListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        Log.d("admob_ad", "error  " + error);
        AdManager.dismissProgressDialog();
        Do_Following_Activity.proceedAfterAd(activity);
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // Readiness is checked again before show(); when not ready only a log line is written.
        if (Do_Following_Activity.getInterstitial(activity).isLoaded()) {
            Do_Following_Activity.getInterstitial(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        // Leaving through onBackPressed applies the activity's own back handling after the ad.
        activity.onBackPressed();
    }

    @Override
    public void onAdClicked() {

    }
}
