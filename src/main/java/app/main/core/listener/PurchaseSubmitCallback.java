/*
 * Retrofit callback for the wallet update sent after a purchase. Both outcomes first dismiss the
 * shared progress dialog. A 2xx reply whose nested status is the text "true" stores the returned
 * diamond total in AppPrefs and shows it, and any 2xx reply toasts the server message.
 */
package app.main.core.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.model.UpdateWalletResponse;

import com.lornevio.weeigght.Activity.New_Purchase_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the wallet update for a purchase: stores and shows the new balance. */
public class PurchaseSubmitCallback implements Callback<UpdateWalletResponse> {

    public final New_Purchase_Activity activity;

    public PurchaseSubmitCallback(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UpdateWalletResponse> call, Response<UpdateWalletResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // "true".equals puts the literal first, so a missing status counts as not true instead
            // of throwing.
            if ("true".equals(response.body().getData().getStatus())) {
                AppPrefs.setDiamond(response.body().getData().getDiamond());
                // The label is filled from AppPrefs after the write, so it shows the stored value.
                activity.diamondsText.setText(AppPrefs.getDiamond());
            }
            // This toast runs whether or not status was true, so the server text also explains a
            // refusal.
            Toast.makeText(activity, "" + response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // On a non-2xx reply only the HTTP reason phrase is shown, and the balance is left
            // alone.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<UpdateWalletResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
