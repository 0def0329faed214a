package com.lornevio.weeigght;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ads.AppPrefs;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void newUserSignsInWithProfileUrl() {
        Robolectric.buildActivity(Splash_Activity.class).setup();
        Intent learn = waitForStarted();
        assertEquals(Learn_Activty.class.getName(), learn.getComponent().getClassName());
        Learn_Activty tutorial = Robolectric.buildActivity(Learn_Activty.class, learn).setup().get();
        tutorial.findViewById(R.id.txt_skip).performClick();
        Intent url = waitForStarted();
        Url_Activity entry = Robolectric.buildActivity(Url_Activity.class, url).setup().get();
        ((EditText) entry.findViewById(R.id.edt_url)).setText("http://www.tiktok.com/@alice");
        entry.findViewById(R.id.btn_submit).performClick();
        Intent main = waitForStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        String id = AppPrefs.getUserId();
        assertEquals("alice", server.user(id).username);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitFor(() -> text(home, R.id.txt_diamonds).equals(String.valueOf(server.balance(id))));
        assertEquals("@alice", text(home, R.id.txt_user_name));
        assertEquals("34", text(home, R.id.txt_followers));
    }
}
