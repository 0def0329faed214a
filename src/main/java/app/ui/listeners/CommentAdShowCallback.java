/*
 * Ad callback that sets the comment fragment's pending action to 1 and then runs it, for every ad
 * result.
 */
package app.ui.listeners;

import com.lornevio.weeigght.Fragment.Comment_Fragment;

import app.ads.AdManager;

public class CommentAdShowCallback implements AdManager.AdCallback {
    public final Comment_Fragment fragment;

    public CommentAdShowCallback(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success) {
        // Only the action value differs from CommentAdHideCallback; success is not checked.
        this.fragment.pendingAction = 1;
        Comment_Fragment.performPendingAction(this.fragment);
    }
}
