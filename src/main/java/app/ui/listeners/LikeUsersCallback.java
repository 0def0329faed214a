/*
 * Retrofit callback for the list of users who liked. It closes the loader, and on an HTTP success
 * reads the status at the top level of the body. On "true" the fragment's likers field is replaced
 * with the reply data and shown through a new LikesAdapter. A network failure shows the exception
 * text.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.ads.AdManager;
import app.model.SettingDetailsResponse;
import app.ui.adapters.LikesAdapter;

import com.lornevio.weeigght.Fragment.Like_Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the users who liked the user's videos. A status other than "true" shows the server
 * message and keeps the old list.
 */
public class LikeUsersCallback implements Callback<SettingDetailsResponse> {
    public final Like_Fragment fragment;

    public LikeUsersCallback(Like_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SettingDetailsResponse> call, Response<SettingDetailsResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // Status sits on the body itself here, not on its data as in the order replies; a null
            // status throws.
            if (response.body().getStatus().equals("true")) {
                // The reply's list becomes the fragment's list as is, and the new adapter reads
                // the same object.
                fragment.likers = response.body().getData();
                fragment.recyclerView.setAdapter(new LikesAdapter(fragment, fragment.likers));
            } else {
                Toast.makeText(fragment, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<SettingDetailsResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        // Any failure leaves the current list on screen.
        Toast.makeText(fragment, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
