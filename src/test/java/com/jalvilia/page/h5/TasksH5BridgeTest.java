package com.jalvilia.page.h5;

import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
/** Job 47: the web page opens with the user's session in its address, and its JavaScript bridge reaches the app (copyCode fills the clipboard). */
public class TasksH5BridgeTest {
    private StubServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        UserSession.resetUserInfo(app);
        server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void bridgeCopiesTheCodeIntoTheClipboard() throws Exception {
        logIn(server, "h5@example.com");
        Intent i = H5Activity.Companion.getIntent(RuntimeEnvironment.getApplication(), server.baseUrl() + "h5/page?");
        H5Activity a = Robolectric.buildActivity(H5Activity.class, i).setup().get();
        WebView web = a.findViewById(com.novel.jalvilia.R.id.view_login_fragment_phone);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.startsWith(server.baseUrl() + "h5/page?userid=") && url.contains("&token=" + UserSession.getUserAppToken()));
        Object bridge = shadowOf(web).getJavascriptInterface("taskCentre");
        bridge.getClass().getMethod("copyCode", String.class).invoke(bridge, "ABC123");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

}
