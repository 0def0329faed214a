/*
 * Follow screen built around a tap, leave and return cycle. onCreate sets up the banner, the list
 * and, when the saved flag is "true", a one-time note dialog. onResume either reports the follow
 * for the tapped account, when clicked is set, or checks the network and reloads the list. The
 * report posts the user id and clickedUserId, and FollowingUnfollowCallback receives the tapped
 * position. Static methods at the end give listener and callback classes access to private fields
 * and steps, including a Unity video ad that ends by leaving the screen.
 */
package com.lornevio.weeigght.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.callbacks.FollowingButtonClickListener;
import app.callbacks.FollowingDialogClickListener;
import app.callbacks.FollowingDismissClickListener;
import app.callbacks.FollowingExitClickListener;
import app.callbacks.FollowingItemClickListener;
import app.callbacks.FollowingListCallback;
import app.callbacks.FollowingUnfollowCallback;
import app.callbacks.FollowingUnityAdListener;
import app.model.AlertDetailsResponse;
import app.ui.adapters.FollowingAdapter;


import com.facebook.ads.InterstitialAd;
import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.List;

/**
 * Accounts to follow for diamonds. A tap opens the account; when the user comes back, the follow
 * is reported and the server pays for it.
 */
public class Do_Following_Activity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adsLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView coinsText;
    public FollowingAdapter followingAdapter;
    public List<AlertDetailsResponse.FollowingItem> followingList;
    /**
     * Position of the tapped account, handed to FollowingUnfollowCallback with the report.
     */
    public int clickedPosition = 0;
    /**
     * Set when an account is opened; the next onResume reports the follow and clears it.
     */
    public boolean clicked = false;
    /**
     * Account id sent with the follow report.
     */
    public String clickedUserId;
    /**
     * Not read or written in this class.
     */
    public int clickCount = 0;
    public String logTag = "D_following123";
    /**
     * This and interstitialAd are not assigned here; their getters return them as is, so both stay
     * null unless set from outside.
     */
    public com.google.android.gms.ads.InterstitialAd interstitial;
    public InterstitialAd interstitialAd;
    /**
     * Static so dialog listeners can dismiss it; each buildDialog call replaces the one before.
     */
    public static Dialog dialog;

    private void loadFollowingData() {
        AdManager.showLoaderDialog(this);

        // The path is "follower/" followed by the stored user id.
        Appcontroller.getInstance().getApiService().getAlertDetails("follower/" + AppPrefs.getUserId()).enqueue(new FollowingListCallback(this));
    }

    private void verifyConnection() {
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadFollowingData();
        } else {
            // Offline, the uncancellable dialog leaves only Retry or No.
            showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
        }
    }

    private void submitFollow() {
        AdManager.showLoaderDialog(this);

        // Sent with clickedPosition so the callback can act on the matching row.
        Appcontroller.getInstance().getApiService().postUserFollower(AppPrefs.getUserId(), clickedUserId).enqueue(new FollowingUnfollowCallback(this, clickedPosition));
    }

    /**
     * Shared by the first-run note and the coin dialog; only the text and the OK action differ.
     */
    private void buildDialog(String msg, View.OnClickListener okListener) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null));
        // Back and outside taps are ignored, so only the supplied OK listener closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView okButton = dialog.findViewById(R.id.img_rate_us);
        TextView message = dialog.findViewById(R.id.txt_msg);

        message.setText(msg);
        okButton.setOnClickListener(okListener);
        dialog.show();
    }

    /**
     * Shows the Unity "video" placement when it is ready and leaves the screen when it ends;
     * without a ready video the screen is left at once.
     */
    private void showUnityVideo() {
        // Checks the placement id "video".
        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            // Other placement kinds are not shown, and the screen stays open.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new FollowingUnityAdListener(this));
            }
        } else {
            // Starts Unity setup again so a later call may find the ad ready, then leaves the
            // screen.
            AdManager.initUnityMonetization(this);
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes straight away, which is also how showUnityVideo leaves the screen.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_do_following);
        adsLayout = findViewById(R.id.lladView);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        AdManager.loadAdmobBanner(this, adsLayout, loading_ad);
        coinsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_do_following);
        coinsText.setText(AppPrefs.getDiamond());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Taps go through FollowingItemClickListener, which sets the clicked fields on this
        // activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new FollowingItemClickListener(this)));
        backButton.setOnClickListener(this);

        // The note stays until the user confirms it once.
        if (AppPrefs.getBoolenNoteFollowe().equals("true")) {
            buildDialog("Follow the account in TikTok, then come back here to get your diamonds.", new FollowingDismissClickListener(this));
        }
    }

    /**
     * Coming back from an opened account reports the follow; otherwise the list is loaded.
     */
    @Override
    public void onResume() {
        // Stored on each resume so AdManager works with the screen in front.
        AdManager.activityContext = this;
        if (clicked) {
            // Cleared before the request so a second resume cannot send the same follow twice.
            clicked = false;
            submitFollow();
        } else {
            // The first show and every return without a tap reload the list.
            verifyConnection();
        }
        super.onResume();
    }

    private void showRetryDialog(String title, String msg, String buttonName) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(buttonName, new FollowingDialogClickListener(this))
                .setNegativeButton("No", new FollowingExitClickListener(this))
                .show();
    }

    /**
     * Gives listener classes the log tag.
     */
    public static String getTag(Do_Following_Activity activity) {
        return activity.logTag;
    }

    public static com.google.android.gms.ads.InterstitialAd getInterstitial(Do_Following_Activity activity) {
        return activity.interstitial;
    }

    public static InterstitialAd getInterstitialAd(Do_Following_Activity activity) {
        return activity.interstitialAd;
    }

    /**
     * Static bridge so the retry listener can run the private connection check.
     */
    public static void verifyConnectionFor(Do_Following_Activity activity) {
        activity.verifyConnection();
    }

    public static void showCoinAddedDialogFor(Do_Following_Activity activity) {
        // The OK button goes to FollowingButtonClickListener.
        activity.buildDialog("Your coin added successfully", new FollowingButtonClickListener(activity));
    }

    /**
     * Both this and proceedAfterAd run the same Unity video step.
     */
    public static void showFallbackAd(Do_Following_Activity activity) {
        activity.showUnityVideo();
    }

    public static void proceedAfterAd(Do_Following_Activity activity) {
        activity.showUnityVideo();
    }
}
