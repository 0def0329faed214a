/*
 * Handles a purchase result passed to a(): on success the purchase's SKU, order id and token go to
 * the activity's static submit helper, and then the SKU goes to its consume helper, in that order.
 * On failure the exception message is logged and shown as a toast.
 */
package app.main.core.listener;

import android.util.Log;
import android.widget.Toast;

import com.lornevio.weeigght.Activity.New_Purchase_Activity;

import g.a.a.a.Purchase;
import g.a.a.a.PurchaseResponse;
import g.a.a.a.a.e_2;

/**
 * Receives the billing result: a completed purchase is submitted to the wallet and then consumed,
 * so the pack can be bought again.
 */
public class PurchaseBillingHandler implements e_2 {

    /**
     * Screen passed in as context for toasts and as the target of both static helpers.
     */
    public final New_Purchase_Activity activity;

    public PurchaseBillingHandler(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PurchaseResponse response) {
        if (response.isSuccess()) {
            Purchase purchase = response.getPurchase();
            Log.d("onpurchase_item", " purchased " + purchase.getSku() + " order " + purchase.getOrderId());
            // Submit is called before consume, and both helpers take the activity explicitly.
            New_Purchase_Activity.submitPurchaseFor(activity, purchase.getSku(), purchase.getOrderId(), purchase.getToken());
            New_Purchase_Activity.consumePurchaseFor(activity, purchase.getSku());
        } else {
            Log.d("onpurchase_item", " purchase error " + response.getException().getMessage());
            // The "" prefix turns a null message into the text "null" before it reaches makeText.
            Toast.makeText(activity, "" + response.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
