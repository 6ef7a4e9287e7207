/*
 * Robolectric tests of the Me tab, the profile, settings and language screens against the stub
 * server. Most tests register and sign in through AccountTestSupport.signIn, which stores the user
 * id and token in UserSession. They then build the screen and await until the server's answer
 * reaches the views, act on a view, and check the started intent or the server's state read back
 * with AccountTestSupport.myInfo. row and layout work together because a RecyclerView creates
 * child rows only during a layout pass, so callers re-run layout inside await until the wanted row
 * exists. The language test installs a SecurityManager to catch System.exit and restores the
 * previous one in finally.
 */
package com.jalvilia.page.me;

import static com.jalvilia.page.login.AccountTestSupport.await;
import static com.jalvilia.page.login.AccountTestSupport.settle;
import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.request.EmailLoginReq;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.splash.SplashActivity;
import com.jalvilia.storyon.databinding.ActivityUserInfoLayoutBinding;
import com.jalvilia.storyon.databinding.FragmentMeBinding;
import com.jalvilia.util.LoginUtil;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** The Me tab, editing the profile, settings and the app language. */
@RunWith(RobolectricTestRunner.class)
public class AccountMeTest {
    /**
     * The stub server for one test, started in setUp and stopped in tearDown; several tests read
     * an account's state from it.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AccountTestSupport.start(app);
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    /** The row of list whose text view textId reads text. */
    private static View row(RecyclerView list, int textId, String text) {
        // Scans only the children currently laid out, not the adapter's data, so a row outside the
        // laid-out area gives null; the first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            // Children without a textId view are skipped by the null check instead of failing.
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private static void layout(View v) {
        // Exactly 1080 px wide and at most 4000 px tall, so a tall list binds many rows; the
        // measured height is then used for the layout.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The Me tab shows the signed-in user, the user's points and the server's menu; its settings row opens settings. */
    @Test
    public void meTabShowsTheUserAndOpensSettings() throws InterruptedException {
        // Signs in before the screen is built, so the Me tab loads with a stored session rather
        // than as logged out.
        UserInfo user = AccountTestSupport.signIn(server, "metab@example.org", "secret12");
        // getIntent with MeFragment's class name makes the host place a MeFragment in
        // content_frame, which the next lines fetch.
        HomeMoreActivity host = Robolectric.buildActivity(HomeMoreActivity.class,
                HomeMoreActivity.Companion.getIntent(app, MeFragment.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentMeBinding b = ((MeFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getBinding();
        // The nickname arrives only after the server's answer, so the check polls rather than
        // asserting once.
        await(() -> user.getNickname().equals(b.tvLabel9.getText().toString()));
        // The ticker's text must equal the points the server holds for this same account.
        await(() -> String.valueOf(server.points("metab@example.org")).equals(b.tickerView.getText()));
        // An unspecified measure sizes the view to its content, so a positive width means digits
        // are drawn, not just text set.
        b.tickerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(b.tickerView.getMeasuredWidth() > 0);  // the ticker's digit columns show the points
        RecyclerView list = b.rvList;
        // The menu comes from the server; each poll lays the list out again so newly arrived rows
        // are bound before row looks for them.
        await(() -> { layout(list); return row(list, R.id.tv_mune, "Settings") != null; });
        assertNotNull(row(list, R.id.tv_mune, "Reading history"));

        // The click goes to the row's rl_mune_item view, not to the row itself.
        row(list, R.id.tv_mune, "Settings").findViewById(R.id.rl_mune_item).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Logged out, the Me tab's login prompt opens the login screen instead. */
    @Test
    public void loggedOutMeTabAsksToLogIn() throws InterruptedException {
        HomeMoreActivity host = Robolectric.buildActivity(HomeMoreActivity.class,
                HomeMoreActivity.Companion.getIntent(app, MeFragment.class.getName())).setup().get();
        // No session, so nothing is awaited; settle lets the fragment's startup work run before
        // the click.
        settle();
        FragmentMeBinding b = ((MeFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getBinding();
        b.tvLabel5.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeMoreActivity.class.getName(), started.getComponent().getClassName());
        // The login screen is the same host activity, told by the LOGIN_FRAGMENT "className" extra
        // which fragment to show.
        assertEquals(LoginUtil.LOGIN_FRAGMENT, started.getStringExtra("className"));
    }

    /** The profile screen shows the account and saves a new sex choice on the server. */
    @Test
    public void profileShowsTheAccountAndSavesTheSex() throws InterruptedException {
        UserInfo user = AccountTestSupport.signIn(server, "profile@example.org", "secret12");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ActivityUserInfoLayoutBinding b = activity.getBinding();
        await(() -> user.getNickname().equals(b.nicknameText.getText().toString()));

        // The gender row opens a popup of choices; Popups.latest returns the view of the newest
        // popup.
        b.genderLayout.performClick();
        View sexes = Popups.latest(activity);
        sexes.findViewById(R.id.tv_woman).performClick();
        // Choosing a sex opens a second popup asking whether it is public; the save is sent only
        // after that answer.
        View publicOrNot = Popups.latest(activity);
        publicOrNot.findViewById(R.id.tv_public).performClick();
        // Polls the view model's user info until its sex reads "2", the value expected after
        // choosing woman and saving.
        await(() -> "2".equals(activity.getMViewModel().getVmUserInfo().getValue().getSex()));
    }

    /** The photo choices come only after the user agrees to the photo request, which is then not asked again. */
    @Test
    public void photoChoicesFollowThePhotoRequest() throws InterruptedException {
        AccountTestSupport.signIn(server, "photo@example.org", "secret12");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        settle();
        activity.getBinding().connectDataLayout.performClick();
        View request = Popups.latest(activity);
        assertNotNull(request.findViewById(R.id.tv_ok));
        // The first tap shows only the request popup, which has no photo choices yet.
        assertEquals(null, request.findViewById(R.id.tv_take_phone));
        request.findViewById(R.id.tv_ok).performClick();
        assertNotNull(Popups.latest(activity).findViewById(R.id.tv_take_phone));
        // Reading with a default of true and getting false proves that agreeing stored false under
        // "agree_collect_photo".
        assertFalse(com.example.mvvm.mmkv.MMKVUtils.INSTANCE.getBoolean("agree_collect_photo", true));

        // Advances the main looper's clock two seconds so the repeat-click guard lets the second
        // tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));  // past the repeat-click guard
        activity.getBinding().connectDataLayout.performClick();
        // The second tap goes straight to the choices; the request is not shown again.
        assertNotNull(Popups.latest(activity).findViewById(R.id.tv_take_phone));
    }

    /** A photo from the album opens the crop screen, which loads it, and the cropped photo is sent to the server. */
    @Test
    public void albumPhotoIsCroppedAndUploaded() throws Exception {
        AccountTestSupport.signIn(server, "crop@example.org", "secret12");
        // Storing the flag beforehand makes the first tap skip the photo request and show the
        // choices at once.
        com.example.mvvm.mmkv.MMKVUtils.INSTANCE.putBoolean("agree_collect_photo", false);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        settle();
        activity.getBinding().connectDataLayout.performClick();
        // Asks the album for a picture through a request for a result, answered below.
        Popups.latest(activity).findViewById(R.id.tv_get_pic).performClick();
        java.io.File photo = new java.io.File(activity.getCacheDir(), "album.jpg");
        // A real 40×50 RGB JPEG written in the cache directory gives the crop screen something to
        // load and the upload real bytes.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 50, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Answers the album request with the file's URI as if the user had picked it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));

        // Picking a photo makes the profile screen start UCropActivity for a result with that
        // photo.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.yalantis.ucrop.UCropActivity.class.getName(), crop.getComponent().getClassName());
        com.yalantis.ucrop.view.UCropView cropView = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get()
                .findViewById(com.yalantis.ucrop.R.id.ucrop);
        await(() -> cropView.getCropImageView().getViewBitmap() != null);  // its loading thread needs java.io opened (pom argLine)
        // Robolectric's legacy graphics cannot crop (a second decode of one fd gets a placeholder), so the crop's answer is given here.
        shadowOf(activity).receiveResult(crop, android.app.Activity.RESULT_OK,
                new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, android.net.Uri.fromFile(photo)));
        // The crop answer points at the same file, so the upload must be a JPEG data URI of
        // exactly the file's bytes in Base64.
        String sent = "data:image/jpg;base64," + java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(photo.toPath()));
        // myInfo asks the server anew on each poll, so this waits for the upload to be stored.
        await(() -> AccountTestSupport.myInfo().getPhoto().equals(sent));
    }

    /** Logging out from the profile clears the session and closes the screen. */
    @Test
    public void logOutClearsTheSession() throws InterruptedException {
        AccountTestSupport.signIn(server, "bye@example.org", "secret12");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        settle();
        activity.getBinding().logoutButton.performClick();
        // Both checks run right after the click with no idling, so finishing and clearing the
        // session happen during the click itself.
        assertTrue(activity.isFinishing());
        assertTrue(UserSession.getUserId().isEmpty());
    }

    /** The settings' subscription switch is stored on the server. */
    @Test
    public void settingsSwitchTheSubscription() throws InterruptedException {
        AccountTestSupport.signIn(server, "setting@example.org", "secret12");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recycler;
        // Rows appear only after the settings list is built; each poll lays it out again before
        // searching.
        await(() -> { layout(list); return row(list, R.id.tv_mune_name, "Update reminders") != null; });
        assertNotNull(row(list, R.id.tv_mune_name, "Clear cache"));

        // The tap goes to the row's right-hand switch icon, which sends the change to the server.
        row(list, R.id.tv_mune_name, "Update reminders").findViewById(R.id.iv_mune_right).performClick();  // 1 -> 0
        // Reads the account back from the server until its push state is "0".
        await(() -> "0".equals(AccountTestSupport.myInfo().getPushState()));
    }

    /** Picking another language stores it and restarts the app at the splash screen. */
    @Test
    public void changingTheLanguageRestartsTheApp() throws InterruptedException {
        // No sign-in: the language screen works without a session.
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.language_choose_recycler);
        // scrollToPosition takes effect only at the next layout, which await's lambda performs.
        list.scrollToPosition(5);  // each row fills the screen
        await(() -> { layout(list); return row(list, R.id.tv_language_choose_language, "Español") != null; });
        row(list, R.id.tv_language_choose_language, "Español").performClick();
        // Kept so finally can put it back and later tests are not left with a manager that refuses
        // exit.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {  // restart() ends the process with System.exit
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // An empty checkPermission lets every other check pass, including setting the manager
            // back in finally; only exit is refused.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            activity.findViewById(R.id.title_tv_right_text).performClick();
            // Reached only if the click returned without trying to exit.
            throw new AssertionError("the app was not restarted");
        } catch (SecurityException exited) {
            // The SecurityException carries the exit status, so this proves restart exits with 0.
            assertEquals("exit 0", exited.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The splash screen was started before the exit was attempted, so its intent is already
        // queued.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // The choice is stored through SPUtils under "language" as "es_ES" before the restart.
        assertEquals("es_ES", com.belsavan.ad.utils.SPUtils.getString("language", ""));
    }

    /** Confirming the language already in use changes nothing and keeps the screen. */
    @Test
    public void keepingTheSameLanguageDoesNotRestart() {
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        // Confirms without picking another language, so the current one is kept.
        activity.findViewById(R.id.title_tv_right_text).performClick();
        // null means no activity was started at all.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /** A refusal shows the server's text: logged in on another device, this session's Me tab is refused and says why. */
    @Test
    public void refusedSessionShowsTheServersMessage() throws InterruptedException {
        AccountTestSupport.signIn(server, "elsewhere@example.org", "secret12");
        // Logging in again through the API gives the account a new token, so the token in
        // UserSession is now outdated.
        call(c -> api().emailLogin(new EmailLoginReq("elsewhere@example.org", "secret12", ""), c));  // the account's new token
        // Building the Me tab sends requests with the outdated token, which the server refuses.
        Robolectric.buildActivity(HomeMoreActivity.class, HomeMoreActivity.Companion.getIntent(app, MeFragment.class.getName())).setup();
        // The toast shows the refusal's text as the server sent it.
        await(() -> "Please log in again".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal also clears the stored token.
        assertEquals("", UserSession.getUserAppToken());
    }
}
