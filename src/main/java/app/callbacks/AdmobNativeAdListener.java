package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;


import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

public class AdmobNativeAdListener extends AdListener {

    public final Scratch_ads_Screen screen;
    public final FrameLayout loadingView;

    public AdmobNativeAdListener(Scratch_ads_Screen screen, FrameLayout loadingView) {
        this.screen = screen;
        this.loadingView = loadingView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // This override logs a load failure and makes the loading view visible again.
        loadingView.setVisibility(View.VISIBLE);
        Log.e("admobNative", "admob Native ad failed to load: " + errorCode);
    }

    @Override
    public void onAdClicked() {
        // Base behaviour runs first. clicked_full is set before ScratchAdsTask starts, and the
        // countdown runs only when callToAction is not "INSTALL".
        super.onAdClicked();
        Log.d("admobNative", "AdsClick");
        screen.clicked_full = true;
        screen.new ScratchAdsTask().execute();

        if (!screen.callToAction.equals("INSTALL")) {
            Scratch_ads_Screen.startCountdownFor(screen);
        }
    }
}
