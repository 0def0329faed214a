/*
 * Click handler for the following screen's note dialog. It stores the string "false" through
 * AppPrefs.setBoolenNoteFollowe and then dismisses the static Do_Following_Activity.dialog.
 */
package app.callbacks;

import android.view.View;

import app.ads.AppPrefs;
import com.lornevio.weeigght.Activity.Do_Following_Activity;

/** Clears the note flag and dismisses the note dialog. */
public class FollowingDismissClickListener implements View.OnClickListener {

    private final Do_Following_Activity activity;

    public FollowingDismissClickListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPrefs.setBoolenNoteFollowe("false");
        Do_Following_Activity.dialog.dismiss();
    }
}
