/*
 * Click handler that dismisses the dialog held in Do_Share_Activity's static dialog field. The
 * stored activity reference is not used by this click.
 */
package app.main.core.listener;

import android.view.View;

import com.lornevio.weeigght.Activity.Do_Share_Activity;

/** Closes the "coin added" dialog. */
public class ShareSuccessClickListener implements View.OnClickListener {

    public final Do_Share_Activity activity;

    public ShareSuccessClickListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Do_Share_Activity.dialog.dismiss();
    }
}
