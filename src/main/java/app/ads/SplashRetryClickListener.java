package app.ads;

import android.content.DialogInterface;

import com.lornevio.weeigght.Splash_Activity;

/**
 * Dialog button listener of the splash screen.
 *
 * <p>
 * Hands the click over to the splash activity's retry step.
 * </p>
 */
public class SplashRetryClickListener implements DialogInterface.OnClickListener {

    public final Splash_Activity activity;

    public SplashRetryClickListener(Splash_Activity activity) {
        this.activity = activity;
    }

    /**
     * The dialog and button index are ignored; the retry step receives only the activity.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Splash_Activity.retry(activity);
    }
}
