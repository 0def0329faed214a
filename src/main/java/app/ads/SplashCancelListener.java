package app.ads;

import android.content.DialogInterface;

import com.lornevio.weeigght.Splash_Activity;

/**
 * Handles the cancel action of the dialog.
 *
 * <p>
 * Called when the user dismisses the dialog (e.g., by pressing back or tapping outside). Closes the
 * activity completely.
 * </p>
 */
public class SplashCancelListener implements DialogInterface.OnCancelListener {

    public final Splash_Activity activity;

    public SplashCancelListener(Splash_Activity activity) {
        this.activity = activity;
    }

    /**
     * finishAffinity closes this activity and those below it in the same task, not only the splash
     * screen.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Exiting App...
        activity.finishAffinity();
    }
}
