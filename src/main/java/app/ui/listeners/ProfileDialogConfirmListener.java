/*
 * Dialog button listener that runs the profile fragment's menu action for any button pressed, the
 * same action the fifth menu item triggers.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Fragment.Profile_Fragment;

public class ProfileDialogConfirmListener implements DialogInterface.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileDialogConfirmListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Profile_Fragment.performMenuAction(this.fragment);
    }
}
