/*
 * Retrofit callback for the support replies request on ContactUsReply_Screen. After dismissing the
 * shared progress dialog it either binds the returned replies to the screen's RecyclerView, or,
 * when the server reports no success, shows the message, opens the contact form through
 * openContactUs and finishes this screen. HTTP errors and network failures only show a toast.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.ads.AdManager;
import app.model.SupportResponse;
import app.adapters.ContactReplyAdapter;
import com.lornevio.weeigght.Activity.ContactUsActivity;
import com.lornevio.weeigght.Activity.ContactUsReply_Screen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the contact-us replies response. */
public class ContactReplyCallback implements Callback<SupportResponse> {

    private final ContactUsReply_Screen screen;

    public ContactReplyCallback(ContactUsReply_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<SupportResponse> call, Response<SupportResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()){
            Log.d("ContactUsReply_Screen12", "" + response.body().getSuccess());
            // getSuccess() is a boolean for this response.
            if (response.body().getSuccess()){
                screen.replies = response.body().getData();
                try {
                    // A null data list leaves the RecyclerView without a new adapter while replies
                    // stays null.
                    if (screen.replies != null){
                        ContactReplyAdapter adapter = new ContactReplyAdapter(screen, screen.replies);
                        screen.recyclerView.setAdapter(adapter);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                Toast.makeText(screen, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                ContactUsActivity.openContactUs(screen);
                // Finishing after the contact form opens removes this screen from the back stack.
                screen.finish();
            }
        }else {
            Toast.makeText(screen, "" + response.message(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<SupportResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(screen, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        Log.d("ContactUsReply_Screen12", "fail = " + t.getMessage());
    }
}
