package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Splash_Activity;

/**
 * Listener for the ad shown on the splash screen.
 *
 * <p>
 * Moves on to the next screen when the ad fails to load or is closed, and shows the ad once it
 * is loaded.
 * </p>
 */
public class SplashAdmobListener extends AdListener {

    public final Splash_Activity activity;

    public SplashAdmobListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {

        Log.d("SplaceAdmob", "error  " + i);
        // The progress dialog is dismissed on both failure and load, so it never stays up once the
        // ad request ends.
        AdManager.dismissProgressDialog();
        Splash_Activity.openNextScreen(activity);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        Log.d("SplaceAdmob", "admob onadsloaded");
        AdManager.dismissProgressDialog();

        // Shows the ad only if it reports loaded; the next screen then opens from onAdClosed.
        if (Splash_Activity.getSplashAd(activity).isLoaded()) {
            Splash_Activity.getSplashAd(activity).show();
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        // After a successful load, closing the ad is the only path that opens the next screen.
        Splash_Activity.openNextScreen(activity);
    }
}
