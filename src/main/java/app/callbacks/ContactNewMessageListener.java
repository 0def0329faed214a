package app.callbacks;

import android.view.View;

import com.lornevio.weeigght.Activity.ContactUsActivity;
import com.lornevio.weeigght.Activity.ContactUsReply_Screen;

/** Opens the contact form from the replies list, as ContactReplyCallback does when it is empty. */
public class ContactNewMessageListener implements View.OnClickListener {

    private final ContactUsReply_Screen screen;

    public ContactNewMessageListener(ContactUsReply_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        ContactUsActivity.openContactUs(screen);
        screen.finish();
    }
}
