/*
 * Turns a tap on the coin pack list into a purchase: the tap's adapter position indexes
 * activity.coinPacks, and that pack's product id starts the billing flow. A long press does
 * nothing.
 */
package app.main.core.listener;

import android.view.View;

import app.ads.RecyclerTouchListener;

import com.lornevio.weeigght.Activity.New_Purchase_Activity;

/** Tap on a coin pack: starts the billing flow for its product id. */
public class PurchaseItemActionListener implements RecyclerTouchListener.ItemActionListener {

    public final New_Purchase_Activity activity;

    public PurchaseItemActionListener(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must be a valid index into coinPacks, so the list must match what the adapter
        // shows, or get throws.
        New_Purchase_Activity.startPurchaseFor(activity, activity.coinPacks.get(position).getProductId());
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
