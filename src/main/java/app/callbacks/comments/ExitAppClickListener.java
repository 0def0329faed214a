/*
 * Dialog click handler that calls finishAffinity, closing the comments activity and the activities
 * below it that share its affinity. The button pressed is not checked.
 */
package app.callbacks.comments;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.get_comments.Get_Comments_Activity;

public class ExitAppClickListener implements DialogInterface.OnClickListener {

    public final Get_Comments_Activity activity;

    public ExitAppClickListener(Get_Comments_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
