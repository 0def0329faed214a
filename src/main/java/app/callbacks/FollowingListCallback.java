/*
 * Handles the Retrofit reply for the following list. It always closes the progress dialog first.
 * When the status is "true", it copies each returned item into a fresh list on the activity and
 * binds a new FollowingAdapter to its RecyclerView. Any other status shows the server message as a
 * toast.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.AdManager;
import app.ui.adapters.FollowingAdapter;
import app.model.AlertDetailsResponse;

import com.lornevio.weeigght.Activity.Do_Following_Activity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the following list into the activity. A failed call shows its message, and a reply where
 * response.isSuccessful() is false shows nothing.
 */
public class FollowingListCallback implements Callback<AlertDetailsResponse> {

    public final Do_Following_Activity activity;

    public FollowingListCallback(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AlertDetailsResponse> call, Response<AlertDetailsResponse> response) {
        // Closing the dialog before any branch means it goes away on every outcome, including the
        // silent unsuccessful case.
        AdManager.dismissProgressDialog();

        if (response.isSuccessful()) {
            String status = response.body().getStatus();
            // The status is a string compared with "true", so a value such as "True" or "1" takes
            // the toast branch.
            if (status.equals("true")) {
                List<AlertDetailsResponse.FollowingItem> list = response.body().getData();

                // A new list is assigned each time, so the activity's previous list object is not
                // modified by a reload.
                activity.followingList = new ArrayList<>();
                activity.followingList.clear();

                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each row gets a new FollowingItem holding only five copied fields:
                        // title, description, link, journal and diamonds. No other field of the
                        // server item is carried over.
                        AlertDetailsResponse.FollowingItem listdata = new AlertDetailsResponse.FollowingItem();
                        String Dismissal_title = response.body().getData().get(i).getDismissalTitle();
                        String Description = response.body().getData().get(i).getDescription();
                        String Link = response.body().getData().get(i).getLink();
                        String Journal = response.body().getData().get(i).getJournal();
                        String Diamonds = response.body().getData().get(i).getDiamonds();
                        listdata.setDismissalTitle(Dismissal_title);
                        listdata.setDescription(Description);
                        listdata.setLink(Link);
                        listdata.setJournal(Journal);
                        listdata.setDiamonds(Diamonds);
                        activity.followingList.add(listdata);
                    }
                }
                // The adapter is replaced even for an empty list, so no old row stays to be tapped.
                activity.followingAdapter = new FollowingAdapter(activity, activity.followingList);
                activity.recyclerView.setAdapter(activity.followingAdapter);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<AlertDetailsResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
