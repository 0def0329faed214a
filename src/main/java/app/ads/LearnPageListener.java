/*
 * Copies the pager's position into Learn_Activty.currentPage on every scroll callback; page
 * selection and scroll-state changes are ignored.
 */
package app.ads;

import androidx.viewpager.widget.ViewPager;

import com.lornevio.weeigght.Learn_Activty;

/**
 * Keeps the activity's current page index updated while the pager scrolls.
 */
public class LearnPageListener implements ViewPager.OnPageChangeListener {

    public final Learn_Activty activity;

    public LearnPageListener(Learn_Activty learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                  int positionOffsetPixels) {
        // position is the leftmost visible page, so a swipe from page 2 to 3 keeps this at 2 until
        // it settles.
        this.activity.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }

    @Override
    public void onPageSelected(final int position) {

    }

}
