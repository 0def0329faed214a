package app.callbacks;

import android.view.View;

import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

/** Dismisses the scratch dialog and hands control back to the activity. */
public class ScratchDismissClickListener implements View.OnClickListener {

    private final Scratch_Card_Activity activity;

    public ScratchDismissClickListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        activity.loadInterstitial(activity);
    }
}
