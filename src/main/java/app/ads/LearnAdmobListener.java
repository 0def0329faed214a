package app.ads;

import android.util.Log;

import com.lornevio.weeigght.Learn_Activty;

/**
 * AdMob-side callbacks for the learn screen. Only d(), a(int) and a() act. The other overrides do
 * nothing.
 */
public class LearnAdmobListener extends c.c.b.b.b.b_2 {
    public final Learn_Activty activity;

    public LearnAdmobListener(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AdManager.dismissProgressDialog();
        // Shows only when e() reports true. Otherwise it just logs, and the user stays on this
        // screen.
        if (Learn_Activty.getAdmobInterstitial(activity).e()) {
            Learn_Activty.getAdmobInterstitial(activity).g();
        } else {
            Log.d("Interstitial", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void a(int errorCode) {
        Log.d("admob_ad", "error  " + String.valueOf(errorCode));
        AdManager.dismissProgressDialog();
        // The error code is only logged. The activity's own failure handler decides what follows.
        Learn_Activty.onAdmobAdFailed(activity);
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
        // The only callback here that moves to the next screen.
        Learn_Activty.goToNextScreen(activity);
    }
}
