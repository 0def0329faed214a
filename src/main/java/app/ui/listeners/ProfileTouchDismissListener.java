/*
 * Touch listener that hides the profile menu list on any touch of its view and returns true,
 * consuming the event so the view's own touch handling does not run.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lornevio.weeigght.Fragment.Profile_Fragment;

public class ProfileTouchDismissListener implements View.OnTouchListener {
    public final Profile_Fragment fragment;

    public ProfileTouchDismissListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.menuList.setVisibility(View.GONE);
        return true;
    }
}
