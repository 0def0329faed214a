/*
 * Click listener that sends any click on its view to the given Earn_Fragment's onBackPressed();
 * the View argument is unused.
 */
package app.ui.listeners;

import android.view.View;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnBackClickListener implements View.OnClickListener {
    public final Earn_Fragment fragment;

    public EarnBackClickListener(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
