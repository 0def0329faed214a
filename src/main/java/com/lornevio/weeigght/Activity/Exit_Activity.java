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

import c.c.b.b.b.b.m;
import c.c.b.b.b.c_2;
import c.c.b.b.b.d_2;
import app.main.core.listener.ExitButtonListener;
import app.main.core.listener.ExitCancelListener;
import app.ads.AdmobUnifiedNativeLoadedListener;
import app.ads.AdmobLayoutErrorListener;
import app.main.core.listener.RateUsListener;
import app.ads.AppPrefs;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.lornevio.weeigght.R;

public class Exit_Activity extends AppCompatActivity {

    public Button rateUsButton, cancelButton, exitButton;
    public static String nativeAdId = "";
    public static NativeAd facebookNativeAd;
    public static m unifiedAd;
    public static LinearLayout nativeAdContainer;
    public static LinearLayout fullAdContainer;
    public static NativeAdLayout facebookAdLayout;
    public LinearLayout lineLayout;
    public LinearLayout nativeLayout;

    public static void loadAdmobNative(final Context context, final LinearLayout container, final LinearLayout lineLL) {

        nativeAdId = "";
        lineLL.setVisibility(View.VISIBLE);
        nativeAdId = AppPrefs.getAdmobNative();
        c_2.a_2 builder = new c_2.a_2(context, nativeAdId);
        c_2 adLoader = builder.a(new AdmobUnifiedNativeLoadedListener(context, lineLL, container)).a(new AdmobLayoutErrorListener(lineLL)).a();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.a(new d_2.a_2().a());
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

        loadAdmobNative(this, nativeLayout, lineLayout);
        exitButton.setOnClickListener(new ExitButtonListener(this));

        cancelButton.setOnClickListener(new ExitCancelListener(this));

        rateUsButton.setOnClickListener(new RateUsListener(this));
    }

    @Override
    public void onBackPressed() {
    }
}
