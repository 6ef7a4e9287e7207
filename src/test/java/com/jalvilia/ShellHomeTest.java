/*
 * Robolectric tests that walk the app shell against a StubServer started for each test. They cover
 * the splash screen fetching start-up data and handing over to HomeActivity, the privacy and
 * notification dialogs, push-tap routing, and the server pop-up. Which dialogs appear is steered
 * by MMKV flags written before HomeActivity is built. Requests reach the server because its base
 * URL is set as a system property before any activity starts. Each test gets a new server and a
 * cleared session, and the shared billing client is released afterwards.
 */
package com.jalvilia;

import static com.jalvilia.page.login.AccountTestSupport.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.billing.BillingManager;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.net.request.AgreePrivacyUpdateReq;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.splash.SplashActivity;
import com.jalvilia.widget.dialog.AppPopDialog;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The shell through the home screen: cold start to HomeActivity, open ad with no fill, privacy
 * dialog, consent and notification permission, push tap routing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellHomeTest {
    private StubServer server;

    /**
     * Collects the text of every TextView under a view, depth first and one per line, so a
     * pop-up's content can be checked without knowing its layout.
     */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    @Before
    public void setUp() {
        UserSession.clearUserInfo();  // a session left by another test would be refused (9999) by this fresh stand-in
        // A fresh server for each test keeps one test's answers out of another.
        server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        BillingManager.getInstance().release();  // HomeActivity initialized the shared billing client with its handler
    }

    /** App, then the launcher, which loads the start-up data and opens the home screen. */
    @Test
    public void coldStartReachesHome() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first one found is kept in
        // the array instead of being fetched again.
        await(() -> next[0] != null || (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Before leaving, the splash must have stored the start-up configuration: a replay time of
        // 20 and non-empty menu and ad lists.
        assertEquals(20, MMKVUtils.INSTANCE.getInt("open_screen_replay_time", 0));
        assertFalse(MMKVUtils.INSTANCE.getString("GetWapPageMenuRequest", "").isEmpty());
        assertFalse(MMKVUtils.INSTANCE.getString("adlistposition", "").isEmpty());

        // HomeActivity is built with the splash's own intent, as the hand-over would start it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationView);
        assertEquals(5, nav.getMenu().size());
        assertTrue(nav.getMenu().getItem(1).isVisible());  // playlet_is_show = 1 from the configuration
    }

    /** On the first home start the privacy dialog is up; agreeing stores it and opens the language choice. */
    @Test
    public void firstHomeStartAsksForPrivacyAgreement() throws InterruptedException {
        // The flag forces the privacy dialog; Popups.with returns the shown pop-up holding the
        // given view id.
        MMKVUtils.INSTANCE.putBoolean("show_privacy", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View privacy = Popups.with(home, R.id.tv_agree);
        assertNotNull(privacy);
        privacy.findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing clears the flag and starts the language choice.
        assertFalse(MMKVUtils.INSTANCE.getBoolean("show_privacy", true));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("com.jalvilia.page.languageSelect.LanguageSelectActivity", next.getComponent().getClassName());
    }

    /** Consent runs through (UMP stand-in), and the first-start notification tip asks for the permission. */
    @Test
    public void consentAndNotificationPermission() throws InterruptedException {
        // With the GDPR flag off and the first-open flag on, the start runs consent and then shows
        // the notification tip.
        MMKVUtils.INSTANCE.putBoolean("AD_GDPR_SHOW", false);
        MMKVUtils.INSTANCE.putBoolean("First_Open_App", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.jalvilia.util.UserMessagingPlatformManager.INSTANCE.canInitAdSDK());
        View tip = Popups.with(home, R.id.tv_go_open);
        assertNotNull(tip);
        // The tip is matched by its text, which must include the string resource it is built from.
        assertTrue(text(tip).contains(home.getString(R.string.key40_finovel)));
        tip.findViewById(R.id.tv_go_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the tip must request the notification permission.
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** Tapping a push opens HomeActivity with the message, which routes it to its target. */
    @Test
    public void pushTapRoutesThroughHome() throws Exception {
        // Type "3" with an extra id is expected to route to the novel detail screen for that id.
        JSONObject body = new JSONObject().put("type", "3").put("extra", "1001");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("title", "New chapter").putExtra("body", body.toString());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        Intent started;
        // Drains started activities until one for NovelDetailActivity appears. The loop also stops
        // on an empty queue or an intent without a component, and the assertions then check what
        // was found.
        do {
            started = shadowOf(home).getNextStartedActivity();
        } while (started != null && started.getComponent() != null
                && !started.getComponent().getClassName().endsWith("NovelDetailActivity"));
        assertNotNull(started);
        assertEquals("1001", started.getStringExtra("novelId"));
    }

    /** A push whose message has no type still opens home. */
    @Test
    public void pushWithoutATypeOpensHome() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("title", "New chapter").putExtra("body", new JSONObject().put("extra", "1001").toString());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        // A message without a type has no route, and the home screen must stay open.
        assertFalse(home.isFinishing());
    }

    /** The server's app pop-up shows over home once the start-up dialogs are done with. */
    @Test
    public void appPopupShowsOverHome() throws InterruptedException {
        // Privacy and the language guide are switched off so the pop-up is not held back, and the
        // privacy update is sent to the server before home starts.
        MMKVUtils.INSTANCE.putBoolean("show_privacy", false);
        MMKVUtils.INSTANCE.putBoolean("Guide_Select_Language", false);
        call(c -> api().agreePrivacyUpdate(new AgreePrivacyUpdateReq(), c));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the pop-up holding the background image is an AppPopDialog, then checks that
        // it carries the server's pop-up id.
        await(() -> Popups.with(home, R.id.iv_popup_bg) instanceof AppPopDialog);
        assertEquals("301", ((AppPopDialog) Popups.with(home, R.id.iv_popup_bg)).getBean().getPopid());
    }
}
