/*
 * Retrofit callback for the share reward request of the row at one fixed position. On any 2xx
 * reply that row is removed from activity.items and the adapter refreshed. Only when success is
 * "true" is the returned coin total stored, shown, and followed by the success dialog.
 */
package app.main.core.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.ShareResult;

import com.lornevio.weeigght.Activity.Do_Share_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the share reward reply: the row goes either way, the coins only on success. */
public class ShareRewardCallback implements Callback<ShareResult> {

    public final Do_Share_Activity activity;
    /**
     * Index into activity.items of the shared video, fixed when this callback is created.
     */
    public final int position;

    public ShareRewardCallback(Do_Share_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ShareResult> call, Response<ShareResult> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // Removal happens before the success check, so a refused share also drops the row. For
            // example, removing position 2 from 5 rows leaves 4, and the row that was at 3 is now
            // at 2.
            activity.items.remove(position);
            activity.adapter.notifyDataSetChanged();
            if (response.body().getSuccess().equals("true")) {
                // The returned coin value becomes the stored balance and is then read back for the
                // label.
                AppPrefs.setDiamond(response.body().getCoin());
                activity.diamondsText.setText(AppPrefs.getDiamond());
                Do_Share_Activity.showSuccessDialogFor(activity);
            } else {
                // On refusal the reply's getTiktokShare text is what the user sees.
                Toast.makeText(activity, "" + response.body().getTiktokShare(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // On a non-2xx reply the row stays in the list.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ShareResult> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
