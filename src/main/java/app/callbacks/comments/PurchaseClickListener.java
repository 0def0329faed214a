/*
 * Moves from the comments screen to New_Purchase_Activity: a click closes the static dialog of
 * Get_Comments_Activity and then starts the purchase screen from this activity.
 */
package app.callbacks.comments;

import android.content.Intent;
import android.view.View;

import com.lornevio.weeigght.Activity.New_Purchase_Activity;
import com.lornevio.weeigght.Activity.get_comments.Get_Comments_Activity;

public class PurchaseClickListener implements View.OnClickListener {

    public final Get_Comments_Activity activity;

    public PurchaseClickListener(Get_Comments_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Get_Comments_Activity.dialog.dismiss();
        Intent intent = new Intent(activity, New_Purchase_Activity.class);
        activity.startActivity(intent);
    }
}
