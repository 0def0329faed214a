/*
 * Handles the reply to a comment request. The progress dialog closes first. A status of "true"
 * stores the returned diamond balance in AppPrefs, shows it on the page and runs the page's
 * success step. Any other status toasts the server message.
 */
package app.callbacks.comments;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.CommentResponse;

import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Credits diamonds for a submitted comment. A reply where response.isSuccessful() is false only dismisses the
 * dialog.
 */
public class CommentSubmitCallback implements Callback<CommentResponse> {

    public final Confirm_Comment_page page;

    public CommentSubmitCallback(Confirm_Comment_page page) {
        this.page = page;
    }

    @Override
    public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // Status and message come from the nested data object, not from the top level of the
            // body.
            String status = response.body().getData().getStatus();
            if (status.equals("true")) {
                AppPrefs.setDiamond(response.body().getData().getDiamond());
                // The text shown is read back from AppPrefs right after it is stored, so the label
                // matches the saved value.
                page.diamondText.setText(AppPrefs.getDiamond());
                Confirm_Comment_page.onRequestSuccess(page);
            } else {
                Toast.makeText(page, "" + response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<CommentResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(page, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
