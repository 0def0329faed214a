/*
 * Runs the launch flow as a chain of static steps that each take the activity, so the listeners
 * and callbacks from app.ads can drive it without holding state of their own. onCreate shows a
 * fullscreen layout and posts a SplashRunnable after 2000 ms. proceed checks the network: when
 * online, it enqueues the server's alert request with a VersionCheckCallback; when offline, it
 * offers Retry, which runs proceed again. showAlertDialog, continueLaunch and openNextScreen are
 * the later steps, and they share the static dialog and the per-instance splashAd.
 */
package com.lornevio.weeigght;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.OpenUrlClickListener;
import app.ads.OpenUrlDialogClickListener;
import app.ads.SplashAdmobListener;
import app.ads.SplashCancelListener;
import app.ads.SplashFinishClickListener;
import app.ads.SplashRetryClickListener;
import app.ads.SplashRunnable;
import app.ads.VersionCheckCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.monetization.IUnityMonetizationListener;

/**
 * Launcher screen. After a short delay it checks the network and the server's alert, shows the
 * splash interstitial and opens the tutorial on the first run, the main screen afterwards.
 */
public class Splash_Activity extends AppCompatActivity {

    /**
     * Holds the dialog that showAlertDialog built most recently, and each call replaces it;
     * because the field is static, the dialog stays reachable after the activity is gone.
     */
    public static Dialog dialog;

    /**
     * Created with the class, so the ad helpers can pass it to Unity even when this screen never
     * ran.
     */
    public static IUnityMonetizationListener unityMonetizationListener = new IUnityMonetizationListener() {
    };
    /**
     * Both fields refer to one object when the class is initialised; assigning either field later
     * does not change the other.
     */
    public static IUnityMonetizationListener unityListener = unityMonetizationListener;

    /**
     * Stays null until continueLaunch runs; getSplashAd gives the listeners access to it.
     */
    private InterstitialAd splashAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The Handler is bound to the main looper of the thread that creates it, so the runnable
        // runs on the UI thread about two seconds later.
        new Handler().postDelayed(new SplashRunnable(this), 2000);
    }

    public static void proceed(Splash_Activity activity) {
        if (AdManager.isNetworkConnected(activity)) {
            // The request runs asynchronously, and VersionCheckCallback receives the result on its
            // own, so proceed returns at once.
            Appcontroller.getInstance().getApiService().getAlert().enqueue(new VersionCheckCallback(activity));
        } else {
            // Each way out of the offline dialog, whether Retry, No or a cancel by the back key or
            // an outside tap, goes to its own listener.
            new AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(activity.getString(R.string.app_name))
                    .setMessage(activity.getString(R.string.disconnected))
                    .setPositiveButton("Retry", new SplashRetryClickListener(activity))
                    .setNegativeButton("No", new SplashFinishClickListener(activity))
                    .setOnCancelListener(new SplashCancelListener(activity))
                    .show();
        }
    }

    public static void retry(Splash_Activity activity) {
        // The network is checked again on every retry, so if the device is still offline the same
        // dialog appears once more.
        proceed(activity);
    }

    /**
     * type "update" asks for the new version; "alert_msg" shows the server's message. Both
     * buttons lead to the store page.
     */
    public static void showAlertDialog(Splash_Activity activity, String message, String messageBody, String type) {
        dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = dialog.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        dialog.setContentView(view);
        // With both cancel paths turned off, only the button's listener can take the user away
        // from this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView title = dialog.findViewById(R.id.txt_title);
        TextView body = dialog.findViewById(R.id.txt_msg);
        TextView button = dialog.findViewById(R.id.btn_ok);
        title.setText(message);
        body.setText(messageBody);
        String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // Any type other than "update" takes the else branch; type must not be null, because
        // equals is called on it.
        if (type.equals("update")) {
            button.setOnClickListener(new OpenUrlClickListener(activity, url));
        } else {
            button.setOnClickListener(new OpenUrlDialogClickListener(activity, url));
        }
        dialog.show();
    }

    /**
     * Loads the splash interstitial; SplashAdmobListener opens the next screen once it is closed
     * or fails.
     */
    public static void continueLaunch(Splash_Activity activity) {
        AdManager.showAdsProgressDialog(activity);
        String adId = AppPrefs.getAdmobInterstitialSplashId();
        // An empty splash id falls back to the general interstitial id.
        if (adId.equals("")) {
            adId = AppPrefs.getAdmobInterstitialId();
        }
        // Each call makes a new ad object and drops the previous one.
        activity.splashAd = new InterstitialAd(activity);
        activity.splashAd.setAdUnitId(adId);
        activity.splashAd.loadAd(new AdRequest.Builder().build());
        activity.splashAd.setAdListener(new SplashAdmobListener(activity));
    }

    /**
     * No stored user id means the first run: the tutorial comes first.
     */
    public static void openNextScreen(Splash_Activity activity) {
        // The user id is written when a profile is stored on the URL screen, so the empty value
        // marks a user who never signed in.
        if (AppPrefs.getUserId().equals("")) {
            activity.startActivity(new Intent(activity, Learn_Activty.class));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // Finishing the activity means Back from the next screen does not return to the splash.
        activity.finish();
    }

    public static InterstitialAd getSplashAd(Splash_Activity activity) {
        return activity.splashAd;
    }

    public static class Worker {
    }
}
