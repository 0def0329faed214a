package app.ads;

import android.content.DialogInterface;

import com.lornevio.weeigght.Splash_Activity;

/**
 * Dialog button listener of the splash screen.
 *
 * <p>
 * Closes the splash activity completely.
 * </p>
 */
public class SplashFinishClickListener implements DialogInterface.OnClickListener {

    public final Splash_Activity activity;

    public SplashFinishClickListener(Splash_Activity activity) {
        this.activity = activity;
    }

    /**
     * Ignores which button was pressed; finishAffinity also finishes the activities below this one
     * in the task.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Exiting App...
        activity.finishAffinity();
    }
}
