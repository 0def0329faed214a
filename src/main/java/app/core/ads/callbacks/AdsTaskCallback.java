package app.core.ads.callbacks;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.ScratchCardResponse;

import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply for a scratch card finished through an ad task. The shared progress dialog is
 * dismissed first on every path.
 */
public class AdsTaskCallback implements Callback<ScratchCardResponse> {

    public final Scratch_ads_Screen screen;

    public AdsTaskCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<ScratchCardResponse> call, Response<ScratchCardResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            try {
                // Any exception here, such as a missing body, is only printed: the screen stays
                // open and no toast shows.
                AppPrefs.setDiamond(response.body().getDiamond());
                Toast.makeText(screen, "Your task is completed.", Toast.LENGTH_SHORT).show();
                // Leaves the screen only after the diamonds are stored.
                screen.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(screen, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ScratchCardResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(screen, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
