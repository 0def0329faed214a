/*
 * The comments hub, with two options: ordering comments and listing placed orders. Each option tap
 * shares the static AdManager.adsClickCount with the other screens. Below the threshold from
 * AppPrefs.getAdsClick, the tap increments the count, sets pendingAction and opens the option at
 * once. At the threshold, the tap resets the count, points AdManager at this screen and shows an
 * ad through a callback. A Facebook native ad loads at creation. The static helpers let listener
 * classes populate it, fall back to an AdMob native ad, start the Unity video, rerun the pending
 * action and read the interstitial fields.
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
import app.ui.listeners.CommentAdHideCallback;
import app.ui.listeners.CommentAdShowCallback;
import app.ui.listeners.CommentAdmobFailedListener;
import app.ui.listeners.CommentAdmobLoadedListener;
import app.ui.listeners.CommentBackClickListener;
import app.ui.listeners.CommentNativeAdListener;
import app.ui.listeners.CommentUnityAdListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lornevio.weeigght.Activity.get_comments.Get_Comments_Activity;
import com.lornevio.weeigght.Activity.get_comments.Get_Comments_List;
import com.lornevio.weeigght.R;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Comments screen: option 0 orders comments for a video, option 1 lists the orders placed. Every few
 * taps an ad is shown first, with the same counter as the other screens.
 */
public class Comment_Fragment extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout getCommentLayout, commentListLayout;

    public TextView diamondsText;

    /**
     * Exposed to listener classes through the static logTag accessor.
     */
    public String logTag = "Comment_fragment";

    /**
     * 0 or 1, read by openPendingAction; any other value opens nothing.
     */
    public int pendingAction = 0;

    /**
     * Public, and reached by listener classes through the admobInterstitial accessor; it is not
     * assigned in this class.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    public InterstitialAd interstitialAd;
    /**
     * Filled in by loadFbNative, from prefs or the resource fallback.
     */
    public String fbNativeId = "";

    /**
     * Static, so the latest native ads are shared across every instance of this screen.
     */
    public static UnifiedNativeAd admobNativeAd;
    public static NativeAd fbNativeAd;
    public static String nativeAdId = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.comment_fragment);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout loadingLayout = findViewById(R.id.llline);
        LinearLayout nativeAdLayout = findViewById(R.id.llnative);
        // The native ad goes into llnative, while llline serves as the loading placeholder handed
        // to the listener.
        loadFbNative(nativeAdLayout, loadingLayout);

        bindViews();
    }

    private void bindViews() {
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new CommentBackClickListener(this));

        diamondsText = findViewById(R.id.txt_diamonds);
        getCommentLayout = findViewById(R.id.ll_get_comment);
        commentListLayout = findViewById(R.id.ll_comment_list);

        getCommentLayout.setOnClickListener(this);
        commentListLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // The balance is read again on each resume, so changes made on other screens show up here.
        diamondsText.setText(AppPrefs.getDiamond());
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view == getCommentLayout) {
            // Example with a threshold of 3: taps at counts 0, 1 and 2 open the option and raise
            // the count to 3, and the fourth tap resets it to 0 and shows an ad.
            if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
                AdManager.adsClickCount = 0;
                // AdManager keeps the context in a static field before showAds, which itself
                // receives only the callback.
                AdManager.activityContext = this;
                AdManager.showAds(new CommentAdHideCallback(this));
            } else {
                AdManager.adsClickCount++;
                pendingAction = 0;
                openPendingAction();
            }
        } else if (view == commentListLayout) {
            if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
                AdManager.adsClickCount = 0;
                AdManager.activityContext = this;
                AdManager.showAds(new CommentAdShowCallback(this));
            } else {
                AdManager.adsClickCount++;
                // The direct path records the option before opening it, so later calls to
                // openPendingAction reopen the same one.
                pendingAction = 1;
                openPendingAction();
            }
        }
    }

    /**
     * 0 opens the comment packages, 1 the list of the user's comment orders.
     */
    private void openPendingAction() {
        if (pendingAction == 0) {
            startActivity(new Intent(this, Get_Comments_Activity.class));
        } else if (pendingAction == 1) {
            startActivity(new Intent(this, Get_Comments_List.class));
        }
    }

    /**
     * Shows the Unity "video" placement when it is ready; otherwise Unity is started for a later
     * attempt and the option opens at once.
     */
    private void showUnityVideo() {
        // The progress dialog is dismissed here only on the not-ready branch.
        AdManager.showAdsProgressDialog(this);

        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new CommentUnityAdListener(this));
            }
        } else {
            // Unity is initialized for a later tap while the user continues straight to the
            // option, without waiting for an ad.
            AdManager.initUnityMonetization(this);
            Log.d("test_check", "unity failed");
            AdManager.dismissProgressDialog();
            openPendingAction();
        }
    }

    private void loadFbNative(LinearLayout adContainer, LinearLayout placeholder) {
        fbNativeId = AppPrefs.getFacebookNative();
        // An empty or missing id in prefs falls back to the id stored in string resources.
        if (fbNativeId == null || fbNativeId.equals("")) {
            fbNativeId = getString(R.string.FbNativenfull);
        }
        fbNativeAd = new NativeAd(this, fbNativeId);
        // CommentNativeAdListener gets both layouts, so it can place the ad or hide the
        // placeholder.
        fbNativeAd.setAdListener(new CommentNativeAdListener(this, adContainer, placeholder));
        fbNativeAd.loadAd();
    }

    /**
     * Static bridge through which the listener hands a loaded Facebook ad to AdManager to fill the
     * container.
     */
    public static void showFbNativeAd(NativeAd nativeAd, Context context, LinearLayout adContainer) {
        AdManager.populateGetFbNative(nativeAd, context, adContainer);
    }

    public static void loadAdmobNativeAd(Context context, LinearLayout adContainer, LinearLayout placeholder) {
        // The placeholder is shown before the request, and the two listeners below receive it for
        // when the request ends.
        placeholder.setVisibility(View.VISIBLE);
        nativeAdId = AppPrefs.getAdmobNative();

        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        builder.forUnifiedNativeAd(new CommentAdmobLoadedListener(context, placeholder, adContainer));
        AdLoader adLoader = builder.withAdListener(new CommentAdmobFailedListener(placeholder)).build();
        // The id comes from prefs with no fallback here, unlike the Facebook path.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Lets ad callbacks open the recorded option once their ad finishes.
     */
    public static void performPendingAction(Comment_Fragment fragment) {
        fragment.openPendingAction();
    }

    /**
     * Static fallback for ad listeners: it tries the Unity video on the given screen.
     */
    public static void onAdFailed(Comment_Fragment fragment) {
        fragment.showUnityVideo();
    }

    public static com.google.android.gms.ads.InterstitialAd admobInterstitial(Comment_Fragment fragment) {
        return fragment.admobInterstitial;
    }

    public static InterstitialAd fbInterstitial(Comment_Fragment fragment) {
        return fragment.interstitialAd;
    }

    public static String logTag(Comment_Fragment fragment) {
        return fragment.logTag;
    }
}
