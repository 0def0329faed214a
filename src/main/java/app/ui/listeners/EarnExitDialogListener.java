/*
 * Dialog button listener that calls finishAffinity on the earn screen for any button, finishing it
 * and the activities beneath it that share its affinity.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnExitDialogListener implements DialogInterface.OnClickListener {
    public final Earn_Fragment fragment;

    public EarnExitDialogListener(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.finishAffinity();
    }
}
