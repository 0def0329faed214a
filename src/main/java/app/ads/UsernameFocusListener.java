package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lornevio.weeigght.Url_Activity;

/**
 * Handles focus events for the @username input field.
 *
 * <p>When the @username input field gains focus, this listener triggers the soft keyboard to appear.</p>
 */
public class UsernameFocusListener implements View.OnFocusChangeListener {

    public final Url_Activity activity;

    public UsernameFocusListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Shows the keyboard for the username field only on gaining focus; losing focus does
        // nothing. SHOW_IMPLICIT marks the request as not user-initiated.
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity.usernameInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
