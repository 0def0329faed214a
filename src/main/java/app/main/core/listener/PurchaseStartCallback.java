/*
 * Reports whether the billing flow for one product opened. The product id given at construction is
 * used only to tag the log lines, and the activity is the context for the error toast.
 */
package app.main.core.listener;

import android.util.Log;
import android.widget.Toast;

import com.lornevio.weeigght.Activity.New_Purchase_Activity;

import g.a.a.a.BillingException;
import g.a.a.a.a.StartActivityHandler;

/** Result of opening the billing flow for one pack; an error is shown as a toast. */
public class PurchaseStartCallback implements StartActivityHandler {

    public final New_Purchase_Activity activity;
    /**
     * Used only in log text; it does not change which outcome is reported.
     */
    public final String productId;

    public PurchaseStartCallback(New_Purchase_Activity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onSuccess() {
        Log.d("onpurchase_item", " purchase flow started " + productId);
    }

    @Override
    public void onError(BillingException e) {
        Log.d("onpurchase_item", " purchase flow error " + productId + " = " + e.getMessage());
        // The "" prefix shows a null message as "null" instead of passing null.
        Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
