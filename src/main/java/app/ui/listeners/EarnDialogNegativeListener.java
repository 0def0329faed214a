package app.ui.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

/**
 * Retry button of the country dialog: starts the fragment's country task again. The dialog and
 * which arguments are unused.
 */
public class EarnDialogNegativeListener implements DialogInterface.OnClickListener {
    public final Earn_Fragment fragment;

    public EarnDialogNegativeListener(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Earn_Fragment.startCountryTaskFor(fragment);
    }
}
