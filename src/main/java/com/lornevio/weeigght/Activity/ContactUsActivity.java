/*
 * Screen with one message box and a send button. The button's ContactSendClickListener calls
 * sendMessageFor, which reaches the private sendMessage. That method shows the loader and posts
 * the user id, the current time, the typed text and the build version code, with
 * ContactSendCallback handling the reply. openContactUs is how other screens start it.
 */
package com.lornevio.weeigght.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.BuildConfig;
import app.callbacks.ContactSendCallback;
import app.callbacks.ContactSendClickListener;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

/** Contact form: sends the typed message to support. */
public class ContactUsActivity extends AppCompatActivity {

    public EditText messageEdit;
    public TextView sendButton;

    /**
     * Starts a new instance on each call, even if the form is already on top.
     */
    public static void openContactUs(Activity from) {
        from.startActivity(new Intent(from, ContactUsActivity.class));
    }

    private void sendMessage() {
        AdManager.showLoaderDialog(this);
        // The time goes as a decimal string of milliseconds since the epoch, and an empty box
        // still posts an empty message.
        Appcontroller.getInstance().getApiService().postContactUs(AppPrefs.getUserId(),
                String.valueOf(System.currentTimeMillis()), messageEdit.getText().toString(),
                String.valueOf(BuildConfig.VERSION_CODE))
                .enqueue(new ContactSendCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, or the window rejects the feature request with an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_contact_us);

        messageEdit = findViewById(R.id.edt_message);
        sendButton = findViewById(R.id.txt_send);
        // The listener gets the activity so it can call back into sendMessageFor.
        sendButton.setOnClickListener(new ContactSendClickListener(this));
    }

    /**
     * Static bridge that lets listener classes start the private send.
     */
    public static void sendMessageFor(ContactUsActivity activity) {
        activity.sendMessage();
    }
}
