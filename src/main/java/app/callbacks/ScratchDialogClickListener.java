/*
 * Dialog button handler that, for any button index, passes its Scratch_Activity to the static
 * verifyConnectionFor.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Scratch_Activity;

public class ScratchDialogClickListener implements DialogInterface.OnClickListener {

    private final Scratch_Activity activity;

    public ScratchDialogClickListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Scratch_Activity.verifyConnectionFor(activity);
    }
}
