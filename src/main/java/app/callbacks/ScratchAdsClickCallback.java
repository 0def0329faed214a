package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.model.AdsClickResponse;

import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Click report callback. Both getStatus() branches only log the same server message; the user sees
 * a toast only when response.isSuccessful() is false or the call fails.
 */
public class ScratchAdsClickCallback implements Callback<AdsClickResponse> {

    public final Scratch_ads_Screen screen;

    public ScratchAdsClickCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<AdsClickResponse> call, Response<AdsClickResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getStatus()) {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            } else {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            }
        } else {
            Toast.makeText(screen, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<AdsClickResponse> call, Throwable t) {
        Toast.makeText(screen, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
