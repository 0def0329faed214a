package app.main.core.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.model.PaymentCoinResponse;
import app.ui.adapters.PurchaseCoinAdapter;

import com.lornevio.weeigght.Activity.New_Purchase_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the coin pack list: shows the packs, else a toast. */
public class PaymentCoinCallback implements Callback<PaymentCoinResponse> {

    public final New_Purchase_Activity activity;

    public PaymentCoinCallback(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PaymentCoinResponse> call, Response<PaymentCoinResponse> response) {
        // The progress dialog is dismissed before any branch, so it closes on every reply, whether
        // the list loads or not.
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            if ("true".equals(response.body().getStatus())) {
                // The list is kept on the activity because a tap on a pack looks up its product id
                // by row position in this same list.
                activity.coinPacks = response.body().getData();
                activity.recyclerView.setAdapter(new PurchaseCoinAdapter(activity, activity.coinPacks));
            } else {
                // "" + turns a null message into the text "null" before it reaches the toast.
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<PaymentCoinResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
