package app.callbacks;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.ScratchCardResponse;

import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Handles the reply for a finished scratch card. The shared progress dialog is dismissed first on
 * every path.
 */
public class ScratchCardCallback implements Callback<ScratchCardResponse> {

    public final Scratch_Card_Activity activity;

    public ScratchCardCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ScratchCardResponse> call, Response<ScratchCardResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            try {
                // Any exception here, including a null body from response.body(), is only printed.
                // The toast and leaving the screen are then skipped.
                AppPrefs.setDiamond(response.body().getDiamond());
                Toast.makeText(activity, "Your task is completed.", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The "" prefix turns a null from response.message() into the text "null" instead of
            // failing.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ScratchCardResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
