/*
 * Handles the Retrofit reply for the comments screen. After closing the progress dialog, it
 * rebuilds the activity's commentsList from the response, keeping only items of type 3. It then
 * binds a new CommentsAdapter over that list to the RecyclerView.
 */
package app.callbacks.comments;

import android.widget.Toast;

import app.ads.AdManager;
import app.ui.adapters.CommentsAdapter;
import app.model.CommentsResponse;

import com.lornevio.weeigght.Activity.get_comments.Get_Comments_Activity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the comments list. A reply where response.isSuccessful() is false shows nothing, while a failed call
 * shows a toast.
 */
public class CommentsLoadCallback implements Callback<CommentsResponse> {

    public final Get_Comments_Activity activity;

    public CommentsLoadCallback(Get_Comments_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommentsResponse> call, Response<CommentsResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // No status field is checked here; any successful HTTP reply is taken as data.
            List<CommentsResponse.CommentItem> list = response.body().getData();
            // commentsList is replaced rather than appended to, so a repeated load never keeps
            // rows from the previous one.
            activity.commentsList = new ArrayList<>();
            activity.commentsList.clear();
            for (int i = 0; i < list.size(); i++) {
                CommentsResponse.CommentItem listdata = new CommentsResponse.CommentItem();
                String like = response.body().getData().get(i).getLike();
                String diamond = response.body().getData().get(i).getDiamond();
                // Like, diamond and type are read for every item, but only the kept items are
                // copied into a new CommentItem.
                int type = response.body().getData().get(i).getType();
                // Only items of type 3 (comments) are kept; types 1, 3, 3 give two rows. Tap positions
                // index this filtered list.
                if (type == 3) {
                    listdata.setLike(like);
                    listdata.setDiamond(diamond);
                    listdata.setType(type);
                    activity.commentsList.add(listdata);
                }
            }
            // The adapter is bound even when no item has type 3, which leaves the list empty on
            // screen.
            CommentsAdapter adapter = new CommentsAdapter(activity, activity.commentsList);
            activity.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(Call<CommentsResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
