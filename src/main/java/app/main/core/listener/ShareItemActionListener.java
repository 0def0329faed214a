package app.main.core.listener;

import android.view.View;

import app.ads.RecyclerTouchListener;

import com.lornevio.weeigght.Activity.Do_Share_Activity;

/**
 * Tap on a video to share: keeps the video link and its owner, then runs ShareTask, which reads
 * the share count before opening the video.
 */
public class ShareItemActionListener implements RecyclerTouchListener.ItemActionListener {

    public final Do_Share_Activity activity;

    public ShareItemActionListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // All four fields are set before ShareTask runs, and the reward reply reads them later.
        // selectedPosition is the row that gets removed then.
        activity.selectedPosition = position;
        activity.shareUrl = activity.items.get(position).getVideoLink();
        activity.shareId = activity.items.get(position).getUserId();
        activity.shareStarted = true;
        activity.isResumeCheck = false;
        // A new task is created on every tap.
        activity.new ShareTask().execute();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
