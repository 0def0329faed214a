package app.main.core.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.LikeResult;

import com.lornevio.weeigght.Activity.Do_Like_Activty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the like reward reply: the row goes either way, the coins only on success. */
public class LikeRewardCallback implements Callback<LikeResult> {

    public final Do_Like_Activty activity;
    public final int position;

    public LikeRewardCallback(Do_Like_Activty activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<LikeResult> call, Response<LikeResult> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // The row goes before success is checked, so a refused like drops it too. position
            // must still point at the tapped row; if the list has shifted since, the wrong row is
            // removed or this throws.
            activity.items.remove(position);
            activity.adapter.notifyDataSetChanged();
            if (response.body().getSuccess().equals("true")) {
                AppPrefs.setDiamond(response.body().getCoin());
                // Read back from AppPrefs, so the text shows the stored balance.
                activity.diamondsText.setText(AppPrefs.getDiamond());
                Do_Like_Activty.showSuccessDialogFor(activity);
            } else {
                // A refusal toasts the tiktok like field, not message.
                Toast.makeText(activity, "" + response.body().getTiktokLike(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<LikeResult> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
