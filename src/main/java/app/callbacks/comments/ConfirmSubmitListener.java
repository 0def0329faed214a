/*
 * On click, this closes the page's static dialog and asks AdManager to show an ad, with
 * ConfirmAfterAdCallback resuming this page once the ad step ends.
 */
package app.callbacks.comments;

import android.view.View;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;

public class ConfirmSubmitListener implements View.OnClickListener {

    public final Confirm_Comment_page page;

    public ConfirmSubmitListener(Confirm_Comment_page page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Confirm_Comment_page.dialog.dismiss();
        AdManager.showAds(new ConfirmAfterAdCallback(this));
    }
}
