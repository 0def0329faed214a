/*
 * Retrofit callback for a report request tied to one row of Do_Comment_Activity's comment list,
 * built with that row's index. Every outcome first dismisses the shared progress dialog. On a
 * "true" success it removes the row, stores the returned coin balance in AppPrefs, shows it and
 * opens the success dialog. On a server refusal it still removes the row and shows the server's
 * text.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.TikTokCommentResult;
import com.lornevio.weeigght.Activity.Do_Comment_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the reply to postUserComment, the comment task's report. */
public class CommentDeleteCallback implements Callback<TikTokCommentResult> {

    private final Do_Comment_Activity activity;
    /**
     * Row index captured when the request was made; both branches remove by it directly, so it
     * must still point at the same row when the reply arrives.
     */
    private final int position;

    public CommentDeleteCallback(Do_Comment_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<TikTokCommentResult> call, Response<TikTokCommentResult> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // Success is compared as the string "true"; any other value, such as "false", takes
            // the refusal branch.
            if (response.body().getSuccess().equals("true")) {

                activity.comments.remove(position);
                // The balance is saved before it is read back, so the label shows the server's new
                // value.
                AppPrefs.setDiamond(response.body().getCoin());
                activity.coinsText.setText(AppPrefs.getDiamond());
                activity.adapter.refresh();
                Do_Comment_Activity.showSuccessDialogFor(activity);
            } else {
                activity.comments.remove(position);
                activity.adapter.refresh();
                Toast.makeText(activity, "" + response.body().getTiktokComment(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A non-2xx reply leaves the list untouched and only shows the HTTP message.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<TikTokCommentResult> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
