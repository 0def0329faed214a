package app.callbacks.comments;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.CommentResponse;

import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;

import j.J;
import j.b_2;
import j.d_2;

/**
 * Credits diamonds for a submitted comment. A reply where response.e() is false only dismisses the
 * dialog.
 */
public class CommentSubmitCallback implements d_2<CommentResponse> {

    public final Confirm_Comment_page page;

    public CommentSubmitCallback(Confirm_Comment_page page) {
        this.page = page;
    }

    @Override
    public void a(b_2<CommentResponse> call, J<CommentResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.e()) {
            // Status is read from getData(), not from the top-level reply; only "true" credits
            // diamonds.
            String status = response.a().getData().getStatus();
            if (status.equals("true")) {
                // The balance is stored first, and the label then reads it back from AppPrefs, so
                // the two agree.
                AppPrefs.setDiamond(response.a().getData().getDiamond());
                page.diamondText.setText(AppPrefs.getDiamond());
                Confirm_Comment_page.onRequestSuccess(page);
            } else {
                Toast.makeText(page, "" + response.a().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<CommentResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(page, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
