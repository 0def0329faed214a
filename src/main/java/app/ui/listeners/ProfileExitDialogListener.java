/*
 * Dialog button listener that, for any button, finishes the profile fragment's host activity and
 * the activities below it that share its affinity.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Fragment.Profile_Fragment;

public class ProfileExitDialogListener implements DialogInterface.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileExitDialogListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.getActivity().finishAffinity();
    }
}
