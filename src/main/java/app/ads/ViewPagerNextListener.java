package app.ads;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lornevio.weeigght.Learn_Activty;

/**
 * Handles the learn screen's next button. It advances the pager one page and leaves the screen
 * when the page counter reads 4.
 */
public class ViewPagerNextListener implements View.OnClickListener {
    public final Learn_Activty activity;
    public final ViewPager pager;

    public ViewPagerNextListener(Learn_Activty activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        pager.setCurrentItem(activity.currentPage + 1);
        // The check reads currentPage after setCurrentItem, so it sees whatever value is current
        // at that moment. When that equals 4, the screen moves on.
        if (activity.currentPage == 4) {
            Learn_Activty.goToNextScreen(activity);
        }
    }
}
