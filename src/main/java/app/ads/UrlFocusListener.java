package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lornevio.weeigght.Url_Activity;

/**
 * Handles focus events for the URL input field.
 *
 * <p>When the URL input field gains focus, this listener triggers the soft keyboard to appear.</p>
 */
public class UrlFocusListener implements View.OnFocusChangeListener {

    public final Url_Activity activity;

    public UrlFocusListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only on gaining focus; losing focus leaves the keyboard as it is. SHOW_IMPLICIT
        // marks the request as not user-initiated.
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity.urlInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
