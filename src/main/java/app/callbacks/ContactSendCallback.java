package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import app.ads.AdManager;
import app.model.ContactResponse;
import com.lornevio.weeigght.Activity.ContactUsActivity;
import com.lornevio.weeigght.Activity.ContactUsReply_Screen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the reply to a sent message: on success the replies list opens again. */
public class ContactSendCallback implements Callback<ContactResponse> {

    private final ContactUsActivity activity;

    public ContactSendCallback(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {
        // Dismissed before any branch, so the dialog closes on every reply.
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            // The "" prefix turns a null message into the text "null" rather than throwing.
            Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            if (Boolean.TRUE.equals(response.body().getSuccess())) {
                // Only an explicit true opens the replies; null counts as false. The form
                // finishes, so back does not return to it.
                activity.startActivity(new Intent(activity, ContactUsReply_Screen.class));
                activity.finish();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ContactResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
