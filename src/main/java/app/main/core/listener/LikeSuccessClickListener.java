package app.main.core.listener;

import android.view.View;

import com.lornevio.weeigght.Activity.Do_Like_Activty;

/** Closes the "coin added" dialog. */
public class LikeSuccessClickListener implements View.OnClickListener {

    public final Do_Like_Activty activity;

    public LikeSuccessClickListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // dialog is static, so this dismisses whichever dialog was last stored there.
        Do_Like_Activty.dialog.dismiss();
    }
}
