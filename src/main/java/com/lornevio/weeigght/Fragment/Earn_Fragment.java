/*
 * Activity that lists earning tasks as tappable tiles, shows the user's diamond count and loads
 * native and interstitial ads around those tasks. onCreate starts an AdMob native ad load, binds
 * the tiles, then runs a background country lookup whose result decides whether the scratch tile
 * shows. Each task tap either opens the task activity through openSelectedTask, keyed by
 * selectedTaskIndex, or shows an ad first, depending on a click counter kept as static state in
 * AdManager. Listener classes in other packages get this activity and reach its private methods
 * and fields through the static "For" and getter helpers. Native ad objects and the native ad id
 * are static, so all instances share them.
 */
package com.lornevio.weeigght.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;


import app.ads.AppPrefs;
import app.ads.AdManager;
import app.ui.listeners.AdmobNativeFailedListener;
import app.ui.listeners.AdmobNativeLoadedListener;
import app.ui.listeners.EarnAdCallback;
import app.ui.listeners.EarnAdmobInterstitialListener;
import app.ui.listeners.EarnBackClickListener;
import app.ui.listeners.EarnCountDownTimer;
import app.ui.listeners.EarnDialogFinishListener;
import app.ui.listeners.EarnDialogNegativeListener;
import app.ui.listeners.EarnDialogPositiveListener;
import app.ui.listeners.EarnExitDialogListener;
import app.ui.listeners.EarnFacebookNativeAdListener;
import app.ui.listeners.EarnInterstitialAdListener;
import app.ui.listeners.EarnJsonErrorToast;
import app.ui.listeners.EarnModeZeroCallback;
import app.ads.core.listeners.EarnNoResponseRunnable;
import app.ui.listeners.EarnResponseCallback;
import app.ui.listeners.EarnTabFiveCallback;
import app.ui.listeners.EarnTabFourCallback;
import app.ui.listeners.EarnTabOneCallback;
import app.ui.listeners.EarnTabThreeCallback;
import app.ui.listeners.EarnTabTwoCallback;
import app.ui.listeners.EarnUnityAdListener;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.Activity.Do_Comment_Activity;
import com.lornevio.weeigght.Activity.Do_Following_Activity;
import com.lornevio.weeigght.Activity.Do_Like_Activty;
import com.lornevio.weeigght.Activity.Do_Share_Activity;
import com.lornevio.weeigght.Activity.New_Purchase_Activity;
import com.lornevio.weeigght.Activity.Scratch_Activity;
import com.lornevio.weeigght.Activity.WatchVideo_Activity;
import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;
import com.lornevio.weeigght.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared as an AppCompatActivity with its own layout and lifecycle, and it handles every tile
 * tap itself through View.OnClickListener.
 */
