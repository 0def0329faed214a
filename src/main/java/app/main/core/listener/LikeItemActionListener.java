package app.main.core.listener;

import android.view.View;

import app.ads.RecyclerTouchListener;

import com.lornevio.weeigght.Activity.Do_Like_Activty;

/**
 * Tap on a video to like: keeps the video link and its owner, then runs LikeTask, which reads the
 * like count before opening the video.
 */
public class LikeItemActionListener implements RecyclerTouchListener.ItemActionListener {

    public final Do_Like_Activty activity;

    public LikeItemActionListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position, link and owner are stored on the activity before the task starts, so the task
        // can read them from there.
        activity.selectedPosition = position;
        activity.likeUrl = activity.items.get(position).getVideoLink();
        activity.likeId = activity.items.get(position).getUserId();
        activity.likeStarted = true;
        activity.isResumeCheck = false;
        // A new task per tap, since an AsyncTask instance can execute only once.
        activity.new LikeTask().execute();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
