/*
 * Ad callback that sets the comment fragment's pending action to 0 and runs it, whatever the ad
 * result was.
 */
package app.ui.listeners;

import com.lornevio.weeigght.Fragment.Comment_Fragment;

import app.ads.AdManager;

public class CommentAdHideCallback implements AdManager.AdCallback {
    public final Comment_Fragment fragment;

    public CommentAdHideCallback(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success) {
        // The success flag plays no part, so action 0 runs after any ad outcome.
        this.fragment.pendingAction = 0;
        Comment_Fragment.performPendingAction(this.fragment);
    }
}
