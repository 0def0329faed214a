/*
 * Retrofit callback for the package list on the like screen. After it closes the loader, a
 * successful reply keeps only the type-1 items in a new offers list on the fragment and attaches a
 * ShareItemAdapter over that list. A failure shows the exception message in a toast, and an HTTP
 * error reply only closes the loader.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.ads.AdManager;
import app.model.CommentsResponse;
import app.ui.adapters.ShareItemAdapter;

import com.lornevio.weeigght.Fragment.Like_Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Keeps the like packages (type 1) of the selection and lists them on the like screen.
 */
public class LikeOffersCallback implements Callback<CommentsResponse> {
    public final Like_Fragment fragment;

    public LikeOffersCallback(Like_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CommentsResponse> call, Response<CommentsResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // Replaced, not cleared, so the old adapter's list is left alone until the new adapter
            // takes over.
            fragment.offers = new ArrayList<>();
            for (CommentsResponse.CommentItem item : response.body().getData()) {
                // Only type 1 passes; the adapter then labels these rows "Likes".
                if (item.getType() == 1) {
                    fragment.offers.add(item);
                }
            }
            // The fragment is passed as the adapter's Context.
            fragment.recyclerView.setAdapter(new ShareItemAdapter(fragment, fragment.offers));
        }
    }

    @Override
    public void onFailure(Call<CommentsResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        // The "" prefix keeps a null message from throwing.
        Toast.makeText(fragment, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
