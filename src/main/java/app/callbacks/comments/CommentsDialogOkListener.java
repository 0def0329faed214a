/*
 * Click handler for a dialog on the comments list screen. It ignores which button was pressed and
 * calls Get_Comments_List.onAlertConfirmed.
 */
package app.callbacks.comments;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.get_comments.Get_Comments_List;

public class CommentsDialogOkListener implements DialogInterface.OnClickListener {

    public final Get_Comments_List list;

    public CommentsDialogOkListener(Get_Comments_List list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Get_Comments_List.onAlertConfirmed(list);
    }
}
