/*
 * Shows an exit screen with rate, cancel and exit buttons and a native ad. Each button's behaviour
 * lives in its own listener class that receives this activity. The system back key does nothing
 * here, so the screen can only be left through those buttons.
 */
package com.lornevio.weeigght.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.main.core.listener.ExitButtonListener;
import app.main.core.listener.ExitCancelListener;
import app.ads.AdmobUnifiedNativeLoadedListener;
import app.ads.AdmobLayoutErrorListener;
import app.main.core.listener.RateUsListener;
import app.ads.AppPrefs;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lornevio.weeigght.R;

public class Exit_Activity extends AppCompatActivity {

    public Button rateUsButton, cancelButton, exitButton;
    public static String nativeAdId = "";
    public static NativeAd facebookNativeAd;
    public static UnifiedNativeAd unifiedAd;
    public static LinearLayout nativeAdContainer;
    public static LinearLayout fullAdContainer;
    public static NativeAdLayout facebookAdLayout;
    public LinearLayout lineLayout;
    public LinearLayout nativeLayout;

    /**
     * Shows the loading layout, builds an ad loader for the native unit id kept in AppPrefs, and
     * starts the request. AdmobUnifiedNativeLoadedListener gets the container and loading layout
     * when an ad arrives, and AdmobLayoutErrorListener gets the loading layout on failure. The id
     * is written to the static nativeAdId, so it is shared by all callers.
     */
    public static void loadAdmobNative(final Context context, final LinearLayout container, final LinearLayout loadingLayout) {

        nativeAdId = "";
        loadingLayout.setVisibility(View.VISIBLE);
        nativeAdId = AppPrefs.getAdmobNative();
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        AdLoader adLoader = builder.forUnifiedNativeAd(new AdmobUnifiedNativeLoadedListener(context, loadingLayout, container)).withAdListener(new AdmobLayoutErrorListener(loadingLayout)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_exit);

        rateUsButton = findViewById(R.id.btn_rateus);
        cancelButton = findViewById(R.id.btn_cancel);
        exitButton = findViewById(R.id.btn_exit);
        lineLayout = findViewById(R.id.llline);
        nativeLayout = findViewById(R.id.llnative);

        // The loading layout is passed second, so it is the view made visible while the ad loads.
        loadAdmobNative(this, nativeLayout, lineLayout);
        exitButton.setOnClickListener(new ExitButtonListener(this));

        cancelButton.setOnClickListener(new ExitCancelListener(this));

        rateUsButton.setOnClickListener(new RateUsListener(this));
    }

    @Override
    public void onBackPressed() {
    }
}
