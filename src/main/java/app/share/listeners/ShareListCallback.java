/*
 * Loads the share packages for Get_Share_Activity. From a successful reply, items of type 4 are
 * copied into fresh CommentItem rows with like, diamond and type. The resulting list becomes both
 * the activity's items and the data of a new ShareItemAdapter on its recycler view. A failed call
 * shows the exception text, and the progress dialog is closed either way.
 */
package app.share.listeners;

import android.widget.Toast;

import app.model.CommentsResponse;
import app.ads.AdManager;
import app.ui.adapters.ShareItemAdapter;

import com.lornevio.weeigght.Activity.get_share.Get_Share_Activity;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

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
            List<CommentsResponse.CommentItem> commentsItems = response.body().getData();

            // A fresh list replaces the old one, so no rows from an earlier load remain.
            shareActivity.items = new ArrayList<>();
            shareActivity.items.clear();
            for (int i = 0; i < commentsItems.size(); i++) {
                String like = response.body().getData().get(i).getLike();
                String diamond = response.body().getData().get(i).getDiamond();
                int type = response.body().getData().get(i).getType();

                CommentsResponse.CommentItem row = new CommentsResponse.CommentItem();

                // Other types are skipped: a reply with types 4, 2 and 4 gives two rows, and a
                // reply with no type 4 gives an empty adapter.
                if (type == 4) {

                    row.setLike(like);
                    row.setDiamond(diamond);
                    row.setType(type);
                    shareActivity.items.add(row);
                }
            }
            // Positions in this adapter match items, which ShareItemClickListener indexes by
            // position.
            ShareItemAdapter orderAdapter = new ShareItemAdapter(shareActivity, shareActivity.items);
            shareActivity.recyclerView.setAdapter(orderAdapter);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<CommentsResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(shareActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
