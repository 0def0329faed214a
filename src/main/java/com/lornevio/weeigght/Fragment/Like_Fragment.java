/*
 * The likes hub, with two options. Each option tap uses the shared static ad counter to either
 * open the option directly or reset the counter and show an ad first. Both options clear the list
 * and load over the network: option 0 shows the video link field and fetches packages, and option
 * 1 hides the field and fetches the user's likers. In option 0, a row tap compares the package
 * cost with the balance and shows a purchase prompt or a confirm dialog. "Yes" posts the order
 * with the link text, and onOrderPlaced shows the success dialog. A Facebook native ad loads at
 * creation, and the static helpers let listener classes drive the screen.
 */
package com.lornevio.weeigght.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.model.CommentsResponse;
import app.model.SettingDetailsResponse;
import app.ui.listeners.LikeAdmobFailedListener;
import app.ui.listeners.LikeAdmobNativeLoadedListener;
import app.ui.listeners.LikeBackListener;
import app.ui.listeners.LikeNativeAdListener;
import app.ui.listeners.LikeOffersCallback;
import app.ui.listeners.LikeRequestCallback;
import app.ui.listeners.LikeTabOneCallback;
import app.ui.listeners.LikeTabZeroCallback;
import app.ui.listeners.LikeUnityAdListener;
import app.ui.listeners.LikeUsersCallback;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lornevio.weeigght.Activity.New_Purchase_Activity;
import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.List;

/**
 * Likes screen. Option 0 lists the like packages (type 1 of the selection) for the TikTok video
 * link the user enters; a tap orders one, or shows the purchase prompt when it costs more than the
 * balance. Option 1 lists the users who liked the user's videos. Every few taps an ad is shown first.
 */
public class Like_Fragment extends AppCompatActivity implements View.OnClickListener, RecyclerTouchListener.ItemActionListener {
    public LinearLayout getLikeLayout, likeListLayout;

    /**
     * videoText holds the video link that orderLikes sends; it is visible only while option 0 is
     * active.
     */
    public TextView diamondsText, videoText;
    public RecyclerView recyclerView;

    public String TAG = "Like_fragment";

    /**
     * 0 or 1; it picks the request in openSelectedTask, and onItemClick acts only while it is 0.
     */
    public int selectedTaskIndex = 0;

    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public InterstitialAd interstitialAd;
    public String fbNativeId = "";

    /**
     * offers holds option 0's packages and likers holds option 1's users; neither is assigned in
     * this class.
     */
    public List<CommentsResponse.CommentItem> offers;
    public List<SettingDetailsResponse.LikeUserItem> likers;
    /**
     * The tapped package's cost and like count, kept from onItemClick until orderLikes sends them.
     */
    public int requestDiamonds = 0;
    public int diamonds = 0;
    public String requestLike;
    /**
     * Static, holding the newest dialog, which onClick dismisses.
     */
    public static Dialog dialog;

