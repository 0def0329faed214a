package app.ads;

import android.util.Log;

import com.lornevio.weeigght.MainActivity;

/**
 * AdMob-side callbacks for the main screen. Only d(), a(int) and a() act. The other overrides are
 * empty.
 */
public class MainAdmobListener extends c.c.b.b.b.b_2 {
    public final MainActivity activity;

    public MainAdmobListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AdManager.dismissProgressDialog();
        // Shows only when e() reports true. Otherwise it just logs, and nothing else resumes the
        // flow from here.
        if (MainActivity.getAdmobInterstitial(activity).e()) {
            MainActivity.getAdmobInterstitial(activity).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void a(int errorCode) {
        Log.d("admob_ad", "error  " + String.valueOf(errorCode));
        AdManager.dismissProgressDialog();
        // Shares the failure handler with MainInterstitialAdListener.
        MainActivity.onAdFailed(activity);
    }

    @Override
    public void c() {
        // Empty implementation
    }

    @Override
    public void e() {
    }

    @Override
    public void o() {
    }

    @Override
    public void a() {
        // The only callback here that resumes the main flow.
        MainActivity.continueAfterAd(activity);
    }
}
