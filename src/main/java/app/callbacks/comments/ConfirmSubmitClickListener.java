/*
 * On click, this submits the page's request through submitRequest and then closes the static
 * dialog, so the request starts before the dialog is dismissed.
 */
package app.callbacks.comments;

import android.view.View;

import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;

public class ConfirmSubmitClickListener implements View.OnClickListener {

    public final Confirm_Comment_page page;

    public ConfirmSubmitClickListener(Confirm_Comment_page page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Confirm_Comment_page.submitRequest(page);
        Confirm_Comment_page.dialog.dismiss();
    }
}
