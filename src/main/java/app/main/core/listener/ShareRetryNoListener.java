/*
 * Dialog button handler that ends the share screen with finishAffinity, which closes this activity
 * and the activities below it in the same task.
 */
package app.main.core.listener;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Do_Share_Activity;

/** No button of the offline dialog: exits the app. */
public class ShareRetryNoListener implements DialogInterface.OnClickListener {

    public final Do_Share_Activity activity;

    public ShareRetryNoListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
