/*
 * Runnable tied to one CommentTask that, when run, logs completion and sets threadDone on that
 * task's activity.
 */
package app.callbacks;

import android.util.Log;

import com.lornevio.weeigght.Activity.Do_Comment_Activity;

/** Marks the comment task's background thread as done. */
public class CommentThreadRunnable implements Runnable {

    private final Do_Comment_Activity.CommentTask owner;

    public CommentThreadRunnable(Do_Comment_Activity.CommentTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.d("Do_view123", "thread completed");
        owner.activity.threadDone = true;
    }
}
