/*
 * Dialog button handler that, for any button, calls finishAffinity on its Do_Comment_Activity,
 * finishing it and the activities below it in the task that share its affinity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Do_Comment_Activity;

/** Confirms activity finish. */
public class FinishAffinityClickListener implements DialogInterface.OnClickListener {

    private final Do_Comment_Activity activity;

    public FinishAffinityClickListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
