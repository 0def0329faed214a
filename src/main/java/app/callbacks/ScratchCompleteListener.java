/*
 * Reveal listener that completes a scratch card once more than 90 percent is scratched; onRevealed
 * does nothing and onRevealPercentChanged does all the work. It closes the card's own dialog. If
 * Scratch_Card_Activity has no dialog showing, it then branches on the advertise type. "native" or
 * "banner" forwards note, advertise type, scratch id and coin count to Scratch_ads_Screen and
 * finishes this activity. Any other type stamps AdManager.lastTime and shows the win dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.Scratch_Card_Activity;
import com.lornevio.weeigght.Activity.Scratch_ads_Screen;
import com.lornevio.weeigght.ScratchImageView;

/** Called when the user finishes scratching the card. */
public class ScratchCompleteListener implements ScratchImageView.IRevealListener {

    private final Scratch_Card_Activity activity;
    private final Dialog dialog;
    /**
     * Coin amount for this card, passed on as the "Diamonds" extra or to the win dialog.
     */
    private final int coins;

    public ScratchCompleteListener(Scratch_Card_Activity activity, Dialog dialog, int coins) {
        this.activity = activity;
        this.dialog = dialog;
        this.coins = coins;
    }

    @Override
    public void onRevealed(ScratchImageView scratchImageView) {

    }

    @Override
    public void onRevealPercentChanged(ScratchImageView scratchImageView, float visiblePercent) {
        Log.d("scratch_data", "prace = " + scratchImageView + visiblePercent);

        // visiblePercent is a fraction: 0.95 becomes 95 and passes, while 0.5 gives 50 and does
        // nothing.
        float per = 100 * visiblePercent;
        if (per > 90) {
            dialog.dismiss();

            // Later callbacks above 90 act again only if activity.dialog is null or not showing.
            if (activity.dialog == null || !activity.dialog.isShowing()) {

                if ((activity.advertise.equals("native")) || (activity.advertise.equals("banner"))) {
                    // A claim left pending by an earlier card (win dialog closed) must not pay this ad task early.
                    AdManager.lastTime = 0;
                    Intent intent = new Intent(activity, Scratch_ads_Screen.class);
                    intent.putExtra("note", activity.note);
                    intent.putExtra("advertise", activity.advertise);
                    intent.putExtra("scratche_id", activity.scratcheId);
                    intent.putExtra("Diamonds", coins);
                    activity.startActivity(intent);
                    // Finishing after the start removes the card screen from the back stack.
                    activity.finish();
                } else {
                    // The won card's claim is pending until the ad step ends (AdManager.lastTime != 0).
                    AdManager.lastTime = System.currentTimeMillis();
                    Scratch_Card_Activity.showWinDialogFor(activity, coins);
                }
            }

            Log.d("scratch_", "complete = " + scratchImageView);
        }

    }
}
