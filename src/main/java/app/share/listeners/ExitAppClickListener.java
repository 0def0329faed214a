/*
 * Dialog button handler that exits from Get_Share_Activity: finishAffinity finishes this activity
 * and every activity below it in the same task.
 */
package app.share.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.get_share.Get_Share_Activity;

public class ExitAppClickListener implements DialogInterface.OnClickListener {
    public final Get_Share_Activity shareActivity;

    public ExitAppClickListener(Get_Share_Activity activity) {
        this.shareActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        shareActivity.finishAffinity();
    }
}
