/*
 * Runs the scratch-card screen: onCreate reads the reward and scratch id from the launching intent
 * and shows the diamond balance, and a tap on the card opens a dialog whose ScratchImageView
 * reports the reveal to ScratchCompleteListener. Later steps are private: logging the scratch to
 * the API, the win dialog, an ad-timer countdown and the interstitial loaders. Other classes reach
 * them through the static "...For" helpers and getters at the end, and the callback objects are
 * all built with this activity. The diamonds, scratcheId, dialog, countDownTimer and
 * mFacebookInterstitial fields carry the state these steps share.
 */
package com.lornevio.weeigght.Activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ScratchCompleteListener;
import app.callbacks.ScratchDismissClickListener;
import app.callbacks.ScratchCardClickListener;
import app.callbacks.ScratchAdListener;
import app.callbacks.ScratchAdTimer;
import app.callbacks.ScratchInterstitialListener;
import app.callbacks.ScratchCardCallback;
import app.callbacks.ScratchCardClickCallback;
import app.ads.AdManager;
import app.ads.AppPrefs;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;
import com.lornevio.weeigght.ScratchImageView;

public class Scratch_Card_Activity extends AppCompatActivity implements View.OnClickListener {


    public TextView diamonds_text, Info_text;
    public ImageView back;
    public LinearLayout scratchCard, llAdd;
    /**
     * Filled from the intent extras "scratche_id", "advertise", "show_ads" and "note". Of these,
     * scratcheId goes to both API calls and note is shown in the win dialog.
     */
    public String scratcheId, advertise, show_ads, note;
    /**
     * Assigned only by showWinDialog, so it refers to the win dialog and never to the scratch
     * dialog.
     */
    public Dialog dialog;
    /**
     * Reward taken from the "Diamonds" extra, which defaults to 0 when it is absent. The same
     * value is shown in the info text and the scratch dialog, and is sent with postScratcheLog.
     */
    public int diamonds;

    /**
     * Calls requestScratchAds off the main thread. The method only starts the request, and its
     * result arrives later in ScratchCardClickCallback.
     */
    public class ScratchCardAdTask extends AsyncTask {
        @Override
        public Object doInBackground(Object[] params) {
            Scratch_Card_Activity.requestScratchAdsFor(Scratch_Card_Activity.this);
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

    private void requestScratchAds() {
        // Posts an ad-click record for the current user and this scratch id, with the flag fixed
        // to true.
        Appcontroller.getInstance().getApiService().postAdsClick(AppPrefs.getUserId(), true, this.scratcheId).enqueue(new ScratchCardClickCallback(this));
    }

    /**
     * Static, so getInterstitialAd can reach it without an instance. Each loadInterstitial call
     * replaces it with a new ad object.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    public InterstitialAd mFacebookInterstitial;


    public boolean ads_enable = true;
    public String Admob_FullAds_id = "";
    public CountDownTimer countDownTimer;
    /**
     * Placeholder of one second that startCountDown overwrites with the configured duration.
     */
    public long countdownMillis = 1000;
    public boolean countdownFinished = false;
    public boolean countdownRunning = false;

    public String FB_full_id = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity because this one listener is registered on both the back
        // button and the card.
        if (view == this.back) {
            onBackPressed();
        } else if (view == this.scratchCard) {
            showScratchDialog(this.diamonds);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scratch_card);
        this.diamonds_text = (TextView) findViewById(R.id.txt_diamonds);
        this.back = (ImageView) findViewById(R.id.back);
        this.diamonds_text.setText(AppPrefs.getDiamond());
        this.scratchCard = (LinearLayout) findViewById(R.id.lnr_scratch_card);
        this.llAdd = (LinearLayout) findViewById(R.id.lladView);
        this.scratcheId = getIntent().getStringExtra("scratche_id");
        this.diamonds = getIntent().getIntExtra("Diamonds", 0);

        this.advertise = getIntent().getStringExtra("advertise");
        this.show_ads = getIntent().getStringExtra("show_ads");
        this.note = getIntent().getStringExtra("note");

        FrameLayout flAdPlaceHolder = (FrameLayout) findViewById(R.id.flAdPlaceHolder);
        FrameLayout loadingView = (FrameLayout) findViewById(R.id.loading);

        Info_text=(TextView)findViewById(R.id.txt_info);
        // With diamonds = 50 this reads "...and win 50 Diamonds", split over two lines by the \n.
        Info_text.setText("Try your luck by scratching coupons \n and win "+diamonds + " Diamonds");
        this.back.setOnClickListener(this);
        this.scratchCard.setOnClickListener(this);
    }

    /**
     * Shows the shared loader and then logs the scratch with the reward amount. The loader is not
     * dismissed here, so the response is left to ScratchCardCallback.
     */
    private void requestFullAd() {
        AdManager.showLoaderDialog(this);
        Appcontroller.getInstance().getApiService().postScratcheLog(AppPrefs.getUserId(), this.diamonds, this.scratcheId).enqueue(new ScratchCardCallback(this));
    }



