package app.core.ads.callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

/** Facebook native banner listener of the ad task screen; errors are only logged. */
public class FacebookNativeBannerAdListener implements NativeAdListener {

    public final Scratch_ads_Screen screen;
    public final TextView textView;
    public final LinearLayout adView;
    public final Activity context;

    public FacebookNativeBannerAdListener(Scratch_ads_Screen screen, TextView textView, LinearLayout adView, Activity context) {
        this.screen = screen;
        this.textView = textView;
        this.adView = adView;
        this.context = context;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On error the views are left as they are, so the notice text stays up.
        Log.d("fb_native", "banner error = " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Compared with the screen's current nativeBannerAd at load time, so a load of a banner
        // that was replaced since is dropped.
        if (screen.nativeBannerAd != ad) {
            return;
        }
        textView.setVisibility(View.GONE);
        adView.setVisibility(View.VISIBLE);
        // The notice is hidden before the banner is inflated into adView.
        screen.inflateNativeBanner(screen.nativeBannerAd, context, adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
