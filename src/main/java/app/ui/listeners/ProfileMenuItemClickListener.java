/*
 * Handles taps on the profile screen's drop-down menu by list position. Position 0 opens the
 * contact-reply screen, 1 the privacy web screen, 2 the app's Play Store page, 3 a plain-text
 * share of a message plus that page, and 4 the fragment's menu action. Each handled item then
 * hides the menu list; any other position does nothing and leaves the menu open.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.lornevio.weeigght.Activity.ContactUsReply_Screen;
import com.lornevio.weeigght.Activity.Privacy_Web;
import com.lornevio.weeigght.Fragment.Profile_Fragment;
import com.lornevio.weeigght.R;

public class ProfileMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final Profile_Fragment fragment;

    public ProfileMenuItemClickListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            Intent intent = new Intent(this.fragment.getActivity(), ContactUsReply_Screen.class);
            this.fragment.startActivity(intent);
            this.fragment.menuList.setVisibility(View.GONE);
        } else if (position == 1) {
            Intent intent2 = new Intent(this.fragment.getActivity(), Privacy_Web.class);
            this.fragment.startActivity(intent2);
            this.fragment.menuList.setVisibility(View.GONE);
        } else if (position == 2) {
            // The store address is built from the running app's package name, so it follows the
            // installed app id.
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName())));
            this.fragment.menuList.setVisibility(View.GONE);
        } else if (position == 3) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The share text is the sharemsg string directly followed by the store address, with
            // no separator added here.
            shareIntent.putExtra(Intent.EXTRA_TEXT, this.fragment.getActivity().getResources().getString(R.string.sharemsg) + "https://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName());
            shareIntent.setType("text/plain");
            this.fragment.startActivity(shareIntent);
            this.fragment.menuList.setVisibility(View.GONE);
        } else if (position == 4) {
            Profile_Fragment.performMenuAction(this.fragment);
            this.fragment.menuList.setVisibility(View.GONE);
        }
    }
}
