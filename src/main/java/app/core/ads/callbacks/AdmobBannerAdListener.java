package app.core.ads.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

/**
 * AdMob banner listener of the ad task screen. A click starts the task as a native ad click does;
 * a failed load falls back to the Unity banner.
 */
public class AdmobBannerAdListener extends AdListener {

    public final Scratch_ads_Screen screen;
    public final TextView textView;
    public final LinearLayout layout;

    public AdmobBannerAdListener(Scratch_ads_Screen screen, TextView textView, LinearLayout layout) {
        this.screen = screen;
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        textView.setVisibility(View.GONE);
        // On failure the notice is hidden and the same layout is handed to the Unity banner.
        AdManager.loadUnityBanner(screen, layout, textView);
        Log.d("admob_banner", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        textView.setVisibility(View.GONE);
        // The banner layout becomes visible only once an ad has loaded.
        layout.setVisibility(View.VISIBLE);
        Log.d("admob_banner", "onAdLoaded");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
        Log.d("admob_banner", "AdsClick");
        screen.clicked_full = true;
        // A new task per click, since an AsyncTask instance can execute only once.
        screen.new ScratchAdsTask().execute();

        // Install ads start no countdown; every other call to action does. callToAction must not
        // be null here.
        if (!screen.callToAction.equals("INSTALL")) {
            Scratch_ads_Screen.startCountdownFor(screen);
        }
    }
}
