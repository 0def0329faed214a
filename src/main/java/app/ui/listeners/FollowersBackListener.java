/*
 * Click listener that passes any click on its view to the Followers fragment's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.lornevio.weeigght.Fragment.Followers_Fragment;

public class FollowersBackListener implements View.OnClickListener {
    public final Followers_Fragment fragment;

    public FollowersBackListener(Followers_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
