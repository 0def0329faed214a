/*
 * Click listener that passes any click on its view to the Like fragment's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.lornevio.weeigght.Fragment.Like_Fragment;

public class LikeBackListener implements View.OnClickListener {
    public final Like_Fragment fragment;

    public LikeBackListener(Like_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
