/*
 * Retrofit callback for the earn screen's server call, where both outcomes dismiss the progress
 * dialog first. A successful response stores the returned diamond count, shows it, resets the rate
 * flag to "false" and rebinds the views. A failed call or a non-success response shows a short
 * toast with the message.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.ApiResponse;

public class EarnResponseCallback implements retrofit2.Callback<ApiResponse> {
    public final Earn_Fragment fragment;

    public EarnResponseCallback(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(retrofit2.Call<ApiResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(this.fragment, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(retrofit2.Call<ApiResponse> call, retrofit2.Response<ApiResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // body() is read only for responses where isSuccessful is true, that is 2xx codes.
            AppPrefs.setDiamond(response.body().getDiamond());
            this.fragment.diamondsText.setText(AppPrefs.getDiamond());
            AppPrefs.setBoolenRate("false");
            Earn_Fragment.bindViewsFor(this.fragment);
            return;
        }
        Toast.makeText(this.fragment, "" + response.message(), Toast.LENGTH_SHORT).show();
    }
}
