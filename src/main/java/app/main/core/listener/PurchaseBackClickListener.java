package app.main.core.listener;

import android.view.View;

import com.lornevio.weeigght.Activity.New_Purchase_Activity;

/**
 * Back button on the purchase screen: does the same as the system back key.
 */
public class PurchaseBackClickListener implements View.OnClickListener {
    public final New_Purchase_Activity activity;

    public PurchaseBackClickListener(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
