package app.ads;

import androidx.viewpager.widget.ViewPager;

import com.lornevio.weeigght.Learn_Activty;

/**
 * Keeps the activity's current page index updated while the pager scrolls.
 */
public class LearnPageListener implements ViewPager.f_2 {

    public final Learn_Activty activity;

    public LearnPageListener(Learn_Activty learnActivity) {
        this.activity = learnActivity;
    }

    /**
     * Stores position on every call of this three-argument callback; the other two callbacks do
     * nothing.
     */
    @Override
    public void a(int position, float positionOffset,
                  int positionOffsetPixels) {
        this.activity.currentPage = position;
    }

    @Override
    public void a(final int position) {

    }

    @Override
    public void b(final int state) {

    }

}
