package app.callbacks;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.ScratchCardResponse;

import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

import j.J;
import j.b_2;
import j.d_2;

/**
 * Handles the reply for a finished scratch card. The shared progress dialog is dismissed first on
 * every path.
 */
public class ScratchCardCallback implements d_2<ScratchCardResponse> {

    public final Scratch_Card_Activity activity;

    public ScratchCardCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ScratchCardResponse> call, J<ScratchCardResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.e()) {
            try {
                // Any exception here, including a null body from response.a(), is only printed.
                // The toast and leaving the screen are then skipped.
                AppPrefs.setDiamond(response.a().getDiamond());
                Toast.makeText(activity, "Your task is completed.", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The "" prefix turns a null from response.f() into the text "null" instead of
            // failing.
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ScratchCardResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
