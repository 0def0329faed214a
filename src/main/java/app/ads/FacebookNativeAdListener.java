package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.lornevio.weeigght.Url_Activity;

/**
 * Listener for Facebook Native Ad events.
 * <p>
 * Logs clicks, impressions and asset downloads. When the current ad is loaded it hides the
 * placeholder and shows the ad; when loading fails it hands the error over to the URL screen.
 */
public class FacebookNativeAdListener implements NativeAdListener {

    public final Url_Activity urlActivity;
    public final Activity activity;
    public final LinearLayout container;
    public final LinearLayout placeholder;
    /**
     * Only forwarded to the failure handler; nothing else in this class reads it.
     */
    public final boolean retry;

    public FacebookNativeAdListener(Url_Activity urlActivity, Activity activity, LinearLayout container, LinearLayout placeholder, boolean retry) {
        this.urlActivity = urlActivity;
        this.activity = activity;
        this.container = container;
        this.placeholder = placeholder;
        this.retry = retry;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // Ignores the load when no ad is stored, or when the callback belongs to an ad object
        // other than Url_Activity.fbNativeAd.
        if (Url_Activity.fbNativeAd == null || Url_Activity.fbNativeAd != ad) {
            return;
        }
        // Hides the placeholder, then hands the stored ad and the container to the URL screen to
        // display.
        placeholder.setVisibility(View.GONE);
        Url_Activity.showFacebookNativeAd(Url_Activity.fbNativeAd, activity, container);    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fbnative", "Native ad impression logged!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        // Passes all views and the retry flag unchanged to the URL screen's failure handler.
        Url_Activity.onNativeAdFailed(urlActivity, activity, container, placeholder, retry);
    }
}
