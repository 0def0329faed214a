/*
 * The followers hub. Each option tap goes through the shared static ad counter. Below the
 * threshold from AppPrefs.getAdsClick, the tap increments the counter, sets selectedTaskIndex and
 * opens the option directly; at the threshold it resets the counter and shows an ad through a
 * callback. Option 0 loads the packages into the list, and a row tap compares the package cost
 * with the balance to show either a purchase prompt or a confirm dialog. "Yes" in the confirm
 * dialog posts the order, and the static onOrderPlaced shows the success dialog. Every dialog
 * button reports to onClick, and the static helpers let listener classes drive the screen.
 */
package com.lornevio.weeigght.Fragment;

import android.app.Dialog;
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
import app.ui.listeners.FollowersBackListener;
import app.ui.listeners.FollowersNativeAdFailListener;
import app.ui.listeners.FollowersNativeAdLoader;
import app.ui.listeners.FollowersOffersCallback;
import app.ui.listeners.FollowersRequestCallback;
import app.ui.listeners.FollowersTabOneCallback;
import app.ui.listeners.FollowersTabZeroCallback;
import app.ui.listeners.FollowersUnityAdListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lornevio.weeigght.Activity.Do_Following_Activity;
import com.lornevio.weeigght.Activity.New_Purchase_Activity;
import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.List;

/**
 * Followers screen. Option 0 lists the follower packages (type 2 of the selection); a tap orders
 * one, or shows the purchase prompt when it costs more than the balance. Option 1 opens
 * Do_Following_Activity. Every few taps an ad is shown first.
 */
public class Followers_Fragment extends AppCompatActivity implements View.OnClickListener, RecyclerTouchListener.ItemActionListener {
    public LinearLayout getFollowersLayout, followingLayout;

    public TextView diamondsText;
    public RecyclerView recyclerView;

    /**
     * Read by listener classes through the static logTag accessor.
     */
    public String TAG = "Followers_fragment";

    /**
     * Chooses the action in openSelectedTask, and also gates onItemClick, so rows react only while
     * it is 0.
     */
    public int selectedTaskIndex = 0;

    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public InterstitialAd interstitialAd;

    /**
     * Package list for option 0; onItemClick checks it for null and bounds before use, because it
     * is not filled in this class.
     */
    public List<CommentsResponse.CommentItem> offers;
    /**
     * requestDiamonds and requestFollower carry the tapped package from onItemClick to
     * orderFollowers, across the confirm dialog.
     */
    public int requestDiamonds = 0;
    public int diamonds = 0;
    public String requestFollower;
    /**
     * Static and shared, holding the most recent dialog; onClick dismisses whatever it holds.
     */
    public static Dialog dialog;

