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
            List<CommentsResponse.CommentItem> list = response.body().getData();
            // The list is replaced and the adapter always rebuilt, so a reply with no kept items
            // clears the screen.
            activity.commentsList = new ArrayList<>();
            activity.commentsList.clear();
            for (int i = 0; i < list.size(); i++) {
                CommentsResponse.CommentItem listdata = new CommentsResponse.CommentItem();
                String table_id = response.body().getData().get(i).getTableId();
                String usd_price = response.body().getData().get(i).getUsdPrice();
                int status = response.body().getData().get(i).getStatus();
                // Only items with status 3 are kept; statuses 1, 3, 3 give two rows. Tap positions
                // index this filtered list.
                if (status == 3) {
                    listdata.setTableId(table_id);
                    listdata.setUsdPrice(usd_price);
                    listdata.setStatus(status);
                    activity.commentsList.add(listdata);
                }
            }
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
