/*
 * Row tap handler for the comment list. It stores the tapped row's index, video link and user id
 * on Do_Comment_Activity, raises commentStarted, and only then starts a new CommentTask.
 */
package app.callbacks;

import android.view.View;

import app.ads.RecyclerTouchListener;
import com.lornevio.weeigght.Activity.Do_Comment_Activity;

/** Handles a tap on a comment item by starting the activity's background task. */
public class CommentItemClickListener implements RecyclerTouchListener.ItemActionListener {

    private final Do_Comment_Activity activity;

    public CommentItemClickListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.selectedPosition = position;
        activity.videoLink = activity.comments.get(position).getVideoLink();
        activity.userId = activity.comments.get(position).getUserId();
        activity.commentStarted = true;
        // A new task instance is created for every tap, after all the fields above are written.
        activity.new CommentTask().execute();
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }
}
