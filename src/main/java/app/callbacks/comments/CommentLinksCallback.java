package app.callbacks.comments;

import android.widget.Toast;

import app.ads.AdManager;
import app.model.CommentListResponse;
import app.ui.adapters.CommentListAdapter;

import com.lornevio.weeigght.Activity.get_comments.Get_Comments_List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the list of the user's comment orders. A success other than "true" shows the server
 * message and keeps the old list.
 */
public class CommentLinksCallback implements Callback<CommentListResponse> {

    public final Get_Comments_List list;

    public CommentLinksCallback(Get_Comments_List list) {
        this.list = list;
    }

    @Override
    public void onResponse(Call<CommentListResponse> call, Response<CommentListResponse> response) {
        AdManager.dismissProgressDialog();
        // A non-2xx reply closes the dialog but shows nothing.
        if (response.isSuccessful()) {
            // success must be present and is compared as the string "true".
            if (response.body().getSuccess().equals("true")) {
                list.linkList = response.body().getComment();
                // A new adapter per reply; it shares the list stored in linkList.
                list.recyclerView.setAdapter(new CommentListAdapter(list, list.linkList));
            } else {
                Toast.makeText(list, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<CommentListResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(list, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
