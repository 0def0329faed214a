// Stand-in for the in-app billing library's BillingProcessor (not served), under the name the code uses; billing is unavailable: purchases and consumes report an error, nothing is ever bought.
package g.a.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import g.a.a.a.a.ConsumeItemHandler;
import g.a.a.a.a.StartActivityHandler;
import g.a.a.a.a.e_2;

public class t {

    /** Play's BILLING_UNAVAILABLE. */
    private static final int BILLING_UNAVAILABLE = 3;

    public t(c_2 context, e_2 purchaseHandler) {
    }

    /** Starts a purchase: reports billing unavailable to the handler. */
    public void a(Activity activity, int requestCode, String itemId, F type, String developerPayload, final StartActivityHandler handler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onError(new BillingException(BILLING_UNAVAILABLE, "billing unavailable"));
            }
        });
    }

    /** Handles an activity result: none is ever the billing flow's. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Consumes an item: reports billing unavailable to the handler. */
    public void b(String itemId, final ConsumeItemHandler handler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onError(new BillingException(BILLING_UNAVAILABLE, "billing unavailable"));
            }
        });
    }

    /** Release. */
    public void e() {
    }
}