public class Earn_Fragment extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout watchLayout,likeLayout,followingLayout,commentLayout,shareLayout,scratchLayout,purchaseLayout,rateUsLayout;

    public TextView diamondsText,rateUsText;

    public String logTag = "Earn_fragment";
    public String country = "";
    public CountDownTimer rateTimer;
    /**
     * Length in milliseconds for the rate-us countdown; startRateTimer resets it to 10000, and
     * listener code can overwrite it through setTimerMillis.
     */
    public long timerMillis;

    /**
     * Task chosen for openSelectedTask: 0 watch video, 1 like, 2 following, 3 comment, 4 share, 5
     * scratch, 6 purchase; any other value opens nothing.
     */
    public int selectedTaskIndex = 0;

    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    public InterstitialAd interstitialAd;
    /**
     * interstitialId holds whichever interstitial id was loaded last, because both load methods
     * write it; unityRewardId falls back to a string resource whenever the stored preference is
     * empty.
     */
    public String interstitialId = "", unityRewardId = "", fbNativeId = "";



    /********** NATIVE AD STATE **********/
    public static UnifiedNativeAd admobNativeAdOne;
    public static UnifiedNativeAd admobNativeAdTwo;

    public static NativeAd fbNativeAdOne;
    public static NativeAd fbNativeAdTwo;
    public static UnifiedNativeAdView admobAdViewOne;
    public static UnifiedNativeAdView admobAdViewTwo;

    /**
     * Static and used by inflateFbAd as the inflate root (not attached) and as the layout given to
     * AdOptionsView.
     */
    public static NativeAdLayout fbAdLayout;
    public static String nativeAdId = "";
    public static LinearLayout nativeAdContainer;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view has to be set before any findViewById call below, or every lookup
        // returns null.
        setContentView(R.layout.earn_fragment);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout loadingLayout=findViewById(R.id.llline);
        LinearLayout  mainNativeAdLayout=findViewById(R.id.llnative);
        // The native ad load starts before the tiles are bound; the loading layout stays visible
        // until one of the AdMob listeners handles the result.
        loadAdMobNative(this,mainNativeAdLayout,loadingLayout);

        bindViews();
        // Has to run after bindViews, because startCountryTask writes to diamondsText, which stays
        // null until bindViews assigns it.
        startCountryTask();
        }




    /**
     * Initializes Unity only when the "rewardedVideo" placement is not already ready, so a repeat
     * call does not initialize again. The game id comes from preferences, or from the string
     * resource when the preference is empty. It is called from openSelectedTask just before the
     * watch-video task opens.
     */
    private void initUnityIfNotReady() {
        unityRewardId = AppPrefs.getUnityId();

        if (unityRewardId.equals("")) {
            unityRewardId = getString(R.string.unity_reward_id);
        }

        if (!UnityMonetization.isReady("rewardedVideo")) {
            boolean isTestMode = BuildConfigApi.isDebug();
            UnityServices.setDebugMode(isTestMode);
            UnityMonetization.initialize(this, unityRewardId, Splash_Activity.unityListener, isTestMode);
        }
    }





    /**
     * Shows a progress dialog, then plays the Unity "video" placement if it is ready and is
     * show-able content, passing an EarnUnityAdListener bound to this activity. If the placement
     * is not ready, it starts Unity initialization, closes the dialog and opens the selected task
     * directly, so the user is not blocked when no ad is available.
     */
    private void showUnityVideo() {
        AdManager.showAdsProgressDialog(this);
        unityRewardId = AppPrefs.getUnityId();

        if (unityRewardId.equals("")) {
            unityRewardId = getString(R.string.unity_reward_id);
        }

        if (UnityMonetization.isReady("video")) {
            Log.d("start","restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new EarnUnityAdListener(this));
            }
        } else {
            // Reuses the unityRewardId resolved just above.
            initUnity();
            Log.d("start","restart 1");
            Log.d("test_check", "unity failed");
            AdManager.dismissProgressDialog();
            openSelectedTask();
        }
    }

    /**
     * Unlike initUnityIfNotReady, this initializes every time it is called; debug mode follows
     * BuildConfigApi.isDebug() both for the service log level and the test flag.
     */
    private void initUnity() {
        boolean isTestMode = BuildConfigApi.isDebug();
        UnityServices.setDebugMode(isTestMode);
        UnityMonetization.initialize(this, unityRewardId, Splash_Activity.unityListener, isTestMode);
    }

    /**
     * Turns selectedTaskIndex into the matching task activity; the index must be set before this
     * runs, either by onClick or by listener code through openSelectedTaskFor.
     */
    private void openSelectedTask() {
        if (selectedTaskIndex == 0) {
            initUnityIfNotReady();
            startActivity(new Intent(this, WatchVideo_Activity.class));
        } else if (selectedTaskIndex == 1) {
            startActivity(new Intent(this, Do_Like_Activty.class));
        } else if (selectedTaskIndex == 2) {
            startActivity(new Intent(this, Do_Following_Activity.class));
        } else if (selectedTaskIndex == 3) {
            startActivity(new Intent(this, Do_Comment_Activity.class));
        } else if (selectedTaskIndex == 4) {
            startActivity(new Intent(this, Do_Share_Activity.class));
        } else if (selectedTaskIndex == 5) {
            startActivity(new Intent(this, Scratch_Activity.class));
        } else if (selectedTaskIndex == 6) {
            startActivity(new Intent(this, New_Purchase_Activity.class));
        }
    }

    /**
     * Shows a loader, then sends an asynchronous API request on the path "rateCoin/" plus the
     * stored user id; EarnResponseCallback receives the reply on this activity.
     */
    private void fetchRateCoin() {
        AdManager.showLoaderDialog(this);

        Appcontroller.getInstance().getApiService().getContactDetails("rateCoin/" + AppPrefs.getUserId()).enqueue(new EarnResponseCallback(this));
    }


    /**
     * Requests the rate reward only when a network is connected; otherwise it shows a dialog whose
     * Retry button goes to EarnDialogPositiveListener.
     */
    private void checkRateCoin() {
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            fetchRateCoin();
        } else {
            try {
                showRateCoinRetryDialog(getResources().getString(
                        R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e1) {

            }
        }
    }

    /**
     * Alert with a custom positive button label and a fixed "No" button; both listeners get this
     * activity.
     */
    private void showRateCoinRetryDialog(String title, String msg, String buttonName) {
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title).setMessage(msg).setPositiveButton(buttonName, new EarnDialogPositiveListener(this))
                .setNegativeButton("No", new EarnDialogFinishListener(this)).show();
    }

    /**
     * When online, refreshes the diamond text and starts a new CountryLoadTask; when offline,
     * shows a retry dialog instead.
     */
    private void startCountryTask() {
        if (AdManager.isNetworkConnected(this)) {
            diamondsText.setText(AppPrefs.getDiamond());

            Log.d("test_check", "start check");
            // A fresh task instance is needed on each call because an AsyncTask can be executed
            // only once.
            new CountryLoadTask().execute();

        } else {
            try {
                showCountryRetryDialog(getResources().getString(
                        R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e1) {

            }
        }
    }

    private void showCountryRetryDialog(String title, String msg, String buttonName) {
        // Retry goes to EarnDialogNegativeListener and "No" to EarnExitDialogListener, both bound
        // to this activity.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title).setMessage(msg).setPositiveButton(buttonName, new EarnDialogNegativeListener(this))
                .setNegativeButton("No", new EarnExitDialogListener(this)).show();
    }


    @Override
    public void onClick(View view) {

        // All tiles share one static counter, AdManager.adsClickCount. Each tap that opens a task adds
        // one. The ad shows only when the count equals the ad interval exactly, and the count then
        // goes back to 0. With an interval of 3, taps one to three open tasks directly (0→1→2→3),
        // and tap four shows the ad. On the ad path each tile passes its own callback, and
        // selectedTaskIndex is not set here.
        if(view==watchLayout) {
            // An interval of 0 makes every tap show the ad, because the counter is reset to 0 each
            // time and so always matches.
            if(AdManager.adsClickCount==AppPrefs.getAdsClick()) {
                AdManager.adsClickCount=0;
                // AdManager receives this activity through a static field before showAds, so the
                // ad code works on the activity that was tapped.
                AdManager.activityContext=this;
                AdManager.showAds(new EarnModeZeroCallback(this));
            }
            else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 0;
                openSelectedTask();
            }
        }
        else if(view==likeLayout) {
            if(AdManager.adsClickCount==AppPrefs.getAdsClick()) {
                AdManager.adsClickCount=0;
                AdManager.activityContext=this;
                AdManager.showAds(new EarnTabOneCallback(this));
            }
            else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 1;
                openSelectedTask();
            }
        }
        else if(view==followingLayout) {
            if(AdManager.adsClickCount==AppPrefs.getAdsClick()) {
                AdManager.adsClickCount=0;
                AdManager.activityContext=this;
                AdManager.showAds(new EarnTabTwoCallback(this));
            }
            else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 2;
                openSelectedTask();
            }
        }
        else if(view==commentLayout) {
            if(AdManager.adsClickCount==AppPrefs.getAdsClick()) {
                AdManager.adsClickCount=0;
                AdManager.activityContext=this;
                AdManager.showAds(new EarnTabThreeCallback(this));
            }
            else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 3;
                openSelectedTask();
            }
        }
        else if(view==shareLayout) {
            if(AdManager.adsClickCount==AppPrefs.getAdsClick()) {
                AdManager.adsClickCount=0;
                AdManager.activityContext=this;
                AdManager.showAds(new EarnTabFourCallback(this));
            }
            else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 4;
                openSelectedTask();
            }
        }
        else if(view==scratchLayout) {
            if(AdManager.adsClickCount==AppPrefs.getAdsClick()) {
                AdManager.adsClickCount=0;
                AdManager.activityContext=this;
                AdManager.showAds(new EarnTabFiveCallback(this));
            }
            else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 5;
                openSelectedTask();
            }
        }
        else if(view==purchaseLayout) {
            if(AdManager.adsClickCount==AppPrefs.getAdsClick()) {
                AdManager.adsClickCount=0;
                AdManager.activityContext=this;
                AdManager.showAds(new EarnAdCallback(this));
            }
            else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 6;
                openSelectedTask();
            }
        }
        else if(view==rateUsLayout) {
            // Opens the app's store page with an ACTION_VIEW intent, then starts the ten-second
            // rate countdown while the user is away.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.lornevio.weeigght")));

            startRateTimer();
        }

    }

    /**
     * Inner class, so it can read and write the activity's country field and views; the loader
     * opens before the background fetch and closes when onPostExecute runs.
     */
    class CountryLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            AdManager.showLoaderDialog(Earn_Fragment.this);
        }

        /**
         * Suppresses the lint warning because fetchCountry posts its toasts through runOnUiThread
         * rather than touching views itself.
         */
        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... params) {
            try {
                fetchCountry();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            AdManager.dismissProgressDialog();

            // A failed lookup leaves country unchanged, so the scratch tile shows for an empty
            // value; a later failed run keeps whatever value an earlier run stored.
            if(!country.equals("India")) {
                scratchLayout.setVisibility(View.VISIBLE);
            }
            else {
                scratchLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the AsyncTask background thread and blocks on the HTTP request; it stores the
     * "country" value from the JSON reply in the field. A reply without that key makes getString
     * throw, which leads to the error toast path.
     */
    private void fetchCountry() {
        String url = "http://ip-api.com/json/?fields=country";

        // fetchUrl returns null for any failed request, which sends control to the no-response
        // branch below.
        String jsonStr = new UrlTextFetcher().fetchUrl(url);
        Log.e("EarnFragment12", "Response from url: " + jsonStr);

        if (jsonStr != null) {
            try {
                JSONObject jsonStrObj = new JSONObject(jsonStr);

                country = jsonStrObj.getString("country");

                Log.d("EarnFragment12", "country: " + country);
            } catch (JSONException e) {
                Log.e("EarnFragment12", "Json parsing error: " + e.getMessage());

                runOnUiThread(new EarnJsonErrorToast(this, e));
            }
        } else {
            Log.e("EarnFragment12", "Couldn't get json from server.");

            runOnUiThread(new EarnNoResponseRunnable(this));
        }

    }

    // UI START
    private void bindViews() {
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new EarnBackClickListener(this));


        // bindViews runs in onCreate and again on every onResume, so the diamond count, the
        // rate-us text and the tile visibility refresh after returning from a task; it also looks
        // up the views and attaches the click listeners again.
        diamondsText=findViewById(R.id.txt_diamonds);
        purchaseLayout=findViewById(R.id.ll_purchase_item);
        watchLayout=findViewById(R.id.ll_watch);
        likeLayout=findViewById(R.id.ll_do_like);
        followingLayout=findViewById(R.id.ll_do_following);
        commentLayout=findViewById(R.id.ll_do_comment);
        shareLayout=findViewById(R.id.ll_do_share);
        scratchLayout=findViewById(R.id.ll_scretch);
        rateUsLayout=findViewById(R.id.lnr_rateus);

        rateUsText=findViewById(R.id.txt_rate_us);


        diamondsText.setText(AppPrefs.getDiamond());

        // This local shadows the country field. It holds the SIM country code, compared in
        // lowercase ("in"); CountryLoadTask may later override this visibility using the
        // network-derived country name.
        String country=AdManager.getSimCountry(this);
        if(!"in".equals(country)) {
            scratchLayout.setVisibility(View.VISIBLE);
        }
        else {
            scratchLayout.setVisibility(View.GONE);
        }

        Log.d("EarnFragment12", "ipaddress check = " + country);
        // The rate flag is stored as a string, so only the exact text "true" shows the rate-us
        // tile.
        if(AppPrefs.getBoolenRate().equals("true")) {
            rateUsLayout.setVisibility(View.VISIBLE);
            rateUsText.setText(AppPrefs.getRateStatus());
        }
        else {
            rateUsLayout.setVisibility(View.GONE);
        }


        purchaseLayout.setOnClickListener(this);
        watchLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        scratchLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);


    }

    @Override
    public void onResume() {
        // Views are rebound before super.onResume; on first launch this means bindViews runs
        // twice, once from onCreate and once here.
        bindViews();
        super.onResume();
    }

    /**
     * Static accessors and forwarders like this give the listener classes access to this
     * activity's fields and private methods.
     */
    public static String getTag(Earn_Fragment earnFragment) {
        return earnFragment.logTag;
    }



    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static long setTimerMillis(Earn_Fragment earnFragment, long millis) {
        earnFragment.timerMillis = millis;
        return millis;
    }

    /**
     * Counts down 10000 ms in 1000 ms steps, giving ten ticks of one second each. The listener can
     * change timerMillis through setTimerMillis. A timer from an earlier tap is cancelled first.
     */
    private void startRateTimer() {
        // Reset before each start, so every tap on rate-us counts from the full ten seconds.
        this.timerMillis = 10000;
        if (this.rateTimer != null) {
            this.rateTimer.cancel();
        }

        this.rateTimer = new EarnCountDownTimer(this, this.timerMillis, 1000).start();
    }

    /**
     * Lets the Facebook native listener place a loaded ad into a container through the private
     * inflateFbAd.
     */
    public static void addFbNativeAdFor(Earn_Fragment earnFragment, Context context, NativeAd nativeAd, FrameLayout
            frameLayout) {
        earnFragment.inflateFbAd(context, nativeAd, frameLayout);
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Earn_Fragment earnFragment) {
        return earnFragment.admobInterstitial;
    }

    public static InterstitialAd getInterstitialAd(Earn_Fragment earnFragment) {
        return earnFragment.interstitialAd;
    }

    /**
     * Runs the blocking network fetch on whatever thread calls it, so callers must not be on the
     * main thread.
     */
    public static void fetchCountryFor(Earn_Fragment earnFragment) {
        earnFragment.fetchCountry();
    }

    public static void openSelectedTaskFor(Earn_Fragment earnFragment) {
        earnFragment.openSelectedTask();
    }

    public static void checkRateCoinFor(Earn_Fragment earnFragment) {
        earnFragment.checkRateCoin();
    }

    public static void bindViewsFor(Earn_Fragment earnFragment) {
        earnFragment.bindViews();
    }

    public static void startCountryTaskFor(Earn_Fragment earnFragment) {
        earnFragment.startCountryTask();
    }

    public static void showUnityVideoFor(Earn_Fragment earnFragment) {
        earnFragment.showUnityVideo();
    }










    /*********************** AD LOADING METHODS ***********************/

    private void loadAdmobInterstitial() {
        // The ad unit id is taken from preferences with no resource fallback; a progress dialog is
        // shown before the load starts.
        AdManager.showAdsProgressDialog(this);

        interstitialId = AppPrefs.getAdmobInterstitialId();

        this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        this.admobInterstitial.setAdUnitId(interstitialId);
        this.admobInterstitial.loadAd(new AdRequest.Builder().build());


        this.admobInterstitial.setAdListener(new EarnAdmobInterstitialListener(this));
    }

    /**
     * Falls back to a string resource when the stored id is empty; the listener is attached before
     * loadAd so it receives the load result.
     */
    private void loadFbInterstitial() {
        AdManager.showAdsProgressDialog(this);

        interstitialId = AppPrefs.getFacebookInterstitialId1();

        if (interstitialId.equals("")) {
            interstitialId = getString(R.string.Fb_Full_1);
        }

        this.interstitialAd = new InterstitialAd(this, interstitialId);
        this.interstitialAd.setAdListener(new EarnInterstitialAdListener(this));
        this.interstitialAd.loadAd();
    }

    /**
     * Static, so it needs only a context; it records the id in the shared static nativeAdId. The
     * loaded listener receives both layouts, while the failure listener receives only the loading
     * layout.
     */
    public static void loadAdMobNative(Context context, final LinearLayout adContainer, final LinearLayout loadingLayout) {



        nativeAdId = "";
        loadingLayout.setVisibility(View.VISIBLE);
        nativeAdId = AppPrefs.getAdmobNative();


        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        builder.forUnifiedNativeAd(new AdmobNativeLoadedListener(context,loadingLayout,adContainer));

        AdLoader adLoader = builder.withAdListener(new AdmobNativeFailedListener(loadingLayout)).build();

        Log.e("fbnative", "admob Native ad to load: ");

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Uses the stored Facebook native id, or a string resource when that id is null or empty;
     * EarnFacebookNativeAdListener receives the ad and both containers.
     */
    private void loadFbNative(final Activity context,final FrameLayout adContainer, final FrameLayout loadingLayout) {
        fbNativeId=AppPrefs.getFacebookNative();



        Log.d("fb_native","online_id " + fbNativeId);

        if(fbNativeId==null || fbNativeId.equals("")) {
            fbNativeId=context.getString(R.string.FbNativenfull);
        }

        NativeAd fbNativeAd = new NativeAd(context, fbNativeId);

        fbNativeAd.setAdListener(new EarnFacebookNativeAdListener(this,fbNativeAd,adContainer,loadingLayout,context));

        fbNativeAd.loadAd();

    }

    /* AD INFLATION */


    private void inflateFbAd(Context context, NativeAd fbNativeAd, FrameLayout frameLayout) {
        // The ad is unregistered from any earlier view first, so it can be registered against the
        // new one at the end. The inflated view is appended with addView, so each call adds
        // another ad view to frameLayout.
        fbNativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, fbAdLayout, false);
        frameLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, fbNativeAd, fbAdLayout);
        // Cleared first so the container holds exactly one options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
        nativeAdBody.setText(fbNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
        sponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        fbNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Small synchronous HTTP GET helper used by fetchCountry on the background thread.
     */
    private class UrlTextFetcher {
        public UrlTextFetcher() {
        }

        /**
         * Performs a GET request on the given URL.
         *
         * @param requestedURL The URL to download.
         * @return The response body, or null if the request failed.
         */
        public String fetchUrl(String requestedURL) {
            // Remains null if any step throws, which is how callers detect failure.
            String response = null;
            HttpURLConnection urlConnection = null;

            try {
                URL url = new URL(requestedURL);

                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                // HttpURLConnection throws an IOException here for error statuses, so a 4xx or 5xx
                // reply also returns null.
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                response = readStream(in);

            } catch (MalformedURLException e) {
                Log.e("EarnFragment12", "MalformedURLException: " + e.getMessage());
            } catch (ProtocolException e) {
                Log.e("EarnFragment12", "ProtocolException: " + e.getMessage());
            } catch (IOException e) {
                Log.e("EarnFragment12", "IOException: " + e.getMessage());
            } catch (Exception e) {
                Log.e("EarnFragment12", "Exception: " + e.getMessage());
            } finally {
                // Also releases the socket when the server answers with an error status.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            return response;
        }

        /**
         * Reads the body line by line with the platform default charset and appends a newline
         * after each line. For example, a one-line body {"country":"X"} comes back with a trailing
         * newline, which JSONObject ignores. A read error part way through returns the text read
         * so far.
         */
        private String readStream(InputStream in) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            String line;

            try {
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closed in finally so the stream is released even when reading fails.
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return sb.toString();
        }


    }
}
