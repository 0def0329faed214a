package app.callbacks;

import android.view.View;

import com.lornevio.weeigght.Activity.Privacy_Web;

/** Handles the back button click on the privacy page. */
public class PrivacyWebBackListener implements View.OnClickListener {

    private final Privacy_Web web;

    public PrivacyWebBackListener(Privacy_Web web) {
        this.web = web;
    }

    @Override
    public void onClick(View v) {
        web.onBackPressed();
    }
}
