/*
 * Loads, renders and shows ads from Facebook Audience Network, AdMob and Unity, keeping all ad
 * objects, ids, views and dialogs in static fields shared across screens. Loaders read an ad unit
 * id from AppPrefs, falling back to a bundled string for most Facebook loaders when it is empty,
 * then create the SDK object, store it and attach a listener. Show methods later check the stored
 * object, render it into a caller-supplied layout through a populate method, and then request a
 * fresh ad. Populate methods inflate a layout, append it to a container, fill it from the ad's
 * metadata and register clickable views. Because state is static, each load replaces what the
 * previous call stored, and showAds depends on activityContext having been set by the caller.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornevio.weeigght.R;
import com.lornevio.weeigght.Splash_Activity;
import com.tuyenmonkey.mkloader.MKLoader;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * All members except the empty setup method are static, so every screen reads and overwrites the
 * same ad objects, ids and views.
 */
public class AdManager {
    /**
     * Reports the outcome of showAds. Within AdManager it is invoked only by showUnityReward, with
     * true, when no Unity video is ready.
     */
    public interface AdCallback {
        void onResult(boolean canClose);
    }

    /**
     * Used by showAds both for the Unity fallback and for loading the next interstitial. It is
     * never assigned within AdManager, so callers set it, and it must be an Activity for
     * showUnityReward's cast to succeed.
     */
    public static Context activityContext;
    /**
     * Overwritten by every showAds call. getCallback exposes it so the result reaches whoever
     * asked most recently.
     */
    public static AdCallback callback;
    /**
     * Single dialog shared by showAdsProgressDialog, showLoaderDialog and dismissProgressDialog.
     * Each opening method dismisses the previous one first, so at most one of them is showing.
     */
    public static Dialog progressDialog;
    /**
     * Set only by showLoaderDialog from the progress_bar id in custom_progressbar1, and keeps the
     * view from the last dialog that method built.
     */
    public static MKLoader progressLoader;


    public static  String pendingId;

    // Unified native ad view
    public static UnifiedNativeAdView unifiedAd;

    public static long lastTime;
    public static int adsClickCount;
    public static Boolean enabled = true;
    /**
     * Set by showUnityReward from the unity_reward_id string, the same resource that
     * initUnityMonetization passes as the game id.
     */
    public static String rewardId = "";
    /**
     * Facebook native id used by loadFacebookNative, falling back to the FbNativenfull string when
     * the stored preference is null or empty.
     */
    public static String onlineAdId = "";
    /**
     * Written by the Facebook full-native loaders and by both AdMob native loaders, so its value
     * belongs to whichever of them ran last.
     */
    public static String fullAdId = "";
    /**
     * Written by loadNativeBanner with a Facebook id that has a resource fallback, and by
     * loadAdmobBanner with an AdMob id that has none.
     */
    public static String bannerAdId = "";
    public static String interstitialId;
    /**
     * Replaced by a new, loading instance at the end of every showAds call. Each show therefore
     * uses the ad prepared by the previous call or by an earlier initInterstitial.
     */
    public static InterstitialAd interstitialAd;
    public static Geocoder geocoder;
    public static List<Address> addresses;
    public static Location location;
    /**
     * Last Unity banner view reported as loaded; set to null when Unity unloads it.
     */
    public static View currentBanner;
    /**
     * Passed as the parent to every inflate call here, with attachToRoot false, and to each
     * AdOptionsView. It is never assigned within AdManager.
     */
    public static NativeAdLayout adLayout;
    /**
     * Latest Facebook full native ad, replaced by loadFullNativeAd and loadFacebookFullAd.
     * showFullAd and showFacebookFullAd render it only once isAdLoaded is true.
     */
    public static NativeAd nativeAd;
    /**
     * Root of the most recently inflated Facebook view. populateGetFbNative, populateFullNativeAd
     * and populateNativeBanner all overwrite it.
     */
    public static LinearLayout nativeBannerView;
    /**
     * Facebook native banner preloaded by loadNativeBanner and shown by showBannerAd.
     */
    public static NativeBannerAd nativeBannerAd;
    /**
     * Root view inflated by the latest populateFbNative call.
     */
    public static LinearLayout fullNativeView;
    public static String placementId = "";
    public static String bannerId = "";
    public static String baselineCount = "";

    /**
     * Activity from the latest loadUnityBanner call.
     */
    public static Activity currentActivity;

    public static UnifiedNativeAd admobNativeAd;

