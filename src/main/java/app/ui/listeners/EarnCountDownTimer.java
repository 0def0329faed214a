/*
 * Countdown for the earn screen: each tick logs and passes the remaining milliseconds to the
 * fragment, and on finish the fragment's rate-coin check runs.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.util.Log;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnCountDownTimer extends CountDownTimer {
    public final Earn_Fragment fragment;

    public EarnCountDownTimer(Earn_Fragment fragment, long totalTime, long interval) {
        // totalTime and interval are both in milliseconds, as CountDownTimer expects.
        super(totalTime, interval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        Log.d("time", " finish");
        Earn_Fragment.checkRateCoinFor(this.fragment);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("time", " " + millisUntilFinished);
        Earn_Fragment.setTimerMillis(this.fragment, millisUntilFinished);
    }
}
