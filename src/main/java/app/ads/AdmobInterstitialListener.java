package app.ads;

import android.content.Context;
import android.util.Log;

/**
 * Listener for AdMob interstitial ad events.
 *
 * <p>Logs loading and failures; on failure it starts Unity Monetization, and when the ad
 * is closed it notifies the ad callback.</p>
 */
public final class AdmobInterstitialListener extends c.c.b.b.b.b_2 {

    public final Context context;

    public AdmobInterstitialListener(Context context) {
        this.context = context;
    }

    @Override
    public void a(int i) {
        Log.d("Admob_full", "onAdFailedToLoad = " + i);
        AdManager.initUnityMonetization(context);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        Log.d("Admob_full", "onAdLoaded");
    }

    @Override
    public void e() {
    }

    @Override
    public void o() {
    }

    @Override
    public void a() {
        AdManager.getCallback().onResult(true);
    }
}
