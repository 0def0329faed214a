/*
 * Receives a loaded AdMob unified native ad, swaps it in as the Followers fragment's current ad
 * and displays it. The placeholder is hidden and the container shown. A freshly inflated full
 * native layout is then filled from the ad and placed in the container, replacing whatever was
 * there.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.Fragment.Followers_Fragment;
import com.lornevio.weeigght.R;

public final class FollowersNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout placeholderView;
        public final LinearLayout adContainer;

    public FollowersNativeAdLoader(Context context, LinearLayout placeholderView, LinearLayout adContainer) {
        this.context = context;
        this.placeholderView = placeholderView;
        this.adContainer = adContainer;
    }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {


        // Release the previously shown native ad before keeping the new one
        if (Followers_Fragment.currentNativeAd != null) {
            Followers_Fragment.currentNativeAd.destroy();
        }
        // Kept in a static field of the fragment class, so this ad is the one destroyed when the
        // next one arrives.
        Followers_Fragment.currentNativeAd = unifiedNativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativefull, null);


        placeholderView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        AdManager.populateUnifiedAd(unifiedNativeAd, adView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing first leaves a single ad view in the container even when ads load again and
        // again.
        adContainer.removeAllViews();
        adContainer.addView(adView);




    }
}
