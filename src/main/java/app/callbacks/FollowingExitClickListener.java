/*
 * Dialog button handler that, for any button, calls finishAffinity on its Do_Following_Activity,
 * finishing the activities in the task that share its affinity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Do_Following_Activity;

/** Exits the app entirely. */
public class FollowingExitClickListener implements DialogInterface.OnClickListener {

    private final Do_Following_Activity activity;

    public FollowingExitClickListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
