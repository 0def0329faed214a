/*
 * Click listener that sends any click on its view to the given Share_Fragment's onBackPressed();
 * the View argument is unused.
 */
package app.ui.listeners;

import android.view.View;

import com.lornevio.weeigght.Fragment.Share_Fragment;

public class ShareBackClickListener implements View.OnClickListener {
    public final Share_Fragment fragment;

    public ShareBackClickListener(Share_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
