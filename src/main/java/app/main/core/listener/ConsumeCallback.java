package app.main.core.listener;

import android.util.Log;

import com.lornevio.weeigght.Activity.New_Purchase_Activity;

import g.a.a.a.BillingException;
import g.a.a.a.a.ConsumeItemHandler;

/** Result of consuming a bought pack; only logged. */
public class ConsumeCallback implements ConsumeItemHandler {

    public final New_Purchase_Activity activity;
    public final String productId;

    public ConsumeCallback(New_Purchase_Activity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onSuccess() {
        // Both outcomes only log, with the product id; nothing else depends on the consume result.
        Log.d("onpurchase_item", " consumed " + productId);
    }

    @Override
    public void onError(BillingException e) {
        Log.d("onpurchase_item", " consume error " + productId + " = " + e.getMessage());
    }
}
