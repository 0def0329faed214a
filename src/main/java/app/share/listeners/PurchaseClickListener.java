/*
 * Button handler that takes the user from Get_Share_Activity to New_Purchase_Activity.
 */
package app.share.listeners;

import android.content.Intent;
import android.view.View;

import com.lornevio.weeigght.Activity.New_Purchase_Activity;
import com.lornevio.weeigght.Activity.get_share.Get_Share_Activity;

public class PurchaseClickListener implements View.OnClickListener {
    public final Get_Share_Activity shareActivity;

    public PurchaseClickListener(Get_Share_Activity activity) {
        this.shareActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // The static dialog is closed before the purchase screen starts, so it is no longer open
        // when the user returns to this activity.
        Get_Share_Activity.dialog.dismiss();
        Intent myIntent = new Intent(shareActivity, New_Purchase_Activity.class);
        shareActivity.startActivity(myIntent);
    }
}
