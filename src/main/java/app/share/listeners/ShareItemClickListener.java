/*
 * Handles taps on share packages in Get_Share_Activity. It records the tapped package's diamond
 * cost and like value on the activity. It then either warns that the balance is too low or opens
 * Confirm_Share_page with both values as extras.
 */
package app.share.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;
import com.lornevio.weeigght.Activity.get_share.Get_Share_Activity;

public class ShareItemClickListener implements RecyclerTouchListener.ItemActionListener {
    public final Get_Share_Activity shareActivity;

    public ShareItemClickListener(Get_Share_Activity activity) {
        this.shareActivity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // This reduces to position != items.size(), so with 3 items a tap at position 3 is ignored
        // while positions 0 to 2 are handled.
        if (shareActivity.items.size() + 1 != position + 1) {
            // The diamond string is parsed as an int; text that is not a whole number throws
            // NumberFormatException.
            shareActivity.requestDiamonds = Integer.parseInt(shareActivity.items.get(position).getDiamond());
            shareActivity.requestLike = shareActivity.items.get(position).getLike();
            // Equal amounts pass: a cost of 50 with a balance of 50 opens the confirmation page.
            if (shareActivity.requestDiamonds > shareActivity.diamonds) {
                Get_Share_Activity.showAlert(shareActivity, "You have not sufficient diamonds, please collect more diamonds");
            } else {
                Intent myIntent = new Intent(shareActivity, Confirm_Share_page.class);

                myIntent.putExtra("request_diamonds", shareActivity.requestDiamonds);
                myIntent.putExtra("request_like", shareActivity.requestLike);
                shareActivity.startActivity(myIntent);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
