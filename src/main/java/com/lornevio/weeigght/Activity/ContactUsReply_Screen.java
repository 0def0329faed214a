/*
 * On creation it sets up a vertical RecyclerView, then requests the message list for the stored
 * user id. The loader is shown before the request, and ContactReplyCallback receives this activity
 * so it can fill replies and recyclerView once the reply arrives. Nothing is cached, so each
 * creation of the screen asks the server again.
 */
package com.lornevio.weeigght.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.callbacks.ContactReplyCallback;
import app.model.SupportResponse;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import java.util.List;

/**
 * Lists the user's support messages with the replies; with none, ContactReplyCallback opens the
 * contact form instead.
 */
public class ContactUsReply_Screen extends AppCompatActivity {

    /**
     * Never assigned in this class, so it stays null until the callback sets it.
     */
    public List<SupportResponse.SupportTicket> replies;
    public RecyclerView recyclerView;

    private void loadReplies() {
        AdManager.showLoaderDialog(this);
        Appcontroller.getInstance().getApiService().postContactList(AppPrefs.getUserId())
                .enqueue(new ContactReplyCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_contact_us_reply);

        recyclerView = findViewById(R.id.rcy_contact_reply);
        // A layout manager must be set before an adapter is attached, or RecyclerView lays out no
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Runs once per creation, so a configuration change that recreates the activity loads the
        // list again.
        loadReplies();
    }
}
