/*
 * First-run tutorial. A ViewPager is filled by LearnPagerAdapter, and page changes and the Next
 * button are handled by listener objects that hold this activity. Skip starts a chain of ad
 * attempts. loadAdmobInterstitial runs first, onAdmobAdFailed moves on to loadFbInterstitial, and
 * onFacebookAdFailed moves on to showUnityVideo. goToNextScreen opens Url_Activity and closes the
 * tutorial, and the static methods are the entry points the ad listeners call.
 */
package com.lornevio.weeigght;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.LearnAdmobListener;
import app.ads.LearnInterstitialAdListener;
import app.ads.LearnPageListener;
import app.ads.LearnPagerAdapter;
import app.ads.LearnUnityAdListener;
import app.ads.ViewPagerNextListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Five-page tutorial of the first run. Next walks the pages and leaves after the last one; Skip
 * leaves at once, through an interstitial (AdMob, then Facebook, then Unity).
 */
public class Learn_Activty extends AppCompatActivity implements View.OnClickListener {

    public int currentPage = 0;
    public ViewPager pager;
    public TextView nextButton, skipButton;
    /**
     * Public page texts kept on the activity, so LearnPagerAdapter, which receives this activity,
     * can reach them.
     */
    public String[] pages = {
            "Welcome! Earn diamonds with your TikTok account.",
            "Follow, like, comment and share other users' videos to earn diamonds.",
            "Watch videos and scratch cards for more diamonds.",
            "Spend your diamonds on likes, followers, comments and shares.",
            "Enter your TikTok profile to start."};

    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private InterstitialAd facebookInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_learn);
        pager = findViewById(R.id.view_pager);
        nextButton = findViewById(R.id.txt_next);
        skipButton = findViewById(R.id.txt_skip);
        pager.setAdapter(new LearnPagerAdapter(this));
        pager.addOnPageChangeListener(new LearnPageListener(this));
        // The Next listener also receives the pager so it can change pages itself.
        nextButton.setOnClickListener(new ViewPagerNextListener(this, pager));
        skipButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == skipButton) {
            loadAdmobInterstitial();
        }
    }

    private void loadAdmobInterstitial() {
        // Each Skip tap builds a new InterstitialAd, replacing any earlier one held in the field.
        AdManager.showAdsProgressDialog(this);
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(AppPrefs.getAdmobInterstitialId());
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new LearnAdmobListener(this));
    }

    private void loadFbInterstitial() {
        AdManager.showAdsProgressDialog(this);
        String interstitialId = AppPrefs.getFacebookInterstitialId1();
        // An empty stored id falls back to the id held in the string resources.
        if (interstitialId.equals("")) {
            interstitialId = getString(R.string.Fb_Full_1);
        }
        facebookInterstitial = new InterstitialAd(this, interstitialId);
        facebookInterstitial.setAdListener(new LearnInterstitialAdListener(this));
        facebookInterstitial.loadAd();
    }

    /**
     * Shows the Unity "video" placement if it is ready; otherwise Unity is started for later and
     * the screen moves on.
     */
    private void showUnityVideo() {
        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            // If the ready content is not a ShowAdPlacementContent, nothing is shown and the
            // screen stays.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new LearnUnityAdListener(this));
            }
        } else {
            Log.d("test_check", "unity failed");
            AdManager.initUnityMonetization(this);
            // With no ad ready, the tutorial is left straight away, with no further ad attempt.
            goToNextScreen(this);
        }
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Learn_Activty activity) {
        return activity.admobInterstitial;
    }

    public static InterstitialAd getFacebookInterstitial(Learn_Activty activity) {
        return activity.facebookInterstitial;
    }

    public static void onAdmobAdFailed(Learn_Activty activity) {
        activity.loadFbInterstitial();
    }

    public static void onFacebookAdFailed(Learn_Activty activity) {
        activity.showUnityVideo();
    }

    public static void goToNextScreen(Learn_Activty activity) {
        activity.startActivity(new Intent(activity, Url_Activity.class));
        // finish removes the tutorial from the back stack, so pressing Back on Url_Activity does
        // not return here.
        activity.finish();
    }
}
