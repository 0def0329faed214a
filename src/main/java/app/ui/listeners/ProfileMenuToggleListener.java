/*
 * Toggles the profile menu list: a tap hides the list when it is visible, and otherwise shows it
 * and loads the menu strings into a new MenuAdapter.
 */
package app.ui.listeners;

import android.view.View;

import com.lornevio.weeigght.Fragment.Profile_Fragment;
import com.lornevio.weeigght.R;

import app.ui.adapters.MenuAdapter;

public class ProfileMenuToggleListener implements View.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileMenuToggleListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.menuList.getVisibility() == View.VISIBLE) {
            this.fragment.menuList.setVisibility(View.GONE);
            return;
        }
        this.fragment.menuList.setVisibility(View.VISIBLE);
        // The array is reloaded and a fresh adapter is set on every opening, not just once.
        this.fragment.menuItems = this.fragment.getResources().getStringArray(R.array.array_menu);
        this.fragment.menuList.setAdapter(new MenuAdapter(this.fragment.getActivity(), this.fragment.menuItems));
    }
}
