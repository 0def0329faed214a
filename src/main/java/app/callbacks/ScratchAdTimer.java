package app.callbacks;

import android.os.CountDownTimer;
import android.util.Log;

import com.lornevio.weeigght.Activity.Scratch_Card_Activity;

/** Countdown timer that updates the activity's ad timer flags. */
public class ScratchAdTimer extends CountDownTimer {

    private final Scratch_Card_Activity activity;

    /**
     * @param millisInFuture     The number of millis in the future from the call
     *                           to {@link #start} until the countdown is done and {@link #onFinish}
     *                           is called.
     * @param countDownInterval The interval along the way to receive
     *                           {@link #onTick(long)} callbacks.
     */
    public ScratchAdTimer(Scratch_Card_Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("Admob_full", "timer : " + millisUntilFinished);

        activity.countdownRunning = true;
        activity.countdownFinished = false;
        activity.countdownMillis = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        Log.d("Admob_full", "timer : finish ");
        activity.countdownRunning = false;
        activity.countdownFinished = true;
    }
}
