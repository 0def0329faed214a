package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import c.c.b.b.b.b.m;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.Activity.Scratch_ads_Screen;
import com.lornevio.weeigght.R;

public class AdmobNativeLoadedListener implements m.a_2 {

    public final Scratch_ads_Screen screen;
    public final Context context;
    public final FrameLayout container;
    public final FrameLayout adContainer;

    public AdmobNativeLoadedListener(Scratch_ads_Screen screen, Context context, FrameLayout container, FrameLayout adContainer) {
        this.screen = screen;
        this.context = context;
        this.container = container;
        this.adContainer = adContainer;
    }

    @Override
    public void a(m nativeAd) {
        // Before the new ad is stored, b() is called on the one it replaces; the first load has
        // none.
        if (screen.nativeAd != null) {
            screen.nativeAd.b();
        }
        screen.nativeAd = nativeAd;
        UnifiedNativeAdView nativeadView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativefull, null);
        // The placeholder container is hidden and the ad container shown before the view is
        // filled.
        container.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        screen.populateUnifiedAdView(nativeAd, nativeadView);
        Log.e("admobNative", "admob Native ad show : ");
        // Clearing first keeps at most one ad view in the container across repeated loads.
        adContainer.removeAllViews();
        adContainer.addView(nativeadView);
    }
}
