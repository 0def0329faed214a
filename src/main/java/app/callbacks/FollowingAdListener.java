package app.callbacks;

import android.util.Log;

import app.ads.AdManager;
import com.lornevio.weeigght.Activity.Do_Following_Activity;

/** AdMob interstitial listener for the following screen. */
public class FollowingAdListener extends c.c.b.b.b.b_2 {

    private final Do_Following_Activity activity;

    public FollowingAdListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int error) {
        Log.d("admob_ad", "error  " + error);
        AdManager.dismissProgressDialog();
        Do_Following_Activity.proceedAfterAd(activity);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        AdManager.dismissProgressDialog();
        if (Do_Following_Activity.getInterstitial(activity).e()) {
            Do_Following_Activity.getInterstitial(activity).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void e() {

    }

    @Override
    public void a() {
        activity.onBackPressed();
    }

    @Override
    public void o() {

    }
}
