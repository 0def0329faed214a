package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.model.AdsClickResponse;

import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Click report callback. Both getStatus() branches only log the same server message; the user sees
 * a toast only when response.isSuccessful() is false or the call fails.
 */
public class ScratchCardClickCallback implements Callback<AdsClickResponse> {

    public final Scratch_Card_Activity activity;

    public ScratchCardClickCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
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
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<AdsClickResponse> call, Throwable t) {
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
