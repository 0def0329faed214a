/*
 * Dialog button handler that, for any button, calls finishAffinity on its Scratch_Activity,
 * finishing the activities in the task that share its affinity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Scratch_Activity;

/** Exits the app entirely. */
public class ScratchExitClickListener implements DialogInterface.OnClickListener {

    private final Scratch_Activity activity;

    public ScratchExitClickListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
