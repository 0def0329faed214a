/*
 * Tap handler for Scratch_Card_Activity's dialog that flips ads_enable on every tap, so only every
 * second tap acts. Starting from true, the first tap just asks to tap again and the second acts.
 * The acting tap dismisses the dialog. For the "native" advertise type it then consumes a pending
 * claim in AdManager.lastTime through requestFullAdFor, or shows an unfinished-task toast.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;
import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

/** Handles the tap that continues the native-ad reward flow. */
public class ScratchCardClickListener implements View.OnClickListener {

    private final Scratch_Card_Activity activity;

    public ScratchCardClickListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (activity.ads_enable) {
            activity.ads_enable = false;
            Toast.makeText(activity, "Please tap again", Toast.LENGTH_SHORT).show();
        } else {
            activity.ads_enable = true;
            activity.dialog.dismiss();

            // Other advertise types only get the dialog closed.
            if (activity.advertise.equals("native")) {

                if (AdManager.lastTime != 0) {
                    // Resetting before the request means a later tap with the same claim only
                    // shows the toast.
                    AdManager.lastTime = 0;
                    Scratch_Card_Activity.requestFullAdFor(activity);
                } else {
                    Toast.makeText(activity, "Your task not completed, try again", Toast.LENGTH_SHORT).show();
                }

            }
        }

    }
}
