package app.ads;

import android.util.Log;

import com.lornevio.weeigght.R;
import com.lornevio.weeigght.Splash_Activity;

/**
 * Listener for the result of a subscription task.
 *
 * <p>
 * This listener checks whether the subscription was successful and logs the status.
 * </p>
 */
public class SubscribeResultListener implements c.c.b.b.s.e_2<Void> {

    public final Splash_Activity activity;

    public SubscribeResultListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@androidx.annotation.NonNull c.c.b.b.s.l<Void> task) {
        String msg = activity.getString(R.string.msg_subscribed);
        if (!task.e()) {
            msg = activity.getString(R.string.msg_subscribe_failed);
        }
        Log.e("Splace_Screen", msg);
    }
}
