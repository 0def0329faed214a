package app.main.core.listener;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Do_Like_Activty;

/** Retry button of the offline dialog: checks the connection again. */
public class LikeRetryYesListener implements DialogInterface.OnClickListener {

    public final Do_Like_Activty activity;

    public LikeRetryYesListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs the activity's static connection check again for this activity.
        Do_Like_Activty.verifyConnectionFor(activity);
    }
}
