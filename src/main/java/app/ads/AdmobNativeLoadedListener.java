package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.R;
import com.lornevio.weeigght.Url_Activity;

/**
 * Listener for AdMob Unified Native Ad loaded event.
 *
 * <p>This class handles a native ad when successfully loaded. It releases the previous
 * ad, inflates a custom layout, populates ad data into the layout, and displays it in the provided
 * container.</p>
 */
public class AdmobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Url_Activity urlActivity;
    public final Context context;
    public final LinearLayout layout;
    public final LinearLayout container;

    public AdmobNativeLoadedListener(Url_Activity urlActivity, Context context, LinearLayout layout, LinearLayout container) {
        this.urlActivity = urlActivity;
        this.context = context;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroys the ad held in the static field before replacing it, so the previous ad is
        // released before the field points to the new one.
        if (Url_Activity.admobNativeAd != null) {
            Url_Activity.admobNativeAd.destroy();
        }

        Url_Activity.admobNativeAd = unifiedNativeAd;

        // Inflated with a null parent and stored in a static field, then filled and added to the
        // container below.
        Url_Activity.admobNativeAdView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_get_admob_nativefull, null);

        layout.setVisibility(LinearLayout.GONE);
        AdManager.populateUnifiedAd(unifiedNativeAd, Url_Activity.admobNativeAdView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing the container first leaves only the newest ad view in it.
        container.removeAllViews();
        container.addView(Url_Activity.admobNativeAdView);
    }
}
