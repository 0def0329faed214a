package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.model.AdsClickResponse;

import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

import j.J;
import j.b_2;
import j.d_2;

/**
 * Click report callback. Both getStatus() branches only log the same server message; the user sees
 * a toast only when response.e() is false or the call fails.
 */
public class ScratchAdsClickCallback implements d_2<AdsClickResponse> {

    public final Scratch_ads_Screen screen;

    public ScratchAdsClickCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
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
            Toast.makeText(screen, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<AdsClickResponse> call, Throwable t) {
        Toast.makeText(screen, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
