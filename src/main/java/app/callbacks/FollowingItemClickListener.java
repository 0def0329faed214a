/*
 * Row tap handler for the following list. When followingList is loaded, it records the row's
 * index, a clicked flag and the row's user id on Do_Following_Activity. It then opens the row's
 * URL with an ACTION_VIEW intent.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.ads.RecyclerTouchListener;
import com.lornevio.weeigght.Activity.Do_Following_Activity;

/** Handles tap on a following item to open its link. */
public class FollowingItemClickListener implements RecyclerTouchListener.ItemActionListener {

    private final Do_Following_Activity activity;

    public FollowingItemClickListener(Do_Following_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int position) {
        // With no list loaded yet, taps do nothing.
        if (activity.followingList != null) {
            activity.clickedPosition = position;
            activity.clicked = true;
            activity.clickedUserId = activity.followingList.get(position).getUserId();
            Log.d("D_following123", "click user_id = " + activity.clickedUserId);

            String url = activity.followingList.get(position).getUrl();
            // Launch errors are printed and ignored, such as a null URL rejected by Uri.parse or
            // no app able to view the URI. The clicked state set above stays in place.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
