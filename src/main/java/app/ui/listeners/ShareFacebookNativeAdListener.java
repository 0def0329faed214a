/*
 * Facebook Audience Network native ad listener for the Share screen, with AdMob as the fallback.
 * An error hands the same context and containers to Share_Fragment.loadAdmobNativeAd. A successful
 * load hides the placeholder and renders the ad through Share_Fragment.showFbNativeAd. The other
 * callbacks only log under the fbnative tag.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.lornevio.weeigght.Fragment.Share_Fragment;

public final class ShareFacebookNativeAdListener implements NativeAdListener {
    public final Context context;
    public final LinearLayout adContainer;
    public final LinearLayout placeholder;

    public ShareFacebookNativeAdListener(Context context, LinearLayout adContainer, LinearLayout placeholder) {
        this.context = context;
        this.adContainer = adContainer;
        this.placeholder = placeholder;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        // Passing the same container and placeholder lets the AdMob loader fill the slot this ad
        // could not fill.
        Share_Fragment.loadAdmobNativeAd(context, adContainer, placeholder);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");

        // The loaded ad is compared with the static Share_Fragment.fbNativeAd rather than a field
        // of this listener. Nothing happens when that slot is empty or holds a different ad, so
        // the view is filled only for the ad currently stored there.
        NativeAd currentAd = Share_Fragment.fbNativeAd;
        if (currentAd == null) {
        } else if (currentAd != ad) {
        } else {
            placeholder.setVisibility(View.GONE);

            Share_Fragment.showFbNativeAd(
                    Share_Fragment.fbNativeAd,
                    context, adContainer);
        }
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
