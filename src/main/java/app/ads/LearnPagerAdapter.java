package app.ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lornevio.weeigght.Learn_Activty;

/**
 * Pages of the learn screen, one text page per entry of the activity's pages.
 */
public class LearnPagerAdapter extends PagerAdapter {
    public final Learn_Activty activity;

    public LearnPagerAdapter(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read on each call, so the count follows the activity's pages array.
        return activity.pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page TextView itself is the key that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(activity);
        page.setGravity(Gravity.CENTER);
        page.setTextSize(22);
        // Padding is in pixels, the text size above in sp.
        page.setPadding(40, 40, 40, 40);
        page.setText(activity.pages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
