package app.ads;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.AdListener;

/**
 * Listener for AdMob interstitial ad events.
 *
 * <p>Logs loading and failures; on failure it starts Unity Monetization, and when the ad
 * is closed it notifies the ad callback.</p>
 */
public final class AdmobInterstitialListener extends AdListener {

    public final Context context;

    public AdmobInterstitialListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d("Admob_full", "onAdFailedToLoad = " + i);
        // A failed AdMob interstitial falls back to starting Unity Monetization with the same
        // context.
        AdManager.initUnityMonetization(context);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        Log.d("Admob_full", "onAdLoaded");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        // Closing the ad reports true to the shared callback; getCallback() must be non-null by
        // now or this throws.
        AdManager.getCallback().onResult(true);
    }
}
