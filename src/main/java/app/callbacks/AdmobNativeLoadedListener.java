package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;


import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.Activity.Scratch_ads_Screen;
import com.lornevio.weeigght.R;

public class AdmobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Scratch_ads_Screen screen;
    public final Context context;
    public final FrameLayout loadingView;
    public final FrameLayout adContainer;

    public AdmobNativeLoadedListener(Scratch_ads_Screen screen, Context context, FrameLayout loadingView, FrameLayout adContainer) {
        this.screen = screen;
        this.context = context;
        this.loadingView = loadingView;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Before the new ad is stored, destroy() is called on the one it replaces; the first load has
        // none.
        if (screen.nativeAd != null) {
            screen.nativeAd.destroy();
        }
        screen.nativeAd = nativeAd;
        UnifiedNativeAdView nativeadView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativefull, null);
        // The loading view is hidden and the ad container shown before the view is filled.
        loadingView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        screen.populateUnifiedAdView(nativeAd, nativeadView);
        Log.e("admobNative", "admob Native ad show : ");
        // Clearing first keeps at most one ad view in the ad container across repeated loads.
        adContainer.removeAllViews();
        adContainer.addView(nativeadView);
    }
}
