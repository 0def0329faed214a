/*
 * Shows a reward screen with the diamond balance and a note, plus either an AdMob native ad or an
 * AdMob banner, chosen by the "advertise" extra. Ad outcomes come back through listener classes
 * built with this activity, and they act on its public fields and on the static startCountdownFor
 * and requestCompletionAdsFor. When the user returns, onResume and onBackPressed read
 * clicked_full, countdownFinished and AdManager.lastTime to decide whether to log the scratch
 * through requestFullAd or to show "Task is not completed". Methods for Facebook native and
 * native-banner ads render those formats into containers the caller passes in.
 */
package com.lornevio.weeigght.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ads.callbacks.AdsCountdownTimer;
import app.core.ads.callbacks.AdmobBannerAdListener;
import app.core.ads.callbacks.FacebookNativeAdListener;
import app.core.ads.callbacks.FacebookNativeBannerAdListener;
import app.core.ads.callbacks.AdsTaskCallback;
import app.callbacks.ScratchAdsClickCallback;
import app.callbacks.ScratchAdsBackListener;
import app.callbacks.AdmobNativeLoadedListener;
import app.callbacks.AdmobNativeAdListener;
import app.ads.AdManager;
import app.ads.AppPrefs;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import java.util.ArrayList;
import java.util.List;

public class Scratch_ads_Screen extends AppCompatActivity {

    /**
     * Static, so every instance shares it; both loadBannerAd and loadNativeBanner overwrite it.
     */
    public static String adUnitId = "";
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adView;
    public TextView bannerLoadingText;
    public String note;
    public TextView note_msg;
    public LinearLayout bannerSection, nativeSection;
    /**
     * Never set to true in this file. onResume and onBackPressed clear it before acting, so each
     * return from an ad is judged only once.
     */
    public boolean clicked_full = false;
    public String advertise;
    public String scratcheId;
    public UnifiedNativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    public String nativeId = "";

    /**
     * One-second placeholder that startCountDown replaces with the configured duration.
     */
    public long countdownMillis = 1000;

