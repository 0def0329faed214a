/*
 * Passed to AdManager.showAds by ConfirmSubmitListener. When the ad step ends, it resumes the
 * owner's page with continueAfterAd, ignoring the completed flag.
 */
package app.callbacks.comments;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;

public class ConfirmAfterAdCallback implements AdManager.AdCallback {

    public final ConfirmSubmitListener owner;

    public ConfirmAfterAdCallback(ConfirmSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean completed) {
        Confirm_Comment_page.continueAfterAd(owner.page);
    }
}
