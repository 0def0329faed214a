package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Learn_Activty;

/**
 * AdMob-side callbacks for the learn screen. Only onAdLoaded, onAdFailedToLoad and onAdClosed act.
 * The other overrides do nothing.
 */
public class LearnAdmobListener extends AdListener {
    public final Learn_Activty activity;

    public LearnAdmobListener(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // Shows only when isLoaded() reports true. Otherwise it just logs, and the user stays on this
        // screen.
        if (Learn_Activty.getAdmobInterstitial(activity).isLoaded()) {
            Learn_Activty.getAdmobInterstitial(activity).show();
        } else {
            Log.d("Interstitial", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + String.valueOf(errorCode));
        AdManager.dismissProgressDialog();
        // The error code is only logged. The activity's own failure handler decides what follows.
        Learn_Activty.onAdmobAdFailed(activity);
    }

    @Override
    public void onAdLeftApplication() {
        // Empty implementation
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        // The only callback here that moves to the next screen.
        Learn_Activty.goToNextScreen(activity);
    }
}
