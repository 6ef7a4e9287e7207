/*
 * Covers app start-up paths under Robolectric against a StubServer. setUp initialises MMKV with
 * the Application, configures NetHelper's keys and login-state callback, clears the session and
 * points the ApiSettings base-URL property at a new server on a free port; tearDown stops that
 * server. The tests check the MMKV entries SplashViewModel.loadStartData saves, that the launcher
 * opens HomeActivity and finishes, the open-screen ad path after a return from the background,
 * start-up with the server down, SystemUpgradeActivity's text and back handling, PushNotifier's
 * notification and tap intent, and RewardListenerImpl's revenue report reaching the server.
 */
package com.jalvilia;

import static com.jalvilia.page.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belsavan.ad.ADUtil;
import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.page.error.SystemUpgradeActivity;
import com.jalvilia.page.languageSelect.LanguageSelectActivity;
import com.jalvilia.page.splash.SplashActivity;
import com.jalvilia.page.splash.SplashViewModel;
import com.belsavan.ad.utils.SPUtils;
import com.jalvilia.util.PageMenuUtils;
import com.novel.jalvilia.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.notify.push.PushNotifier;
import stubserver.StubServer;

/** The shell: cold start, open ad with no fill, upgrade notice, push routing, ad revenue reports. */
@RunWith(RobolectricTestRunner.class)
public class ShellStartTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        // Each setter returns the helper, so the calls chain. Running it in setUp means every
        // test's requests go through a configured helper.
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        UserSession.clearUserInfo();  // a session left by another test would be refused (9999) by this fresh stand-in
        server = StubServer.start(0);
        // A new server per test, so no test sees another test's accounts or recorded reports.
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The splash's start-up calls leave configuration, page menu and ad positions in MMKV. */
    @Test
    public void startUpDataLandsInMmkv() throws InterruptedException {
        // The view model is built directly, without an activity. vmReady stays null until the
        // start-up calls have finished, which is what the await polls for.
        SplashViewModel vm = new SplashViewModel();
        vm.loadStartData();
        await(() -> vm.getVmReady().getValue() != null);
        assertEquals(Boolean.TRUE, vm.getVmReady().getValue());
        // The expected values are those carried by the StubServer's start-up answers. The 0 and
        // empty defaults make a key that was never saved fail the check.
        assertEquals(20, MMKVUtils.INSTANCE.getInt("open_screen_replay_time", 0));
        assertEquals(1, MMKVUtils.INSTANCE.getInt("playlet_is_show", 0));
        assertEquals("30", MMKVUtils.INSTANCE.getString("app_article_list_cache_time", ""));  // read back as a string
        assertEquals("720p", MMKVUtils.INSTANCE.getString("short_resolution", ""));
        assertNotNull(PageMenuUtils.findMenuByCode("app_h5_common_problem"));
        assertFalse(MMKVUtils.INSTANCE.getString("adlistposition", "").isEmpty());
        // The stored ad-position JSON is parsed, the first entry's position code is taken, and
        // ADUtil looks it up; a non-null result shows the lookup works on the saved list.
        assertNotNull(ADUtil.getAdListPositionResponse(
                com.belsavan.ad.AdListPositionResponse.getclazz2(MMKVUtils.INSTANCE.getString("adlistposition", "")).get(0).getAdpositioncode()));
    }

    /** Robolectric starts App, the launcher loads the start-up data and opens the home screen. */
    @Test
    public void coldStartRunsAppThenTheSplashOpensHome() throws InterruptedException {
        // Robolectric creates the manifest's Application, so this confirms App is the class the
        // manifest names.
        assertTrue(app instanceof App);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in next[0]
        // and returns true from then on. A one-element array is used because a lambda can capture
        // only effectively final locals.
        await(() -> next[0] != null || (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(com.jalvilia.page.home.HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(15, MMKVUtils.INSTANCE.getInt("ad_delay", 0));
        assertFalse(MMKVUtils.INSTANCE.getString("GetWapPageMenuRequest", "").isEmpty());
        assertFalse(MMKVUtils.INSTANCE.getString("adlistposition", "").isEmpty());
    }

    /** Back from the background past the replay interval, the open ad finds no fill and the screen goes on. */
    @Test
    public void openAdWithNoFillGoesOn() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);  // the ad positions are stored and the open-ad managers created
        ActivityController<LanguageSelectActivity> c = Robolectric.buildActivity(LanguageSelectActivity.class).setup();
        // The flag is set and the last time is zeroed, so the time since the last background
        // counts as long.
        SPUtils.putInt("show_open_screen", 1);
        App.Companion.setLastTime(0);
        // Pause and stop move the activity to the background; the assert checks that its simple
        // name was saved under splash_last_activity.
        c.pause().stop();
        assertEquals("LanguageSelectActivity", SPUtils.getString("splash_last_activity", ""));
        // Clears dialogs recorded so far, so the later empty check sees only dialogs shown after
        // the return.
        ShadowDialog.reset();
        c.restart().start().resume();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);  // past the loader's 3 s wait
        // Fifty idles, each followed by a real 10 ms sleep, let callbacks from other threads post
        // back and run.
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());  // no ad dialog
        assertEquals("", SPUtils.getString("Splash_AD_Cache_Img_Path", ""));
        Intent next;
        // Every queued start is drained, and none of them may target SplashAdActivity.
        while ((next = shadowOf(c.get()).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent() != null && next.getComponent().getClassName().endsWith("SplashAdActivity"));
        }
        assertFalse(c.get().isFinishing());
        assertTrue("the launcher's open-ad manager asked for its ad", App.Companion.getAppPangleOpenManager().isLoadEnd());
    }

    /** Cold start error path: with the server gone the splash still reports ready=false, so the app goes on. */
    @Test
    public void startUpGoesOnWhenTheServerIsDown() throws InterruptedException {
        // Stopping the server first makes every start-up call fail.
        server.stop();
        SplashViewModel vm = new SplashViewModel();
        vm.loadStartData();
        await(() -> vm.getVmReady().getValue() != null);
        assertEquals(Boolean.FALSE, vm.getVmReady().getValue());
        // A new server is started so tearDown has one to stop.
        server = StubServer.start(0);
    }

    /** The upgrade notice shows the server's text and ignores back. */
    @Test
    public void upgradeNoticeShowsItsTextAndIgnoresBack() {
        SystemUpgradeActivity.startUpdateActivity(app, "Down for an upgrade", "02:00-03:00");
        // The intent startUpdateActivity recorded is passed to buildActivity, so the activity
        // reads the same extras.
        Intent started = shadowOf(app).getNextStartedActivity();
        SystemUpgradeActivity activity = Robolectric.buildActivity(SystemUpgradeActivity.class, started).setup().get();
        assertEquals("Down for an upgrade", ((TextView) activity.findViewById(R.id.tv_update_msg)).getText().toString());
        assertEquals("02:00-03:00", ((TextView) activity.findViewById(R.id.tv_update_time)).getText().toString());
        // Calling onBackPressed leaves the activity unfinished, so back does not close it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    /** A push of type 3 posts a notification whose tap opens that novel's detail screen. */
    @Test
    public void pushMessageNotifiesAndRoutesToItsTarget() throws Exception {
        // The expectations below show extra ("1001") becoming the novelId on the detail screen's
        // intent, and content becoming the notification's text.
        JSONObject body = new JSONObject().put("type", "3").put("extra", "1001").put("content", "New chapter out").put("pushFormat", "1");
        new PushNotifier().handlePushMessage(app, "Jalvilia", body.toString());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted for the one message.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New chapter out", shadowOf(n).getContentText().toString());
        // The saved intent is the one the PendingIntent would start when the notification is
        // tapped.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("com.jalvilia.page.novelDetail.NovelDetailActivity", tap.getComponent().getClassName());
        assertEquals("1001", tap.getStringExtra("novelId"));
    }

    /** An AdMob impression's revenue goes to the server's ad-value report. */
    @Test
    public void adRevenueIsReported() throws Exception {
        // impressionId gets a value no other report uses, so the await can pick this report out of
        // everything the server has recorded.
        JSONObject value = new JSONObject().put("adType", "admob").put("returnJson", new JSONObject().put("value", 1200))
                .put("currency", "USD").put("publisherRevenue", "0.0012").put("networkName", "AdMob").put("adCode", "active_top_reward")
                .put("adPositionClass", "reward").put("adgroupName", "g").put("adunitId", "u1").put("impressionId", "imp-7");
        new RewardListenerImpl().uploadAdValueInfo(value);
        // The test passes once any recorded report names saveAdMobAdvertisingValue and holds that
        // impression id; otherwise await times out and fails.
        await(() -> server.reports().stream().anyMatch(r -> r.contains("saveAdMobAdvertisingValue") && r.contains("imp-7")));
    }
}
