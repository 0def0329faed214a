package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lornevio.weeigght.R;
import com.lornevio.weeigght.Splash_Activity;

/**
 * Listener for the result of a subscription task.
 *
 * <p>
 * This listener checks whether the subscription was successful and logs the status.
 * </p>
 */
public class SubscribeResultListener implements OnCompleteListener<Void> {

    public final Splash_Activity activity;

    public SubscribeResultListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Starts with the success message and switches to the failure one only when the task
        // failed; the result is only logged, not shown.
        String msg = activity.getString(R.string.msg_subscribed);
        if (!task.isSuccessful()) {
            msg = activity.getString(R.string.msg_subscribe_failed);
        }
        Log.e("Splace_Screen", msg);
    }
}
