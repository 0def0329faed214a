/*
 * Click handler for an alert dialog on the comments screen. The dialog and which are ignored, and
 * control passes to Get_Comments_Activity.onAlertConfirmed.
 */
package app.callbacks.comments;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.get_comments.Get_Comments_Activity;

public class CommentsAlertOkListener implements DialogInterface.OnClickListener {

    public final Get_Comments_Activity activity;

    public CommentsAlertOkListener(Get_Comments_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Get_Comments_Activity.onAlertConfirmed(activity);
    }
}
