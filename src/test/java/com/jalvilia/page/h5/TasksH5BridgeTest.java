/*
 * Checks, under Robolectric and against a local stub server, that H5Activity loads the given
 * address with the logged-in user's id and app token appended. It also checks that the object
 * registered as the taskCentre JavaScript interface copies the text given to copyCode into the
 * system clipboard. setUp starts a server before each test and tearDown stops it, so each test
 * talks to its own server.
 */
package com.jalvilia.page.h5;

import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.page.login.AccountTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
/** The web page opens with the user's session in its address, and its JavaScript bridge reaches the app (copyCode fills the clipboard). */
public class TasksH5BridgeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void bridgeCopiesTheCodeIntoTheClipboard() throws Exception {
        logIn(server, "h5@example.com");
        // The address ends in '?', so the assertion below expects the activity to append userid=
        // straight after it, with the token as a later parameter.
        Intent i = H5Activity.Companion.getIntent(RuntimeEnvironment.getApplication(), server.baseUrl() + "h5/page?");
        H5Activity a = Robolectric.buildActivity(H5Activity.class, i).setup().get();
        // The WebView is looked up by the view_login_fragment_phone id as it stands in the
        // activity's layout.
        WebView web = a.findViewById(com.novel.jalvilia.R.id.view_login_fragment_phone);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.startsWith(server.baseUrl() + "h5/page?userid=") && url.contains("&token=" + UserSession.getUserAppToken()));
        Object bridge = shadowOf(web).getJavascriptInterface("taskCentre");
        // Reflection calls copyCode on the registered object without the test needing that
        // object's class at compile time.
        bridge.getClass().getMethod("copyCode", String.class).invoke(bridge, "ABC123");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

}
