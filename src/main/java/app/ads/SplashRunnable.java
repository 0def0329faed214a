package app.ads;

import com.lornevio.weeigght.Splash_Activity;

/**
 * Calls Splash_Activity.proceed on the stored activity when run.
 */
public class SplashRunnable implements Runnable {
    public final Splash_Activity activity;

    public SplashRunnable(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Splash_Activity.proceed(activity);
    }
}
