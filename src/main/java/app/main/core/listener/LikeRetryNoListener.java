package app.main.core.listener;

import android.content.DialogInterface;

import com.lornevio.weeigght.Activity.Do_Like_Activty;

/** No button of the offline dialog: exits the app. */
public class LikeRetryNoListener implements DialogInterface.OnClickListener {

    public final Do_Like_Activty activity;

    public LikeRetryNoListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finishAffinity closes every activity below this one in the task too, not only the like
        // screen.
        activity.finishAffinity();
    }
}