    /**
     * Lets code outside AdManager report to the callback stored by the latest showAds call.
     */
    public static AdCallback getCallback() {
        return callback;
    }

    /**
     * Replaces any showing shared dialog with a new non-cancellable one built from
     * custom_progressbar_ads. It stays open until dismissProgressDialog or another dialog method
     * closes it. Exceptions in either step are printed and swallowed, so the caller gets no signal
     * when the dialog could not be shown.
     */
    public static void showAdsProgressDialog(Activity activity) {
        // The old dialog is dismissed first because the field is overwritten next, after which it
        // could no longer be dismissed through it.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog = new Dialog(activity);
            // A transparent window background leaves only the inflated progress layout visible,
            // without the default dialog frame.
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            View view = progressDialog.getLayoutInflater().inflate(R.layout.custom_progressbar_ads, null);
            progressDialog.setContentView(view);
            // Neither a back press nor an outside touch closes it; only an explicit dismiss does.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loader and then shows adFrame filled from nativeAd if that ad is loaded, or hides
     * adFrame as well if it is not. If no load has run, nativeAd is null, the exception is printed
     * and both frames keep their current state.
     */
    public static void showFacebookFullAd(Context context, LinearLayout adFrame, LinearLayout loaderFrame) {
        try {
            if (nativeAd.isAdLoaded()) {
                loaderFrame.setVisibility(View.GONE);
                adFrame.setVisibility(View.VISIBLE);
                populateFullNativeAd(nativeAd, context, adFrame);
            } else {
                loaderFrame.setVisibility(View.GONE);
                adFrame.setVisibility(View.GONE);
            }
        } catch (NullPointerException p) {
            p.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so a replacement load starts even when showing threw. It
        // overwrites nativeAd, so the field no longer refers to the ad just rendered.
        loadFacebookFullAd(context);
    }

    /**
     * Returns a lowercase two-letter country code from the SIM, otherwise from the network on
     * non-CDMA phones, otherwise null. Values of any other length are skipped: a SIM value "US"
     * gives "us", while an empty SIM value falls through to the network check. Any exception also
     * yields null.
     */
    public static String getSimCountry(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountryIso = telephonyManager.getSimCountryIso();
            if (simCountryIso != null && simCountryIso.length() == 2) {
                // Locale.US keeps the lowercasing independent of the device locale.
                return simCountryIso.toLowerCase(Locale.US);
            }
            // Fall back to the network country when the phone is not CDMA
            if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountryIso = telephonyManager.getNetworkCountryIso();
                if (networkCountryIso != null && networkCountryIso.length() == 2) {
                    return networkCountryIso.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns true only when an active network exists and reports itself connected, and false when
     * there is no active network. Unlike getSimCountry, this method catches no exceptions.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Inflates custom_get_fb_native_full, appends it to nativeLayout and binds the ad's text. Only
     * the icon view is registered, with no MediaView. nativeLayout is not cleared, so each call
     * adds another child, and the layout's ad_choices_container must be a RelativeLayout for the
     * cast below.
     */
    public static void populateGetFbNative(NativeAd nativeAd,final Context context, LinearLayout nativeLayout) {
        // Detaches the ad from views it was registered on earlier, because
        // registerViewForInteraction below attaches it to the newly inflated view.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        nativeBannerView = (LinearLayout) inflater.inflate(R.layout.custom_get_fb_native_full, AdManager.adLayout, false);
        nativeLayout.addView(nativeBannerView);
        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = (RelativeLayout) nativeBannerView.findViewById(R.id.ad_choices_container);
        // The container is cleared so that this AdOptionsView, which shows the network's AdChoices
        // control, is its only child, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, AdManager.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = (TextView) nativeBannerView.findViewById(R.id.native_ad_title);

        TextView nativeAdSocialContext = (TextView) nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = (TextView) nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdBody = (TextView) nativeBannerView.findViewById(R.id.native_ad_body);
        AdIconView nativeIconView = (AdIconView) nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) nativeBannerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();

        // Only the title and the call-to-action trigger clicks; body, social context and sponsored
        // label do not respond.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(nativeBannerView, nativeIconView, clickableViews);


    }

    /**
     * isCustom picks the layout to inflate. Whichever layout is picked must contain every id
     * looked up below; ad_choices_container may be any ViewGroup, as the two layouts differ.
     */
    public static void populateFbNative(NativeAd nativeAd, Context context, LinearLayout nativeLayout, boolean isCustom) {
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        if (isCustom) {
            fullNativeView = (LinearLayout) inflater.inflate(R.layout.custom_fb_native_full, AdManager.adLayout, false);

        } else {
            fullNativeView = (LinearLayout) inflater.inflate(R.layout.custom_get_fb_native_full, AdManager.adLayout, false);

        }
        // The view is appended rather than replacing existing children, so two calls on the same
        // nativeLayout show two ad views.
        nativeLayout.addView(fullNativeView);
        // Create native UI using the ad metadata.
        ViewGroup adChoicesContainer = (ViewGroup) fullNativeView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, AdManager.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Unlike populateGetFbNative, this also binds a MediaView, so both layouts must contain
        // native_ad_media and native_ad_icon.
        AdIconView nativeAdIcon = (AdIconView) fullNativeView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) fullNativeView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) fullNativeView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) fullNativeView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) fullNativeView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) fullNativeView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) fullNativeView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();

        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(fullNativeView, nativeAdMedia, nativeAdIcon, clickableViews);


    }

    /**
     * Shows the shimmer until FbNativeAdListener handles the result. An empty id from AppPrefs
     * falls back to the bundled string resource.
     */
    public static void loadFullNativeAd(Context context, LinearLayout nativeLayout, LinearLayout nativeShimmer) {
        nativeShimmer.setVisibility(View.VISIBLE);
        //Load fb online id
        fullAdId = AppPrefs.getFacebookNative();

        // Only an empty string selects the bundled id here; loadFacebookNative also treats null
        // that way.
        if (fullAdId.equals("")) {
            fullAdId = context.getString(R.string.FbNativenfull);
        }

        // Overwrites the shared nativeAd, so showFullAd and showFacebookFullAd look at this ad
        // from now on.
        nativeAd = new NativeAd(context, fullAdId);
        nativeAd.setAdListener(new FbNativeAdListener(nativeShimmer, context, nativeLayout));
        nativeAd.loadAd();

    }

    /**
     * Shows the frame when the Facebook nativeAd that fills it is loaded. Afterwards a new Facebook
     * ad is always requested, as in showFacebookFullAd.
     */
    public static void showFullAd(Context context,LinearLayout adFrame,LinearLayout loaderFrame){
        try {
            // Throws NullPointerException, caught below, when no load has run yet and nativeAd is
            // still null.
            if (nativeAd.isAdLoaded()){
                loaderFrame.setVisibility(View.GONE);
                adFrame.setVisibility(View.VISIBLE);
                populateFullNativeAd(nativeAd,context,adFrame);

            }else {
                loaderFrame.setVisibility(View.GONE);
                adFrame.setVisibility(View.GONE);

            }
        } catch (NullPointerException p) {
            p.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so a replacement load starts even after an exception.
        loadFacebookFullAd(context);

    }

    /**
     * Resolves the id the same way as loadFullNativeAd, but passes no layout to the listener. The
     * loaded ad waits in nativeAd until showFullAd or showFacebookFullAd renders it.
     */
    public static void loadFacebookFullAd(Context context) {
        //Load fb online id
        fullAdId = AppPrefs.getFacebookNative();

        if (fullAdId.equals("")) {
            fullAdId = context.getString(R.string.FbNativenfull);
        }
        nativeAd = new NativeAd(context, fullAdId);
        nativeAd.setAdListener(new FacebookNativeAdLogListener());
        nativeAd.loadAd();
    }

    /**
     * Renders currentAd from native_full, appended to adView, with media, icon, title and
     * call-to-action registered. Within AdManager it is called only from the show methods, after
     * isAdLoaded returned true. The root is stored in nativeBannerView, the same field the banner
     * populate methods use.
     */
    public static void populateFullNativeAd(NativeAd currentAd, Context context, LinearLayout adView) {
        currentAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        nativeBannerView = (LinearLayout) inflater.inflate(R.layout.native_full, AdManager.adLayout, false);
        adView.addView(nativeBannerView);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = (LinearLayout) nativeBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, currentAd, AdManager.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        AdIconView nativeAdIcon = nativeBannerView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeBannerView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeBannerView.findViewById(R.id.native_ad_body);
        TextView sponsoredTextView = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(currentAd.getAdvertiserName());
        nativeAdBody.setText(currentAd.getAdBodyText());
        nativeAdSocialContext.setText(currentAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(currentAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(currentAd.getAdCallToAction());
        sponsoredTextView.setText(currentAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();

        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        currentAd.registerViewForInteraction(nativeBannerView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * loaderFrame stays visible until one of the two listeners hides it. fullAdId is shared with
     * the Facebook loaders, so after this call it holds the AdMob id.
     */
    public static void loadAdmobFull(Context context,LinearLayout adLayout,LinearLayout loaderFrame){

        // Cleared and then overwritten from AppPrefs. AdMob has no resource fallback, so the
        // stored id is used as-is.
        fullAdId = "";
        //Load admob online id
        loaderFrame.setVisibility(View.VISIBLE);
        fullAdId = AppPrefs.getAdmobNative();
        AdLoader.Builder builder = new AdLoader.Builder(context, fullAdId);
        // Only the success listener receives adLayout; the error listener is given loaderFrame
        // alone.
        builder.forUnifiedNativeAd(new  AdmobUnifiedNativeLoadedListener(context, loaderFrame, adLayout));

        AdLoader adLoader = builder.withAdListener(new AdmobLayoutErrorListener(loaderFrame))
                .build();

        Log.e("fbnative", "admob Native ad failed to load: ");
        // Loading is asynchronous, so this returns before either listener runs.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Creates a new InterstitialAd for the AdMob interstitial id in AppPrefs and starts loading
     * it, discarding the previous instance whether or not it was loaded. showAds checks isLoaded
     * on this instance to choose between it and Unity.
     */
    public static void initInterstitial(Context context) {
        //load interstitial id
        interstitialId = "";
        interstitialId = AppPrefs.getAdmobInterstitialId();
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdmobInterstitialListener(context));

    }

    /**
     * Shows the AdMob interstitial if it is ready and otherwise falls back to Unity, then preloads
     * the next interstitial. For example, on a first call while the interstitial is still loading,
     * isLoaded is false, so showUnityReward runs. If Unity is not ready either,
     * callback.onResult(true) fires before this method returns.
     */
    public static void showAds(AdCallback adCallback, boolean... hasFbBanner) {
        Log.d("Utillss","showads one");
        // Stored before any show attempt, so showUnityReward and anything reading getCallback
        // report to this caller.
        callback = adCallback;

        // If interstitialAd is still null, the exception is caught and callback is not invoked on
        // this call. showUnityReward casts activityContext to Activity, so it must be an Activity
        // for the fallback to run.
        try {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                showUnityReward(activityContext);
            }
        } catch (NullPointerException p) {
            p.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the show attempt, even when it threw, so interstitialAd points at a new,
        // loading ad once this method returns.
        initInterstitial(activityContext);
    }

    /**
     * Uses the same replace-then-show steps as showAdsProgressDialog, but with
     * custom_progressbar1, and also saves that layout's progress_bar view into progressLoader.
     */
    public static void showLoaderDialog(Activity activity) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog = new Dialog(activity);
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            View view = progressDialog.getLayoutInflater().inflate(R.layout.custom_progressbar1, null);
            progressDialog.setContentView(view);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            // Looked up after setContentView, because the dialog's view tree only contains
            // progress_bar from that point.
            progressLoader = progressDialog.findViewById(R.id.progress_bar);
            progressDialog.show();
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the full-ad loaders, this uses a local NativeAd handed to FacebookFrameAdListener.
     * The shared nativeAd field is left untouched, so overlapping calls do not replace each
     * other's ads.
     */
    public static void loadFacebookNative(Activity context, FrameLayout nativeLayout, FrameLayout nativeShimmer) {
        //Load fb online id
        onlineAdId = AppPrefs.getFacebookNative();
        Log.d("fb_native", "online_id " + onlineAdId);
        // Both null and empty fall back to the bundled id.
        if (onlineAdId == null || onlineAdId.equals("")) {
            onlineAdId = context.getString(R.string.FbNativenfull);
        }
        NativeAd nativeAd = new NativeAd(context, onlineAdId);
        nativeAd.setAdListener(new FacebookFrameAdListener(context, nativeLayout, nativeShimmer, nativeAd));
        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Preloads a Facebook native banner into nativeBannerAd for showBannerAd. No view is passed to
     * the listener, so nothing is rendered when it loads.
     */
    public static void loadNativeBanner(Activity context) {
        bannerAdId = AppPrefs.getFacebookNativeBannerId();
        if (bannerAdId.equals("")) {
            bannerAdId = context.getString(R.string.FbNativenbanner);
        }
        nativeBannerAd = new NativeBannerAd(context, bannerAdId);

        // Set a listener to get notified on changes or when the user interact with the Ad.
        nativeBannerAd.setAdListener(new NativeBannerAdLoadListener());
        // Initiate a request to load an Ad.
        nativeBannerAd.loadAd();
    }

    /**
     * If the "video" placement is not ready, re-initializes Unity Monetization and reports
     * onResult(true) at once, so the caller goes on without an ad. If it is ready and is a
     * ShowAdPlacementContent, it is shown on context, which must be an Activity. A ready placement
     * of any other type shows nothing and calls no callback.
     */
    public static void showUnityReward(Context context) {
        rewardId = context.getString(R.string.unity_reward_id);
        if (!UnityMonetization.isReady("video")) {
            initUnityMonetization(context);
            Log.d("start", "restart " + 1);
            Log.d("test_check", "unity failed");
            // callback must already be set, as showAds does before calling here; otherwise this
            // call throws.
            callback.onResult(true);
        } else {
            Log.d("start", "restart " + 2);
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show((Activity) context, new UnityShowAdListener());
            }
        }
    }

    /**
     * setDebugMode(false) turns off the SDK's debug logging. The unity_reward_id string is used as
     * the game id, Splash_Activity supplies the shared listener, and the final false turns test
     * mode off.
     */
    public static void initUnityMonetization(Context context) {
        UnityServices.setDebugMode(false);

        UnityMonetization.initialize((Activity) context, context.getString(R.string.unity_reward_id), Splash_Activity.unityMonetizationListener, false);

    }

    /**
     * FrameLayout counterpart of loadAdmobFull. It shows nativeShimmer, resolves the AdMob native
     * id into the shared fullAdId, passes the shimmer and the layout to AdMobNativeListener, and
     * passes only the shimmer to AdmobFrameErrorListener.
     */
    public static void loadAdmobNative(Activity context, FrameLayout nativeLayout, FrameLayout nativeShimmer) {

        fullAdId = "";
        //Load admob online id
        nativeShimmer.setVisibility(View.VISIBLE);
        fullAdId = AppPrefs.getAdmobNative();
        AdLoader.Builder builder = new AdLoader.Builder(context, fullAdId);

        builder.forUnifiedNativeAd(new AdMobNativeListener(context, nativeShimmer, nativeLayout));

        AdLoader adLoader = builder.withAdListener(new AdmobFrameErrorListener(nativeShimmer))
                .build();

        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Maps the ad_* views already inside adView onto its asset slots, fills each from
     * unifiedNativeAd and then calls setNativeAd. Optional assets that are null are hidden: the
     * icon with GONE, which frees its space, and the rest with INVISIBLE, which keeps it. adView
     * must contain every id looked up here, or the getter calls below return null and throw.
     */
    public static void populateUnifiedAd(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);

        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view is set and filled, so AdMob registers the fully bound
        // views.
        adView.setNativeAd(unifiedNativeAd);

        VideoController videoController = unifiedNativeAd.getVideoController();

        // Lifecycle callbacks are attached only when the ad carries video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new DefaultAdCallback());
        }
    }

    /**
     * The parameter nativeBannerView hides the static field of the same name. The inflated
     * native_banner view goes into the static field and is appended to the parameter container.
     * Only the icon is registered, with no media view, and ad_choices_container must be a
     * RelativeLayout.
     */
    public static void populateNativeBanner(NativeBannerAd nativeBannerAd, Activity context, LinearLayout nativeBannerView) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        AdManager.nativeBannerView = (LinearLayout) inflater.inflate(R.layout.native_banner, AdManager.adLayout, false);
        nativeBannerView.addView(AdManager.nativeBannerView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = (RelativeLayout) AdManager.nativeBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, AdManager.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = (TextView) AdManager.nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) AdManager.nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) AdManager.nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = (AdIconView) AdManager.nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) AdManager.nativeBannerView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(AdManager.nativeBannerView, nativeAdIconView, clickableViews);
    }

    /**
     * If the preloaded Facebook banner is ready, hides viewText and shows viewLayout with it;
     * otherwise both views go to loadUnityBanner. If loadNativeBanner has never run,
     * nativeBannerAd is null, the exception is only printed, and neither network is tried on that
     * call. A fresh Facebook banner is then requested outside the try.
     */
    public static void showBannerAd(Activity activity, LinearLayout viewLayout, TextView viewText) {
        try {
            if(nativeBannerAd.isAdLoaded()){
                viewText.setVisibility(View.GONE);
                viewLayout.setVisibility(View.VISIBLE);
                populateNativeBanner(nativeBannerAd,activity,viewLayout);
            }else {
                loadUnityBanner(activity,viewLayout,viewText);
            }
        } catch (NullPointerException p) {
            p.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadNativeBanner(activity);

    }

    public static View getCurrentBanner() {
        return currentBanner;
    }

    /**
     * Returns the same view it stores.
     */
    public static View setCurrentBanner(View banner) {
        currentBanner = banner;
        return banner;
    }

    /**
     * Container and placeholder from the latest loadUnityBanner call. UnityBannerListener writes
     * to these fields, so a newer call redirects banner events that an earlier call set up.
     */
    public static  LinearLayout bannerContainer;
    public static  TextView bannerPlaceholder;

    /**
     * Shows the placeholder text, saves the views and activity for UnityBannerListener, registers
     * that listener and initializes Unity Ads with the AppPrefs game id. No banner is requested in
     * this method itself.
     */
    public static void loadUnityBanner(Activity activity, LinearLayout bannerLayout, TextView bannerText) {
        bannerText.setVisibility(View.VISIBLE);
        bannerLayout.setVisibility(View.GONE);
        bannerContainer = bannerLayout;
        bannerPlaceholder=bannerText;
        currentActivity=activity;

        bannerContainer.setGravity(Gravity.CENTER);
        UnityBanners.setBannerListener(new UnityBannerListener());

        Log.d("bannerads2","Unity_banner: "+AppPrefs.getUnityId());
        // The final false turns Unity test mode off.
        UnityAds.initialize(activity, AppPrefs.getUnityId(), unityAdsListener,false);

    }

    /**
     * One shared listener instance, passed to every UnityAds.initialize call made here.
     */
    public static IUnityAdsListener unityAdsListener = new UnityAdsInitListener();

    /**
     * Routes Unity banner events to the views saved by the latest loadUnityBanner call.
     * bannerContainer and bannerPlaceholder must be set before any load, unload or error event
     * arrives. Show, click and hide events are ignored.
     */
    private static class UnityBannerListener implements IUnityBannerListener {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {

            // Recorded so that getCurrentBanner returns the banner now on screen.
            setCurrentBanner(view);

            bannerContainer.setVisibility(View.VISIBLE);
            bannerPlaceholder.setVisibility(View.GONE);
            // Added without clearing, so a second loaded banner appears next to the first.
            bannerContainer.addView(view);
            Log.d("bannerads2","onUnityBannerLoaded: ");

        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // On unload both views are hidden, so the placeholder text does not come back either.
            setCurrentBanner(null);
            bannerContainer.setVisibility(View.GONE);
            bannerPlaceholder.setVisibility(View.GONE);
            Log.d("bannerads2","onUnityBannernotLoaded: ");
        }

        @Override
        public void onUnityBannerShow(String placementId) {

        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {
            // An error hides both views as an unload does, but leaves currentBanner unchanged.
            bannerContainer.setVisibility(View.GONE);
            bannerPlaceholder.setVisibility(View.GONE);
            Log.d("bannerads2","onUnityBannerError: "+message);
        }
    }

    /**
     * Replaces the contents of viewLayout with a new SMART_BANNER AdView for the AppPrefs banner
     * id and starts loading it. AdmobBannerListener receives viewText, viewLayout and the
     * activity. Unlike loadNativeBanner, there is no resource fallback for an empty id.
     */
    public static void loadAdmobBanner(Activity context, LinearLayout viewLayout, TextView viewText) {

        bannerAdId = AppPrefs.getAdmobBannerId();
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(bannerAdId);
        Log.d("native_id", "" + bannerAdId);

        // Cleared first, so repeated calls leave a single banner instead of stacking them.
        viewLayout.removeAllViews();
        viewLayout.addView(adView);

        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdmobBannerListener(viewText, viewLayout, context));

    }


    /**
     * Inflates custom_native_ad_layout into a FrameLayout and binds the ad as populateFullNativeAd
     * does. The call-to-action is cast to TextView, so the layout may use any TextView there. The
     * inflated root is not stored in a static field.
     */
    public static void populateCustomNative(Context context, NativeAd nativeAd, FrameLayout adView) {
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        LinearLayout adImg = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, AdManager.adLayout, false);
        adView.addView(adImg);
        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = (LinearLayout) adImg.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, AdManager.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = (AdIconView) adImg.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adImg.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adImg.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adImg.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adImg.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adImg.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = (TextView) adImg.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adImg, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Does nothing when no dialog has been created or it is already hidden. The field keeps the
     * dismissed dialog afterwards.
     */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();

        } catch (final Exception e) {
            e.printStackTrace();

        }
    }

    private void setup(){
    }
}
