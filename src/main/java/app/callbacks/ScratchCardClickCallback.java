package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.model.AdsClickResponse;

import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

import j.J;
import j.b_2;
import j.d_2;

/**
 * Click report callback. Both getStatus() branches only log the same server message; the user sees
 * a toast only when response.e() is false or the call fails.
 */
public class ScratchCardClickCallback implements d_2<AdsClickResponse> {

    public final Scratch_Card_Activity activity;

    public ScratchCardClickCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<AdsClickResponse> call, J<AdsClickResponse> response) {
        if (response.e()) {
            if (response.a().getStatus()) {
                Log.d("fbnative", "click api = " + response.a().getMessage());
            } else {
                Log.d("fbnative", "click api = " + response.a().getMessage());
            }
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<AdsClickResponse> call, Throwable t) {
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
