/*
 * Dialog button handler that asks Get_Share_Activity to retry through its static retry method,
 * passing the activity it was built with; the dialog and button id are ignored.
 */
package app.share.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.get_share.Get_Share_Activity;

public class RetryClickListener implements DialogInterface.OnClickListener {
    public final Get_Share_Activity shareActivity;

    public RetryClickListener(Get_Share_Activity activity) {
        this.shareActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Get_Share_Activity.retry(shareActivity);
    }
}
