package com.lornevio.weeigght.Activity.get_share;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import app.ads.AdManager;
import app.ads.AppPrefs;
import app.share.listeners.ConfirmShareClickListener;
import app.share.listeners.DismissClickListener;
import app.share.listeners.ShareConfirmCallback;
import app.share.listeners.ShareConfirmClickListener;
import app.share.listeners.UnityAdListener;

import com.facebook.ads.InterstitialAd;
import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Confirms a share order for the package picked on Get_Share_Activity ("request_diamonds",
 * "request_like") and the TikTok video link the user enters.
 */
public class Confirm_Share_page extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adsLayout;
    public ImageView backButton;
    public TextView diamondText, infoText, confirmButton;
    public EditText videoLinkText;
    /**
     * Defaults to 0 when the extra is absent. requestLike is null in that case.
     */
    public int requestDiamonds = 0;
    public String requestLike;
    public String logTag = "Confirm_Share_page";
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd interstitialAd;
    public static Dialog dialog;

    /**
     * Spends the package's diamonds on shares for the video in the link field.
     */
    private void confirmShare() {
        AdManager.showLoaderDialog(this);
        // The link is sent exactly as typed. The diamond amount goes as a string, and the last
        // argument is always "".
        Appcontroller.getInstance().getApiService().postRequestShare(AppPrefs.getUserId(), videoLinkText.getText().toString(), requestLike, String.valueOf(requestDiamonds), "").enqueue(new ShareConfirmCallback(this));
    }

    private void showConfirmDialog() {
        // The confirm dialog stays cancelable, unlike the success dialog, and it replaces whatever
        // dialog the static field held.
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.custom_confirm_dialog, null));
        TextView message = dialog.findViewById(R.id.txt_msg);
        message.setText("Spend " + requestDiamonds + " diamonds for " + requestLike + " shares?");
        dialog.findViewById(R.id.txt_yes).setOnClickListener(new ConfirmShareClickListener(this));
        dialog.findViewById(R.id.txt_no).setOnClickListener(new DismissClickListener(this));
        dialog.show();
    }

    private void showSuccessDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null));
        // The success dialog can only be closed through its button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView okButton = dialog.findViewById(R.id.img_rate_us);
        TextView message = dialog.findViewById(R.id.txt_msg);
        message.setText("Your order placed successfully");
        okButton.setOnClickListener(new ShareConfirmClickListener(this));
        dialog.show();
    }

    /**
     * The Unity "video" placement when it is ready; otherwise the page is left at once.
     */
    private void showUnityVideo() {
        // If a video is ready but the content is not a showable ad, nothing is shown and the page
        // stays open.
        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new UnityAdListener(this));
            }
        } else {
            // Unity is initialised again before leaving, so a later visit may find a video ready.
            AdManager.initUnityMonetization(this);
            Log.d("test_check", "unity failed");
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == confirmButton) {
            showConfirmDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_confirm_share);
        requestDiamonds = getIntent().getIntExtra("request_diamonds", 0);
        requestLike = getIntent().getStringExtra("request_like");
        adsLayout = findViewById(R.id.lladView);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        AdManager.loadAdmobBanner(this, adsLayout, loading_ad);
        diamondText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        infoText = findViewById(R.id.txt_info);
        videoLinkText = findViewById(R.id.edt_video_link);
        confirmButton = findViewById(R.id.txt_confirm);
        infoText.setText("Get " + requestLike + " Shares in " + requestDiamonds + " Diamonds");
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Every resume points AdManager.activityContext back at this page.
        AdManager.activityContext = this;
        // The balance is re-read on each resume, so it reflects spending done elsewhere.
        diamondText.setText(AppPrefs.getDiamond());
        super.onResume();
    }

    /**
     * These static bridges let the listener classes reach private members and fields.
     */
    public static void confirmShare(Confirm_Share_page page) {
        page.confirmShare();
    }

    public static void onShareConfirmed(Confirm_Share_page page) {
        page.showSuccessDialog();
    }

    public static void continueAfterAd(Confirm_Share_page page) {
        page.finish();
    }

    /**
     * A failed ad load falls back to the Unity video, which leaves the page at once when none is
     * ready.
     */
    public static void onAdLoadFailed(Confirm_Share_page page) {
        page.showUnityVideo();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Confirm_Share_page page) {
        return page.admobInterstitial;
    }

    public static InterstitialAd getFacebookInterstitial(Confirm_Share_page page) {
        return page.interstitialAd;
    }

    public static String getLogTag(Confirm_Share_page page) {
        return page.logTag;
    }
}
