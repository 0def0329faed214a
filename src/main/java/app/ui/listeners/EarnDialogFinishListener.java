/*
 * Dialog button listener that calls finishAffinity() on the given Earn_Fragment, whichever button
 * index is passed; the dialog and which arguments are unused.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnDialogFinishListener implements DialogInterface.OnClickListener {
    public final Earn_Fragment fragment;

    public EarnDialogFinishListener(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.finishAffinity();
    }
}
