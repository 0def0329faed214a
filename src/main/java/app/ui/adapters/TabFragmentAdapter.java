/*
 * Backs a ViewPager with fragments added in order through addFragment. The page count and the page
 * lookup read the same list, so page i is the i-th fragment added.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);

    }

    /**
     * Appends to the end, so the order of the calls sets the order of the pages.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

}
