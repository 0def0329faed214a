/*
 * Closes the static dialog of Confirm_Comment_page on click; the stored page field is not read
 * here.
 */
package app.callbacks.comments;

import android.view.View;

import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;

public class ConfirmDismissListener implements View.OnClickListener {

    public final Confirm_Comment_page page;

    public ConfirmDismissListener(Confirm_Comment_page page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Confirm_Comment_page.dialog.dismiss();
    }
}
