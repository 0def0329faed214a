/*
 * Main screen. It hosts a ViewPager whose adapter holds a single Profile_Fragment. When online,
 * checkConnection shows a loader, posts the user id to fetch settings and starts a silent profile
 * fetch. When offline, it shows a Retry/No dialog whose listener holds this activity. Both profile
 * fetches post the same stored user fields. ProfileLoader hands its callback the loader itself,
 * while ProfileUpdater first shows the loader dialog. A user refresh goes through an ad, and if
 * that fails, onAdFailed tries a Unity video that ends in continueAfterAd when none is ready. The
 * static helpers let callback classes reach the private members.
 */
package com.lornevio.weeigght;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.MainExitDialogListener;
import app.ads.MainRetryDialogListener;
import app.ads.MainSettingsCallback;
import app.ads.MainUnityAdListener;
import app.ads.ProfileLoadCallback;
import app.ads.ProfileUpdateCallback;
import app.ui.adapters.TabFragmentAdapter;

import com.facebook.ads.InterstitialAd;
import com.lornevio.weeigght.Fragment.Profile_Fragment;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Main screen: shows Profile_Fragment, loads the server settings and refreshes the profile. Back
 * asks before leaving the app.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static so openHome can switch pages without an instance; it refers to the pager of the most
     * recently created MainActivity.
     */
    public static ViewPager viewPager;
    /**
     * Returned by getLogTag for callback classes that log.
     */
    public String logTag = "MainActivity";
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private InterstitialAd facebookInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new Profile_Fragment());
        viewPager.setAdapter(adapter);
        // The interstitial is prepared once per onCreate, before any network check.
        AdManager.initInterstitial(this);
        checkConnection();
    }

    private void checkConnection() {
        // The settings request and the profile fetch are both queued asynchronously. Their replies
        // can arrive in either order and are handled by separate callbacks.
        if (AdManager.isNetworkConnected(this)) {
            AdManager.showLoaderDialog(this);
            Appcontroller.getInstance().getApiService().postSetting(AppPrefs.getUserId()).enqueue(new MainSettingsCallback(this));
            // run is called directly on this thread rather than on a new one; only the request
            // inside is asynchronous.
            new ProfileLoader().run();
        } else {
            // Not cancelable, so one of the two buttons has to be pressed.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getString(R.string.app_name))
                    .setMessage(getString(R.string.disconnected))
                    .setCancelable(false)
                    .setPositiveButton("Retry", new MainRetryDialogListener(this))
                    .setNegativeButton("No", new MainExitDialogListener(this))
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // The No button has a null listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new MainExitDialogListener(this))
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Silent refresh: the reply only updates the diamonds and the profile widgets.
     */
    public class ProfileLoader implements Runnable {
        @Override
        public void run() {
            Appcontroller.getInstance().getApiService().postUser(AppPrefs.getUrl(), AppPrefs.getUserId(), AppPrefs.getUserName(),
                    AppPrefs.getProfileUrl(), AppPrefs.getNickName(), "").enqueue(new ProfileLoadCallback(this));
        }
    }

    /**
     * Refresh asked for by the user: shows the loader until the reply arrives.
     */
    public static class ProfileUpdater implements Runnable {
        public final MainActivity activity;

        public ProfileUpdater(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            AdManager.showLoaderDialog(activity);
            Appcontroller.getInstance().getApiService().postUser(AppPrefs.getUrl(), AppPrefs.getUserId(), AppPrefs.getUserName(),
                    AppPrefs.getProfileUrl(), AppPrefs.getNickName(), "").enqueue(new ProfileUpdateCallback(this));
        }
    }

    /**
     * Shows the Unity "video" placement if it is ready; otherwise Unity is started for later and
     * the pending action goes on.
     */
    private void showUnityVideo() {
        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            // When the ready content is of another type, no ad is shown and the refresh does not
            // run.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new MainUnityAdListener(this));
            }
        } else {
            Log.d("test_check", "unity failed");
            AdManager.initUnityMonetization(this);
            // With no ad ready, the refresh goes ahead at once, showing the loader dialog.
            continueAfterAd(this);
        }
    }

    public static void openHome() {
        // Index 0 is the only page the adapter holds, the Profile_Fragment.
        viewPager.setCurrentItem(0);
    }

    public static void onProfileUpdated(MainActivity activity) {
        Toast.makeText(activity, "Profile updated", Toast.LENGTH_SHORT).show();
    }

    public static void continueAfterAd(MainActivity activity) {
        // Builds a one-off updater and runs it on the calling thread.
        new ProfileUpdater(activity).run();
    }

    public static void onAdFailed(MainActivity activity) {
        activity.showUnityVideo();
    }

    public static void retry(MainActivity activity) {
        activity.checkConnection();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(MainActivity activity) {
        return activity.admobInterstitial;
    }

    public static InterstitialAd getFacebookInterstitial(MainActivity activity) {
        return activity.facebookInterstitial;
    }

    public static String getLogTag(MainActivity activity) {
        return activity.logTag;
    }
}
