package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Listener for Facebook Native Ad events.
 * <p>
 * Logs lifecycle events such as ad loaded, clicked, impression logged, media downloaded and any
 * errors encountered during ad loading.
 */
public final class NativeBannerAdLoadListener implements NativeAdListener {

    /**
     * Every event only logs under the tag fbnative; none changes the ad or the UI.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
        // Logged at error level although it reports a success.
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the SDK's message text is logged, not the error code.
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fbnative", "Native ad impression logged!");
    }
}
