/*
 * Click handler that dismisses the dialog held in the static Do_Comment_Activity.dialog field.
 */
package app.callbacks;

import android.view.View;

import com.lornevio.weeigght.Activity.Do_Comment_Activity;

/** Dismisses a dialog. */
public class DismissDialogClickListener implements View.OnClickListener {

    private final Do_Comment_Activity activity;

    public DismissDialogClickListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Do_Comment_Activity.dialog.dismiss();
    }
}
