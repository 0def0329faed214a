/*
 * Forwards a click on the scratch ads screen's back control to that screen's own onBackPressed
 * handling.
 */
package app.callbacks;

import android.view.View;

import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

public class ScratchAdsBackListener implements View.OnClickListener {

    public final Scratch_ads_Screen screen;

    public ScratchAdsBackListener(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
