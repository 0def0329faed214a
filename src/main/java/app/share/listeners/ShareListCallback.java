package app.share.listeners;

import android.widget.Toast;

import app.model.CommentsResponse;
import app.ads.AdManager;
import app.ui.adapters.ShareItemAdapter;

import com.lornevio.weeigght.Activity.get_share.Get_Share_Activity;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the list of share offers from the reply and sets a new adapter each time.
 */
public class ShareListCallback implements retrofit2.Callback<CommentsResponse> {
    public final Get_Share_Activity shareActivity;

    public ShareListCallback(Get_Share_Activity activity) {
        this.shareActivity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<CommentsResponse> call, Response<CommentsResponse> response) {
        AdManager.dismissProgressDialog();
        // When response.isSuccessful() is false, the list and the adapter stay as they were.
        if (response.isSuccessful()) {
            List<CommentsResponse.CommentItem> commentsItems;
            commentsItems = response.body().getData();

            shareActivity.items = new ArrayList<>();
            shareActivity.items.clear();
            for (int j = 0; j < commentsItems.size(); j++) {
                String str_like = response.body().getData().get(j).getLike();
                String str_diamond = response.body().getData().get(j).getDiamond();
                int str_type = response.body().getData().get(j).getType();

                CommentsResponse.CommentItem row = new CommentsResponse.CommentItem();

                // Only rows with type 4 are kept, copied into new items holding like, diamond and
                // type. All other rows are dropped.
                if (str_type == 4) {

                    row.setLike(str_like);
                    row.setDiamond(str_diamond);
                    row.setType(str_type);
                    shareActivity.items.add(row);
                }
            }
            ShareItemAdapter orderAdapter = new ShareItemAdapter(shareActivity, shareActivity.items);
            shareActivity.recyclerView.setAdapter(orderAdapter);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<CommentsResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        // The "" prefix shows the text "null" for an exception without a message.
        Toast.makeText(shareActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
