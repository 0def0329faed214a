/*
 * Row tap handler for Scratch_Activity's list that opens Scratch_Card_Activity for the tapped item
 * in activity.items. The item's scratch id, diamond count, advertise type, show-ads value and note
 * go along as extras. Long presses are ignored.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;
import com.lornevio.weeigght.Activity.Scratch_Activity;
import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

/** Handles tap on a scratch item in the list. */
public class ScratchItemClickListener implements RecyclerTouchListener.ItemActionListener {

    private final Scratch_Activity activity;

    public ScratchItemClickListener(Scratch_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, Scratch_Card_Activity.class);
        // The "scratche_id" and "Diamonds" keys are the same ones ScratchCompleteListener passes
        // on to Scratch_ads_Screen; Diamonds travels as an int from getDiamonds.
        intent.putExtra("scratche_id", activity.items.get(position).getScratcheId());
        intent.putExtra("Diamonds", activity.items.get(position).getDiamonds());
        intent.putExtra("advertise", activity.items.get(position).getAdvertise());
        intent.putExtra("show_ads", activity.items.get(position).getShowAds());
        intent.putExtra("note", activity.items.get(position).getNote());
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
