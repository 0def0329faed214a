/*
 * Retrofit callback that fills Scratch_Activity's items from the scratch card list response and
 * switches between the list and the no-result text. Every outcome dismisses the progress dialog. A
 * successful body with data rebuilds items by copying six fields per card and binds a new
 * ScratchListAdapter. A null list or a false success shows the no-result text instead. HTTP errors
 * and network failures show a toast and leave the views unchanged.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;
import app.model.UserScratcheResponse;
import app.ui.adapters.ScratchListAdapter;
import com.lornevio.weeigght.Activity.Scratch_Activity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the scratch cards list from the API. */
public class ScratchListCallback implements Callback<UserScratcheResponse> {

    private final Scratch_Activity activity;

    public ScratchListCallback(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserScratcheResponse> call, Response<UserScratcheResponse> response) {
        AdManager.dismissProgressDialog();

        if (response.isSuccessful()) {
            // getSuccess() is a boolean for this response.
            if (response.body().getSuccess()) {
                List<UserScratcheResponse.ScratchItem> items = response.body().getData();
                // items is replaced before the null check, so a null data list leaves it empty
                // rather than holding earlier cards.
                activity.items = new ArrayList<>();
                activity.items.clear();
                // An empty but non-null list still takes this branch: the list view is shown with
                // no rows and the no-result text stays hidden.
                if (items != null) {
                    activity.noResultText.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < items.size(); i++) {
                        // Each card is copied field by field: scratch id, title, advertise,
                        // diamonds, show-ads and note. With two cards, items ends with two copies
                        // in response order.
                        UserScratcheResponse.ScratchItem scratchItem = new UserScratcheResponse.ScratchItem();
                        String scratche_id = response.body().getData().get(i).getScratcheId();
                        String title = response.body().getData().get(i).getTitle();
                        String advertise = response.body().getData().get(i).getAdvertise();
                        int diamonds = response.body().getData().get(i).getDiamonds();
                        String showAds = response.body().getData().get(i).getShowAds();
                        String note = response.body().getData().get(i).getNote();
                        scratchItem.setScratcheId(scratche_id);
                        scratchItem.setTitle(title);
                        scratchItem.setAdvertise(advertise);
                        scratchItem.setDiamonds(diamonds);
                        scratchItem.setShowAds(showAds);
                        scratchItem.setNote(note);

                        activity.items.add(scratchItem);
                    }
                    // The adapter is built only after every copy is added.
                    ScratchListAdapter adapter = new ScratchListAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(adapter);
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.noResultText.setVisibility(View.VISIBLE);
                }
            } else {
                // A false success is treated like missing data, with no toast, and items is not
                // replaced.
                activity.recyclerView.setVisibility(View.GONE);
                activity.noResultText.setVisibility(View.VISIBLE);
            }
        } else {
            // HTTP errors keep whatever list or text was visible before.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<UserScratcheResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
