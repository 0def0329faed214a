/*
 * Dialog button handler that, for any button index, passes its Do_Comment_Activity to the static
 * verifyConnectionFor.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Do_Comment_Activity;

public class CommentDeleteDialogClickListener implements DialogInterface.OnClickListener {

    private final Do_Comment_Activity activity;

    public CommentDeleteDialogClickListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Do_Comment_Activity.verifyConnectionFor(activity);
    }
}
