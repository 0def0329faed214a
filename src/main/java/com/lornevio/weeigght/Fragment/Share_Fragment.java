/*
 * Despite its name, this class is an Activity that shows a native ad and two option areas. Each
 * tap is checked against AdManager.adsClickCount, a counter shared with the other screens. When
 * the count equals AppPrefs.getAdsClick, it resets to 0 and the tap goes through AdManager.showAds
 * with a mode callback. Otherwise the count goes up and the option opens directly. Native ads
 * start with Facebook in onCreate, and loadAdmobNativeAd and showFbNativeAd are static so ad
 * listeners can call them without an instance. The wrappers at the end let listener classes reach
 * the private methods and fields.
 */
package com.lornevio.weeigght.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ui.listeners.AdmobNativeFailedListener;
import app.ui.listeners.ShareAdmobNativeLoadedListener;
import app.ui.listeners.ShareBackClickListener;
import app.ui.listeners.ShareFacebookNativeAdListener;
import app.ui.listeners.ShareModeOneCallback;
import app.ui.listeners.ShareModeZeroCallback;
import app.ui.listeners.ShareUnityAdListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lornevio.weeigght.Activity.get_share.Get_Share_Activity;
import com.lornevio.weeigght.Activity.get_share.Get_Share_List;
import com.lornevio.weeigght.R;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Shares screen: option 0 orders shares for a video, option 1 lists the orders placed. Every few
 * taps an ad is shown first, with the same counter as the other screens.
 */
public class Share_Fragment extends AppCompatActivity implements View.OnClickListener {
    /**
     * onClick tells the two option areas apart by comparing view identity against these fields.
     */
    public LinearLayout getShareLayout, shareListLayout;

    public TextView diamondsText;

    /**
     * Returned by getTag for listener classes that log on this screen's behalf.
     */
    public String logTag = "Share_fragment";

    /**
     * Only the no-ad branch of onClick sets this value. The ad branch keeps the previous value,
     * and openSelectedOption sees that value unless a callback changes it.
     */
    public int selectedOption = 0;

    /**
     * Returned to listener classes by getAdmobInterstitial.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    public InterstitialAd interstitialAd;
    public String fbNativeId = "";

    /**
     * Static, so the latest loaded ad is shared by every instance and outlives this activity.
     */
    public static UnifiedNativeAd admobNativeAd;
    public static NativeAd fbNativeAd;
    /**
     * Holds the AdMob native unit id most recently read by loadAdmobNativeAd.
     */
    public static String nativeAdId = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.share_fragment);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The ad container and a loading placeholder are passed into the Facebook load, and its
        // listener receives both.
        LinearLayout loadingLayout = findViewById(R.id.llline);
        LinearLayout nativeAdLayout = findViewById(R.id.llnative);
        loadFbNative(nativeAdLayout, loadingLayout);

        bindViews();
    }

    private void bindViews() {
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new ShareBackClickListener(this));

        diamondsText = findViewById(R.id.txt_diamonds);
        getShareLayout = findViewById(R.id.ll_get_share);
        shareListLayout = findViewById(R.id.ll_share_list);

        getShareLayout.setOnClickListener(this);
        shareListLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // The diamond balance is reread on every resume, so a balance changed on a screen opened
        // from here shows on return.
        diamondsText.setText(AppPrefs.getDiamond());
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view == getShareLayout) {
            // With getAdsClick() returning 3 and the count at 0, taps one to three raise it to 3
            // and open directly. Tap four finds 3 equal to 3, resets the count to 0 and goes
            // through showAds.
            if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
                AdManager.adsClickCount = 0;
                // activityContext is set before showAds so the ad flow shows over this activity.
                AdManager.activityContext = this;
                AdManager.showAds(new ShareModeZeroCallback(this));
            } else {
                AdManager.adsClickCount++;
                selectedOption = 0;
                openSelectedOption();
            }
        } else if (view == shareListLayout) {
            // Same gate as the first area, but for option 1 and ShareModeOneCallback.
            if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
                AdManager.adsClickCount = 0;
                AdManager.activityContext = this;
                AdManager.showAds(new ShareModeOneCallback(this));
            } else {
                AdManager.adsClickCount++;
                selectedOption = 1;
                openSelectedOption();
            }
        }
    }

    /**
     * 0 opens the share packages, 1 the list of the user's share orders.
     */
    private void openSelectedOption() {
        if (selectedOption == 0) {
            startActivity(new Intent(this, Get_Share_Activity.class));
        } else if (selectedOption == 1) {
            startActivity(new Intent(this, Get_Share_List.class));
        }
    }

    /**
     * Shows the Unity "video" placement when it is ready; otherwise Unity is started for a later
     * attempt and the option opens at once.
     */
    private void showUnityVideo() {
        // The dialog is shown before the readiness check. The not-ready branch dismisses it here,
        // while the ready branch leaves it open.
        AdManager.showAdsProgressDialog(this);

        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            // If the content is some other type, nothing is shown and no screen opens.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new ShareUnityAdListener(this));
            }
        } else {
            AdManager.initUnityMonetization(this);
            Log.d("test_check", "unity failed");
            AdManager.dismissProgressDialog();
            openSelectedOption();
        }
    }

    private void loadFbNative(LinearLayout adContainer, LinearLayout placeholder) {
        fbNativeId = AppPrefs.getFacebookNative();
        // A null or empty stored id falls back to the id held in the string resources.
        if (fbNativeId == null || fbNativeId.equals("")) {
            fbNativeId = getString(R.string.FbNativenfull);
        }
        // Stored in the static field, so each new load replaces the reference to any earlier ad.
        fbNativeAd = new NativeAd(this, fbNativeId);
        fbNativeAd.setAdListener(new ShareFacebookNativeAdListener(this, adContainer, placeholder));
        fbNativeAd.loadAd();
    }

    public static void showFbNativeAd(NativeAd nativeAd, Context context, LinearLayout adContainer) {
        AdManager.populateGetFbNative(nativeAd, context, adContainer);
    }

    public static void loadAdmobNativeAd(Context context, LinearLayout adContainer, LinearLayout placeholder) {
        // The placeholder is made visible while the AdMob request runs.
        placeholder.setVisibility(View.VISIBLE);
        nativeAdId = AppPrefs.getAdmobNative();

        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        // A loaded ad goes to a listener holding both layouts, while the failure listener receives
        // only the placeholder.
        builder.forUnifiedNativeAd(new ShareAdmobNativeLoadedListener(context, placeholder, adContainer));
        AdLoader adLoader = builder.withAdListener(new AdmobNativeFailedListener(placeholder)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * These static wrappers let listener classes reach the private methods and fields.
     */
    public static void openSelectedOptionFor(Share_Fragment fragment) {
        fragment.openSelectedOption();
    }

    public static void showUnityVideoFor(Share_Fragment fragment) {
        fragment.showUnityVideo();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Share_Fragment fragment) {
        return fragment.admobInterstitial;
    }

    public static InterstitialAd getInterstitialAd(Share_Fragment fragment) {
        return fragment.interstitialAd;
    }

    public static String getTag(Share_Fragment fragment) {
        return fragment.logTag;
    }
}
