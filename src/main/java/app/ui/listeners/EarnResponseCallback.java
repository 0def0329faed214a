package app.ui.listeners;

import android.widget.Toast;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.ApiResponse;

/**
 * Handles the diamond response for the earn screen.
 */
public class EarnResponseCallback implements j.d_2<ApiResponse> {
    public final Earn_Fragment fragment;

    public EarnResponseCallback(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j.b_2<ApiResponse> call, Throwable t) {
    }

    @Override
    public void a(j.b_2<ApiResponse> call, j.J<ApiResponse> response) {
        // The dialog is dismissed for every response handled here, whichever branch follows.
        AdManager.dismissProgressDialog();
        if (response.e()) {
            // The server's diamond count replaces the stored one before the text view reads it
            // back.
            AppPrefs.setDiamond(response.a().getDiamond());
            this.fragment.diamondsText.setText(AppPrefs.getDiamond());
            AppPrefs.setBoolenRate("false");
            Earn_Fragment.onDiamondsUpdated(this.fragment);
            return;
        }
        // A Toast duration of 0 is LENGTH_SHORT.
        Toast.makeText(this.fragment, "" + response.f(), 0).show();
    }
}