    public static UnifiedNativeAd admobNativeAd;
    public static NativeAd fbNativeAd;
    public static String nativeAdId = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.like_fragment);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout loadingLayout = findViewById(R.id.llline);
        LinearLayout nativeAdLayout = findViewById(R.id.llnative);
        // The Facebook native ad goes into llnative, with llline as its loading view.
        loadFbNative(nativeAdLayout, loadingLayout);

        bindViews();
    }

    private void bindViews() {
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new LikeBackListener(this));

        diamondsText = findViewById(R.id.txt_diamonds);
        videoText = findViewById(R.id.txt_video);
        getLikeLayout = findViewById(R.id.ll_get_like);
        likeListLayout = findViewById(R.id.ll_like_list);
        recyclerView = findViewById(R.id.rcy_like);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, this));

        getLikeLayout.setOnClickListener(this);
        likeListLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // The balance is re-read on each resume.
        diamondsText.setText(AppPrefs.getDiamond());
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view == getLikeLayout) {
            // Same counter as the other screens: below the threshold a tap counts up and opens the
            // option, and at the threshold it resets and shows an ad.
            if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
                AdManager.adsClickCount = 0;
                // Set before showAds, which is given only the callback.
                AdManager.activityContext = this;
                AdManager.showAds(new LikeTabZeroCallback(this));
            } else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 0;
                openSelectedTask();
            }
        } else if (view == likeListLayout) {
            if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
                AdManager.adsClickCount = 0;
                AdManager.activityContext = this;
                AdManager.showAds(new LikeTabOneCallback(this));
            } else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 1;
                openSelectedTask();
            }
        } else if (view.getId() == R.id.txt_yes) {
            // The confirm dialog closes before the order's loader is shown.
            dialog.dismiss();
            orderLikes();
        } else if (view.getId() == R.id.txt_purchase) {
            dialog.dismiss();
            startActivity(new Intent(this, New_Purchase_Activity.class));
        } else {
            // The confirm dialog's "no" and the success dialog's button only close the dialog.
            dialog.dismiss();
        }
    }

    /**
     * 0 shows the video link input and loads the like packages, 1 the users who liked.
     */
    private void openSelectedTask() {
        // The loader is shown for both options, unlike on the followers screen.
        AdManager.showLoaderDialog(this);
        // Clearing the adapter removes the other option's rows while the new reply loads.
        recyclerView.setAdapter(null);
        if (selectedTaskIndex == 0) {
            videoText.setVisibility(View.VISIBLE);
            Appcontroller.getInstance().getApiService().getSelection().enqueue(new LikeOffersCallback(this));
        } else if (selectedTaskIndex == 1) {
            videoText.setVisibility(View.GONE);
            // The path uses the stored user id; for example, id 42 gives "myLike/42".
            Appcontroller.getInstance().getApiService().getSettingDetails("myLike/" + AppPrefs.getUserId()).enqueue(new LikeUsersCallback(this));
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rows do nothing in option 1; in option 0, a position outside the package list, such as 3
        // with 3 packages, is ignored.
        if (selectedTaskIndex == 0 && offers != null && position >= 0 && position < offers.size()) {
            requestDiamonds = Integer.parseInt(offers.get(position).getDiamond());
            requestLike = offers.get(position).getLike();
            try {
                // The balance is read fresh on each tap; unparsable text counts as 0.
                diamonds = Integer.parseInt(AppPrefs.getDiamond());
            } catch (NumberFormatException e) {
                diamonds = 0;
            }
            // Strictly greater: a cost equal to the balance still goes to the confirm dialog.
            if (requestDiamonds > diamonds) {
                showDialog(R.layout.custom_purchase_dialog, "You have not sufficient diamonds, please collect more diamonds", R.id.txt_purchase);
            } else {
                // For example, a 200-diamond, 50-like package reads "Spend 200 diamonds for 50
                // likes?".
                showDialog(R.layout.custom_confirm_dialog, "Spend " + requestDiamonds + " diamonds for " + requestLike + " likes?", R.id.txt_yes, R.id.txt_no);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    private void orderLikes() {
        AdManager.showLoaderDialog(this);
        // The link is read from videoText at the moment of ordering, along with the user id, the
        // like count and the cost as a string; the last argument is sent empty.
        Appcontroller.getInstance().getApiService().postRequestLike(AppPrefs.getUserId(), videoText.getText().toString(), requestLike, String.valueOf(requestDiamonds), "").enqueue(new LikeRequestCallback(this));
    }

    /**
     * One of the screen's dialogs: the layout, its message in txt_msg, and the buttons, which all
     * report to onClick.
     */
    private void showDialog(int layout, String msg, int... buttons) {
        // Replaces the static dialog, so onClick can only dismiss the latest one.
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialog.getLayoutInflater().inflate(layout, null));
        ((TextView) dialog.findViewById(R.id.txt_msg)).setText(msg);
        // The purchase prompt registers one button, the confirm dialog two, and the success dialog
        // one.
        for (int button : buttons) {
            dialog.findViewById(button).setOnClickListener(this);
        }
        dialog.show();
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
                ((ShowAdPlacementContent) placementContent).show(this, new LikeUnityAdListener(this));
            }
        } else {
            // Unity is initialized for later while openSelectedTask runs at once, so the tap is
            // not lost.
            AdManager.initUnityMonetization(this);
            Log.d("test_check", "unity failed");
            AdManager.dismissProgressDialog();
            openSelectedTask();
        }
    }

    private void loadFbNative(LinearLayout adContainer, LinearLayout loadingView) {
        fbNativeId = AppPrefs.getFacebookNative();
        // Null or empty ids from prefs fall back to the string resource id.
        if (fbNativeId == null || fbNativeId.equals("")) {
            fbNativeId = getString(R.string.FbNativenfull);
        }
        fbNativeAd = new NativeAd(this, fbNativeId);
        fbNativeAd.setAdListener(new LikeNativeAdListener(this, adContainer, loadingView));
        fbNativeAd.loadAd();
    }

    /**
     * Static bridge used to place a loaded Facebook ad through AdManager.
     */
    public static void showFbNativeAd(NativeAd nativeAd, Context context, LinearLayout adContainer) {
        AdManager.populateGetFbNative(nativeAd, context, adContainer);
    }

    public static void loadAdmobNativeAd(Context context, LinearLayout adContainer, LinearLayout loadingView) {
        // Makes the loading view visible, then passes it to both listeners for when the request
        // ends.
        loadingView.setVisibility(View.VISIBLE);
        nativeAdId = AppPrefs.getAdmobNative();

        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        builder.forUnifiedNativeAd(new LikeAdmobNativeLoadedListener(context, loadingView, adContainer));
        AdLoader adLoader = builder.withAdListener(new LikeAdmobFailedListener(loadingView)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * After an order: the success dialog, whose button only closes it.
     */
    public static void onOrderPlaced(Like_Fragment fragment) {
        // Its img_rate_us button falls through to onClick's final else and only dismisses the
        // dialog.
        fragment.showDialog(R.layout.custom_success_dialog, "Your order placed successfully", R.id.img_rate_us);
    }

    /**
     * Static hook used by ad callbacks to run the current option.
     */
    public static void openSelectedTaskFor(Like_Fragment fragment) {
        fragment.openSelectedTask();
    }

    /**
     * Static fallback for ad listeners: it starts the Unity video path.
     */
    public static void onAdFailed(Like_Fragment fragment) {
        fragment.showUnityVideo();
    }

    public static com.google.android.gms.ads.InterstitialAd admobInterstitial(Like_Fragment fragment) {
        return fragment.mInterstitialAd;
    }

    public static InterstitialAd interstitialAd(Like_Fragment fragment) {
        return fragment.interstitialAd;
    }

    public static String logTag(Like_Fragment fragment) {
        return fragment.TAG;
    }
}