    /**
     * When true, onResume cancels countDownTimer, so a timer must exist whenever this flag is set.
     */
    public boolean ads_countdown = false;
    public CountDownTimer countDownTimer;
    /**
     * When true at resume time, the scratch is logged without checking AdManager.lastTime.
     */
    public boolean countdownFinished = false;
    /**
     * Call-to-action text of the last AdMob native ad bound by populateUnifiedAdView.
     */
    public String callToAction = "";
    public int diamonds;
    public String FBNative_Id = "";
    public TextView mTxtDiamonds;
    public ImageView iv_back;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scratch_ads__screen);

        mTxtDiamonds =findViewById(R.id.txt_diamonds);
        iv_back =findViewById(R.id.back);
        mTxtDiamonds.setText(AppPrefs.getDiamond());
        iv_back.setOnClickListener(new ScratchAdsBackListener(this));

        this.note = getIntent().getStringExtra("note");
        this.advertise = getIntent().getStringExtra("advertise");
        this.scratcheId = getIntent().getStringExtra("scratche_id");
        this.diamonds = getIntent().getIntExtra("Diamonds", 0);
        this.bannerSection = (LinearLayout) findViewById(R.id.ll_ads_container);
        this.nativeSection = (LinearLayout) findViewById(R.id.ad_above);
        this.note_msg = (TextView) findViewById(R.id.note_msg);
        this.note_msg.setText(this.note);
        // The "advertise" extra must be present. "native" selects the AdMob native path, and any
        // other value shows the banner instead.
        if (this.advertise.equals("native")) {

            this.nativeSection.setVisibility(View.VISIBLE);
            this.bannerSection.setVisibility(View.GONE);

            FrameLayout flAdPlaceHolder = (FrameLayout) findViewById(R.id.flAdPlaceHolder);
            FrameLayout loadingView = (FrameLayout) findViewById(R.id.loading);

            // Only the AdMob native loader runs here; loadFacebookNativeAd is not reached from
            // onCreate.
            loadNativeAd( this, flAdPlaceHolder, loadingView);
        } else {
            this.nativeSection.setVisibility(View.GONE);
            this.bannerSection.setVisibility(View.VISIBLE);

            LinearLayout linearLayout = findViewById(R.id.lladView);
            bannerLoadingText = findViewById(R.id.txt_ads_banner);

            loadBannerAd(this, linearLayout, bannerLoadingText);
        }
    }

    // Static entry points used by the ad callbacks.
    public static void startCountdownFor(Scratch_ads_Screen activity) {
        activity.startCountDown();
    }

    private void startCountDown() {

        // The stored value is in seconds, so "15" becomes 15000 ms. Non-numeric text throws
        // NumberFormatException.
        countdownMillis = Integer.parseInt(AppPrefs.getAdsClickTime()) * 1000;
        Log.d("admobNative", "start time " + countdownMillis);

        // AdsCountdownTimer ticks once per second and receives this activity to report back.
        this.countDownTimer = new AdsCountdownTimer(this, countdownMillis, 1000L).start();
    }

    public static void requestCompletionAdsFor(Scratch_ads_Screen activity) {
        activity.requestCompletionAds();
    }

    private void requestCompletionAds() {

        // Sends the value clicked_full holds at call time. Because the resume and back handlers
        // clear it, a call made after them sends false.
        Appcontroller.getInstance().getApiService().postAdsClick(AppPrefs.getUserId(), clicked_full, this.scratcheId).enqueue(new ScratchAdsClickCallback(this));
    }


    /**
     * Puts a new SMART_BANNER AdView into the container. removeAllViews first keeps repeated calls
     * from stacking banners, and AdmobBannerAdListener gets the loading text and the container to
     * update.
     */
    public void loadBannerAd(final Activity context, LinearLayout bannerAdView, TextView bannerTxt) {
        adUnitId = AppPrefs.getAdmobBannerId();

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(adUnitId);
        Log.d("admob_banner", "id = " + adUnitId);
        bannerAdView.removeAllViews();
        bannerAdView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        adView.setAdListener(new AdmobBannerAdListener(this, bannerTxt, bannerAdView));
    }


    private void requestFullAd() {
        AdManager.showLoaderDialog(this);

        // Shows the loader, then logs the scratch with the reward amount. AdsTaskCallback handles
        // the response, including dismissing the loader if that is needed.
        Appcontroller.getInstance().getApiService().postScratcheLog(AppPrefs.getUserId(), this.diamonds, this.scratcheId).enqueue(new AdsTaskCallback(this));
    }


    @Override
    public void onBackPressed() {
        // If the user went to an ad, a non-zero AdManager.lastTime is consumed (reset to 0) and
        // the scratch is logged, and the screen stays open for the callback. Otherwise the toast
        // is shown and the screen closes.
        if (clicked_full) {
            clicked_full = false;
            if (AdManager.lastTime != 0) {
                AdManager.lastTime = 0;
                requestFullAd();

            } else {
                Toast.makeText(this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            finish();
        }
    }


    @Override
    public void onResume() {
        // A countdown still pending means the user came back early, so it is cancelled before any
        // decision is made.
        if (ads_countdown) {
            ads_countdown = false;
            Log.d("admobNative", "onback 2");
            countDownTimer.cancel();
        }
        if (clicked_full) {
            clicked_full = false;
            // If the countdown did not finish, this falls back to the AdManager.lastTime test used
            // by onBackPressed. On failure, onBackPressed then just finishes, because clicked_full
            // is already false.
            if (!countdownFinished) {
                if (AdManager.lastTime != 0) {
                    AdManager.lastTime = 0;
                    requestFullAd();
                } else {
                    Toast.makeText(this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            } else {
                // The flag is reset so a later resume does not log the scratch a second time.
                countdownFinished = false;
                requestFullAd();
            }
        }

        // Android requires the super call; here it runs after the app logic.
        super.onResume();
    }

    /**
     * Maps each view id to its asset slot first, then fills each slot from the ad. Missing assets
     * are made INVISIBLE, which keeps their layout space, while a missing icon is made GONE.
     * setNativeAd comes after the views are bound.
     */
    public void populateUnifiedAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            // Kept for other code to read after binding.
            callToAction = nativeAd.getCallToAction();
            Log.d("admobNative", " Call_ads = " + nativeAd.getCallToAction());

        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getVideoController();

        // Lifecycle callbacks are attached only when the ad carries video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new app.ads.DefaultAdCallback());
        }

    }

    /**
     * Shows the loading view, then requests one unified native ad using the id from AppPrefs.
     * AdmobNativeLoadedListener receives the placeholder and the loading view to render into, and
     * AdmobNativeAdListener receives the loading view.
     */
    public void loadNativeAd(final Context context, FrameLayout frameLayout, FrameLayout loadingView) {

        nativeId = "";
        String TAG = "admobNative";
        loadingView.setVisibility(View.VISIBLE);

        nativeId = AppPrefs.getAdmobNative();
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeId);
        builder.forUnifiedNativeAd(new AdmobNativeLoadedListener(this, context, loadingView, frameLayout));

        AdLoader adLoader = builder.withAdListener(new AdmobNativeAdListener(this, loadingView)).build();

        Log.e(TAG, "admob Native ad to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());

    }



    //Facebook native

    private void loadFacebookNativeAd(final Activity context, FrameLayout frameLayout, FrameLayout loadingView) {
        // Falls back to the bundled resource id when the stored id is null or empty.
        loadingView.setVisibility(View.VISIBLE);
        FBNative_Id = AppPrefs.getFacebookNative();
        Log.d("fb_native", "online_id " + FBNative_Id);
        if (FBNative_Id == null || FBNative_Id.equals("")) {
            FBNative_Id = context.getString(R.string.FbNativenfull);
        }
        NativeAd nativeAd = new NativeAd(context, FBNative_Id);
        // The listener gets the ad, the placeholder and the context so it can call
        // inflateNativeFullAdFor once the ad loads.
        nativeAd.setAdListener(new FacebookNativeAdListener(this, loadingView, nativeAd, frameLayout, context));
        nativeAd.loadAd();
    }

    public static void inflateNativeFullAdFor(Scratch_ads_Screen activity,
                                              Activity context, NativeAd nativeAd,
                                              FrameLayout frameLayout
    ) {
        activity.inflateNativeFullAd(context, nativeAd,
                frameLayout);
    }

    private void inflateNativeFullAd(Activity context, NativeAd nativeAd,
                                     FrameLayout frameLayout

    ) {
        // Any earlier view registration is removed before the new layout is registered.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_full, nativeAdLayout, false);
        // The inflated view is appended without clearing the placeholder.
        frameLayout.addView(adView);

// Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The AdChoices view goes at index 0 of its emptied container.
        adChoicesContainer.addView(adOptionsView, 0);

// Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The call-to-action view becomes INVISIBLE, which keeps its space, when the ad has none.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

// You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action respond to clicks; the media and icon views are
        // passed separately below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }


    /**
     * Shows the loading text and hides the container until the listener reports a result. An empty
     * stored id falls back to the bundled resource id.
     */
    public void loadNativeBanner(final Activity context, LinearLayout adView, TextView txt) {
        txt.setVisibility(View.VISIBLE);
        adView.setVisibility(View.GONE);

        adUnitId = AppPrefs.getFacebookNativeBannerId();
        if (adUnitId.equals("")) {
            adUnitId = context.getString(R.string.FbNativenbanner);
        }
// Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(context, adUnitId);

// Set the listeners for ad
        nativeBannerAd.setAdListener(new FacebookNativeBannerAdListener(this, txt, adView, context));

// Request an ad
        nativeBannerAd.loadAd();

    }

    /**
     * Inflates the banner layout into the adView field, replacing its previous value, and appends
     * it to the container.
     */
    public void inflateNativeBanner(NativeBannerAd nativeBannerAd, Activity context, LinearLayout bannerContainer) {

        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner, nativeAdLayout, false);
        bannerContainer.addView(adView);

// Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

// Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

// You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon view is registered together with only the title and the call-to-action as
        // clickable.
        nativeBannerAd.registerViewForInteraction(adView, nativeIconView, clickableViews);
    }

    /**
     * Runs requestCompletionAds on a background thread; that method only starts the request.
     */
    public class ScratchAdsTask extends AsyncTask {
        @Override
        public Object doInBackground(Object[] params) {
            Scratch_ads_Screen.requestCompletionAdsFor(Scratch_ads_Screen.this);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }


}
