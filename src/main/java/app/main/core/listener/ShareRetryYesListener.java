/*
 * Dialog button handler that sends the retry back to the share screen's static connection check,
 * passing the activity explicitly. The dialog and the button index are ignored.
 */
package app.main.core.listener;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Do_Share_Activity;

/** Retry button of the offline dialog: checks the connection again. */
public class ShareRetryYesListener implements DialogInterface.OnClickListener {

    public final Do_Share_Activity activity;

    public ShareRetryYesListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Do_Share_Activity.verifyConnectionFor(activity);
    }
}
