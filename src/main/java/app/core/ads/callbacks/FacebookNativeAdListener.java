package app.core.ads.callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

/** Facebook native ad listener of the ad task screen; errors are only logged. */
public class FacebookNativeAdListener implements NativeAdListener {

    public final Scratch_ads_Screen screen;
    public final FrameLayout loadingView;
    public final NativeAd nativeAd;
    public final FrameLayout frameLayout;
    public final Activity context;

    public FacebookNativeAdListener(Scratch_ads_Screen screen, FrameLayout loadingView, NativeAd nativeAd, FrameLayout frameLayout, Activity context) {
        this.screen = screen;
        this.loadingView = loadingView;
        this.nativeAd = nativeAd;
        this.frameLayout = frameLayout;
        this.context = context;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On error the views are left as they are, so the loading view stays up.
        Log.d("fb_native", "error = " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores a load of any ad other than the one this listener was built for.
        if (nativeAd != ad) {
            return;
        }
        // The frame is shown and the loading view hidden before the ad is inflated into the frame.
        frameLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        Scratch_ads_Screen.inflateNativeFullAdFor(screen, context, nativeAd, frameLayout);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
