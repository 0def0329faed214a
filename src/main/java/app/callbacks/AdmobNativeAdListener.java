package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import c.c.b.b.b.b_2;

import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

public class AdmobNativeAdListener extends b_2 {

    public final Scratch_ads_Screen screen;
    public final FrameLayout layout;

    public AdmobNativeAdListener(Scratch_ads_Screen screen, FrameLayout layout) {
        this.screen = screen;
        this.layout = layout;
    }

    @Override
    public void a(int errorCode) {
        // This override logs a load failure and makes the passed layout visible again.
        layout.setVisibility(View.VISIBLE);
        Log.e("admobNative", "admob Native ad failed to load: " + errorCode);
    }

    @Override
    public void o() {
        // Base behaviour runs first. clicked_full is set before ScratchAdsTask starts, and the
        // countdown runs only when callToAction is not "INSTALL".
        super.o();
        Log.d("admobNative", "AdsClick");
        screen.clicked_full = true;
        screen.new ScratchAdsTask().execute();

        if (!screen.callToAction.equals("INSTALL")) {
            Scratch_ads_Screen.startCountdownFor(screen);
        }
    }
}
