/*
 * Handles a dialog button press by calling finishAffinity(), which closes this activity and those
 * below it in the task that share its affinity.
 */
package app.ads;

import android.content.DialogInterface;

import com.lornevio.weeigght.MainActivity;

public class MainExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
