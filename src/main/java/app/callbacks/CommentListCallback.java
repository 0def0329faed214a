/*
 * Retrofit callback that turns the video comment list response into Do_Comment_Activity's comments
 * and binds a fresh CommentAdapter to its RecyclerView. Every outcome dismisses the progress
 * dialog. On success the list is rebuilt from scratch. A server refusal shows its message, while a
 * non-2xx HTTP reply only closes the dialog.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.AdManager;
import app.model.VideoCommentResponse;
import app.adapters.CommentAdapter;
import com.lornevio.weeigght.Activity.Do_Comment_Activity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the video comment list API response. */
public class CommentListCallback implements Callback<VideoCommentResponse> {

    private final Do_Comment_Activity activity;

    public CommentListCallback(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoCommentResponse> call, Response<VideoCommentResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equals("true")) {

                List<VideoCommentResponse.VideoComment> items = response.body().getCommentVideo();
                // A new list replaces the old one, so a repeated response does not append to
                // earlier rows.
                activity.comments = new ArrayList<>();

                for (int i = 0; i < items.size(); i++) {
                    // Each entry is copied into a new VideoComment holding only user id, video
                    // link and thumbnail; with three entries, three copies are added in response
                    // order.
                    VideoCommentResponse.VideoComment commentItem = new VideoCommentResponse.VideoComment();

                    String user_id = response.body().getCommentVideo().get(i).getUserId();
                    String video_link = response.body().getCommentVideo().get(i).getVideoLink();
                    String video_thumb = response.body().getCommentVideo().get(i).getVideoThumb();

                    commentItem.setUserId(user_id);
                    commentItem.setVideoLink(video_link);
                    commentItem.setVideoThumb(video_thumb);

                    activity.comments.add(commentItem);
                }

                // The adapter is built only after the list is complete, so it is given every
                // copied row.
                activity.adapter = new CommentAdapter(activity, activity.comments);
                activity.recyclerView.setAdapter(activity.adapter);

            } else {
                // Only reached when the HTTP call succeeded but success is not "true".
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<VideoCommentResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
