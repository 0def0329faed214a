package app.core.ads.callbacks;

import android.os.CountDownTimer;
import android.util.Log;

import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

/** Countdown started by an ad click; onResume reads its flags to decide whether the task is done. */
public class AdsCountdownTimer extends CountDownTimer {

    private final Scratch_ads_Screen screen;

    public AdsCountdownTimer(Scratch_ads_Screen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("admobNative", "timer : " + millisUntilFinished);

        // Set on every tick, so onResume sees a running countdown and the time left. Only onFinish
        // clears it.
        screen.ads_countdown = true;
        screen.countdownFinished = false;
        screen.countdownMillis = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        Log.d("admobNative", "timer : finish ");
        screen.ads_countdown = false;
        // onResume takes this flag to mean the full countdown ran.
        screen.countdownFinished = true;
    }
}
