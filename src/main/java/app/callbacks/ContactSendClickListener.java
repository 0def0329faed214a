package app.callbacks;

import android.view.View;

import com.lornevio.weeigght.Activity.ContactUsActivity;

/** Handles the send button of the contact form. */
public class ContactSendClickListener implements View.OnClickListener {

    private final ContactUsActivity activity;

    public ContactSendClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sending lives in the activity's static helper; this only forwards the click.
        ContactUsActivity.sendMessageFor(activity);
    }
}