    public static UnifiedNativeAd currentNativeAd;
    public static String nativeAdId = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.followers_fragment);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout loadingLayout = findViewById(R.id.llline);
        LinearLayout nativeAdLayout = findViewById(R.id.llnative);
        // The AdMob native ad loads into llnative, with llline as its placeholder.
        loadAdmobNativeAd(nativeAdLayout, loadingLayout);

        bindViews();
    }

    private void bindViews() {
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new FollowersBackListener(this));

        diamondsText = findViewById(R.id.txt_diamonds);
        getFollowersLayout = findViewById(R.id.ll_get_followers);
        followingLayout = findViewById(R.id.ll_do_following);
        recyclerView = findViewById(R.id.rcy_followers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, this));

        getFollowersLayout.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // The balance is refreshed on each resume.
        diamondsText.setText(AppPrefs.getDiamond());
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view == getFollowersLayout) {
            // Example with a threshold of 2: two taps open directly and raise the count to 2, and
            // the third tap resets it and shows an ad.
            if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
                AdManager.adsClickCount = 0;
                // AdManager receives this screen through its static field before showAds runs.
                AdManager.activityContext = this;
                AdManager.showAds(new FollowersTabZeroCallback(this));
            } else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 0;
                openSelectedTask();
            }
        } else if (view == followingLayout) {
            if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
                AdManager.adsClickCount = 0;
                AdManager.activityContext = this;
                AdManager.showAds(new FollowersTabOneCallback(this));
            } else {
                AdManager.adsClickCount++;
                selectedTaskIndex = 1;
                openSelectedTask();
            }
        } else if (view.getId() == R.id.txt_yes) {
            // Dismissing first closes the confirm dialog before the loader appears for the order.
            dialog.dismiss();
            orderFollowers();
        } else if (view.getId() == R.id.txt_purchase) {
            dialog.dismiss();
            startActivity(new Intent(this, New_Purchase_Activity.class));
        } else {
            // The confirm dialog's "no" and the success dialog's button only close the dialog.
            dialog.dismiss();
        }
    }

    /**
     * 0 loads the follower packages, 1 opens the screen where the user follows others.
     */
    private void openSelectedTask() {
        // Option 0 shows the loader and fetches the packages; option 1 only starts
        // Do_Following_Activity.
        if (selectedTaskIndex == 0) {
            AdManager.showLoaderDialog(this);
            Appcontroller.getInstance().getApiService().getSelection().enqueue(new FollowersOffersCallback(this));
        } else if (selectedTaskIndex == 1) {
            startActivity(new Intent(this, Do_Following_Activity.class));
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Example: with 3 packages, only positions 0 to 2 pass; position 3 or a negative value is
        // ignored.
        if (selectedTaskIndex == 0 && offers != null && position >= 0 && position < offers.size()) {
            requestDiamonds = Integer.parseInt(offers.get(position).getDiamond());
            requestFollower = offers.get(position).getLike();
            try {
                // The balance is read fresh from prefs on each tap; text that does not parse
                // counts as 0.
                diamonds = Integer.parseInt(AppPrefs.getDiamond());
            } catch (NumberFormatException e) {
                diamonds = 0;
            }
            // The test is strictly greater, so a 300-diamond package with a balance of 300 still
            // reaches the confirm dialog, and 500 against 300 gets the purchase prompt.
            if (requestDiamonds > diamonds) {
                showDialog(R.layout.custom_purchase_dialog, "You have not sufficient diamonds, please collect more diamonds", R.id.txt_purchase);
            } else {
                // For example, a 300-diamond, 100-follower package reads "Spend 300 diamonds for
                // 100 followers?".
                showDialog(R.layout.custom_confirm_dialog, "Spend " + requestDiamonds + " diamonds for " + requestFollower + " followers?", R.id.txt_yes, R.id.txt_no);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    private void orderFollowers() {
        AdManager.showLoaderDialog(this);
        // Sends the user id, the follower count as given by the package, and the cost as a string;
        // FollowersRequestCallback handles the reply.
        Appcontroller.getInstance().getApiService().postRequestFollower(AppPrefs.getUserId(), requestFollower, String.valueOf(requestDiamonds)).enqueue(new FollowersRequestCallback(this));
    }

    /**
     * One of the screen's dialogs: the layout, its message in txt_msg, and the buttons, which all
     * report to onClick.
     */
    private void showDialog(int layout, String msg, int... buttons) {
        // Each call replaces the static dialog, so only the newest one can be dismissed through
        // it.
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialog.getLayoutInflater().inflate(layout, null));
        ((TextView) dialog.findViewById(R.id.txt_msg)).setText(msg);
        // Varargs: the purchase prompt passes one button, the confirm dialog two, and the success
        // dialog one.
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
        // The progress dialog is dismissed here only when Unity is not ready.
        AdManager.showAdsProgressDialog(this);

        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new FollowersUnityAdListener(this));
            }
        } else {
            // Starts Unity for a later attempt while the user continues at once to the selected
            // option.
            AdManager.initUnityMonetization(this);
            Log.d("test_check", "unity failed");
            AdManager.dismissProgressDialog();
            openSelectedTask();
        }
    }

    private void loadAdmobNativeAd(LinearLayout adContainer, LinearLayout placeholder) {
        // The placeholder stays visible until one of the two listeners below handles the result.
        placeholder.setVisibility(View.VISIBLE);
        nativeAdId = AppPrefs.getAdmobNative();

        AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdId);
        builder.forUnifiedNativeAd(new FollowersNativeAdLoader(this, placeholder, adContainer));
        AdLoader adLoader = builder.withAdListener(new FollowersNativeAdFailListener(placeholder)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * After an order: the success dialog, whose button only closes it.
     */
    public static void onOrderPlaced(Followers_Fragment fragment) {
        // img_rate_us matches none of onClick's branches, so its tap falls to the final else and
        // only closes the dialog.
        fragment.showDialog(R.layout.custom_success_dialog, "Your order placed successfully", R.id.img_rate_us);
    }

    /**
     * Static hook through which ad callbacks open the chosen option.
     */
    public static void openSelectedTaskFor(Followers_Fragment fragment) {
        fragment.openSelectedTask();
    }

    /**
     * Static fallback for ad listeners: it tries the Unity video.
     */
    public static void onAdFailed(Followers_Fragment fragment) {
        fragment.showUnityVideo();
    }

    public static com.google.android.gms.ads.InterstitialAd admobInterstitial(Followers_Fragment fragment) {
        return fragment.mInterstitialAd;
    }

    public static InterstitialAd interstitialAd(Followers_Fragment fragment) {
        return fragment.interstitialAd;
    }

    public static String logTag(Followers_Fragment fragment) {
        return fragment.TAG;
    }
}
