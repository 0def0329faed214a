package app.callbacks;

import android.util.Log;

import com.lornevio.weeigght.Activity.Do_Comment_Activity;

/** Marks the delete-comment background thread as done. */
public class CommentThreadRunnable implements Runnable {

    private final Do_Comment_Activity.DeleteCommentTask owner;

    public CommentThreadRunnable(Do_Comment_Activity.DeleteCommentTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.d("Do_view123", "thread completed");
        owner.activity.threadDone = true;
    }
}
