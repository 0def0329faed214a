package app.ads;

import android.util.Log;

import com.lornevio.weeigght.Splash_Activity;

/**
 * Listener for the ad shown on the splash screen.
 *
 * <p>
 * Moves on to the next screen when the ad fails to load or is closed, and shows the ad once it
 * is loaded.
 * </p>
 */
public class SplashAdmobListener extends c.c.b.b.b.b_2 {

    public final Splash_Activity activity;

    public SplashAdmobListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

        Log.d("SplaceAdmob", "error  " + i);
        AdManager.dismissProgressDialog();
        Splash_Activity.openNextScreen(activity);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        Log.d("SplaceAdmob", "admob onadsloaded");
        AdManager.dismissProgressDialog();

        if (Splash_Activity.getSplashAd(activity).e()) {
            Splash_Activity.getSplashAd(activity).g();
        }
    }

    @Override
    public void e() {
    }

    @Override
    public void o() {
    }

    @Override
    public void a() {
        Splash_Activity.openNextScreen(activity);
    }
}
