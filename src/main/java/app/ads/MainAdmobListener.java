package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.MainActivity;

/**
 * AdMob-side callbacks for the main screen. Only onAdLoaded, onAdFailedToLoad and onAdClosed act.
 * The other overrides are empty.
 */
public class MainAdmobListener extends AdListener {
    public final MainActivity activity;

    public MainAdmobListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgressDialog();
        // Shows only when isLoaded() reports true. Otherwise it just logs, and nothing else resumes the
        // flow from here.
        if (MainActivity.getAdmobInterstitial(activity).isLoaded()) {
            MainActivity.getAdmobInterstitial(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + String.valueOf(errorCode));
        AdManager.dismissProgressDialog();
        // Shares the failure handler with MainInterstitialAdListener.
        MainActivity.onAdFailed(activity);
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
        // The only callback here that resumes the main flow.
        MainActivity.continueAfterAd(activity);
    }
}
