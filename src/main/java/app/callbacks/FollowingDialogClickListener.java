/*
 * Dialog button handler that, for any button index, passes its Do_Following_Activity to the static
 * verifyConnectionFor.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Do_Following_Activity;

public class FollowingDialogClickListener implements DialogInterface.OnClickListener {

    private final Do_Following_Activity activity;

    public FollowingDialogClickListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Do_Following_Activity.verifyConnectionFor(activity);
    }
}
