package app.ui.listeners;

import android.content.DialogInterface;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

/**
 * Retry button of the rate-coin dialog: runs the fragment's rate-coin check again. The dialog and
 * which arguments are unused.
 */
public class EarnDialogPositiveListener implements DialogInterface.OnClickListener {
    public final Earn_Fragment fragment;

    public EarnDialogPositiveListener(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Earn_Fragment.checkRateCoinFor(fragment);
    }
}