    /**
     * Builds a new AdMob interstitial from the unit id stored in AppPrefs. The listener is
     * attached right after loading begins, and load results arrive asynchronously.
     */
    public void loadInterstitial(Context context) {
        AdManager.showLoaderDialog(this);
        Admob_FullAds_id = "";
        Admob_FullAds_id = AppPrefs.getAdmobInterstitialId();
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd.setAdUnitId(Admob_FullAds_id);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new ScratchAdListener(this));
    }



    private void loadFacebookInterstitial() {
        AdManager.showLoaderDialog(this);
        FB_full_id = AppPrefs.getFacebookInterstitialId1();
        // An empty stored id falls back to the id bundled in the string resources.
        if (FB_full_id.equals("")) {
            FB_full_id = getString(R.string.Fb_Full_1);
        }
        mFacebookInterstitial = new InterstitialAd(this, FB_full_id);
        mFacebookInterstitial.setAdListener(new ScratchInterstitialListener(this));
        mFacebookInterstitial.loadAd();
    }




    /**
     * The dialog cannot be cancelled by back or by an outside touch, so it closes only through
     * code, such as the ScratchCompleteListener that receives it together with the coin count.
     */
    private void showScratchDialog(final int coins) {

            // This local shadows the dialog field, so the field keeps pointing at the last win
            // dialog.
            Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = dialog.getLayoutInflater().inflate(R.layout.dialog_scratch_image, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            ScratchImageView iv = (ScratchImageView) dialog.findViewById(R.id.ivScratch);
            TextView winrewards = (TextView) dialog.findViewById(R.id.txt_coin_reward);
            winrewards.setText(String.valueOf(coins));

            iv.setRevealListener(new ScratchCompleteListener(this, dialog, coins));
            dialog.show();


    }


    private void startCountDown() {
        // AppPrefs holds the duration in seconds, so "30" gives 30000 ms. A non-numeric value
        // makes parseInt throw NumberFormatException.
        countdownMillis = Integer.parseInt(AppPrefs.getAdsClickTime()) * 1000;
        Log.d("Admob_full", "start time " + countdownMillis);

        // Ticks every 1000 ms. The started timer is kept so getTimer can hand it to the callbacks.
        this.countDownTimer = new ScratchAdTimer(this, countdownMillis, 1000L).start();
    }



    /**
     * Builds the win dialog into the field so that it outlives this method. The "note" extra is
     * shown, the ad area is hidden, and the OK and close views each get their own listener bound
     * to this activity.
     */
    private void showWinDialog(int coinReward) {
        this.dialog = new Dialog(this);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = this.dialog.getLayoutInflater().inflate(R.layout.dialog_scratch_win, null);
        this.dialog.setContentView(rootView);
        this.dialog.setCancelable(false);

        this.dialog.setCanceledOnTouchOutside(false);

        LinearLayout layout1 = (LinearLayout) this.dialog.findViewById(R.id.ad_above);
        TextView msgTV = (TextView) this.dialog.findViewById(R.id.txt_msg);
        TextView okTV = (TextView) this.dialog.findViewById(R.id.txt_ok);
        TextView msg_note = (TextView) this.dialog.findViewById(R.id.note_msg);
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.flAdPlaceHolder);
        FrameLayout loading = (FrameLayout) this.dialog.findViewById(R.id.loading);
        ImageView dialogClose = (ImageView) this.dialog.findViewById(R.id.dialog_close);

        msg_note.setText(note);

        layout1.setVisibility(View.GONE);
        okTV.setVisibility(View.VISIBLE);


        okTV.setOnClickListener(new ScratchDismissClickListener(this));


        dialogClose.setOnClickListener(new ScratchCardClickListener(this));


        this.dialog.show();
    }

    // Static entry points used by the ad and dialog callbacks.
    public static void startCountdownFor(Scratch_Card_Activity activity) {
        activity.startCountDown();
    }

    /**
     * Returns null until startCountDown has run.
     */
    public static CountDownTimer getTimer(Scratch_Card_Activity activity) {
        return activity.countDownTimer;
    }

    public static InterstitialAd getFacebookInterstitial(Scratch_Card_Activity activity) {
        // Returns null until loadFacebookInterstitial has run.
        return activity.mFacebookInterstitial;
    }

    public static void requestFullAdFor(Scratch_Card_Activity activity) {
        activity.requestFullAd();
    }

    public static void showWinDialogFor(Scratch_Card_Activity activity, int coins) {
        activity.showWinDialog(coins);
    }

    public static void requestScratchAdsFor(Scratch_Card_Activity activity) {
        activity.requestScratchAds();
    }

}
