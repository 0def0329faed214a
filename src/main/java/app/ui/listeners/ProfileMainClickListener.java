/*
 * Click listener that, on any tap of its view, calls the static MainActivity.openHome, whichever
 * view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.lornevio.weeigght.Fragment.Profile_Fragment;
import com.lornevio.weeigght.MainActivity;

public class ProfileMainClickListener implements View.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileMainClickListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openHome();
    }
}
