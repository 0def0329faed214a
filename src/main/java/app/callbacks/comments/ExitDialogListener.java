/*
 * Dialog click handler that calls finishAffinity on the comments list screen, ending it and the
 * activities below it that share its affinity.
 */
package app.callbacks.comments;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.get_comments.Get_Comments_List;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final Get_Comments_List list;

    public ExitDialogListener(Get_Comments_List list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        list.finishAffinity();
    }
}
