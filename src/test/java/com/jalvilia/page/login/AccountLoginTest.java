/*
 * Robolectric tests of the login path. Each test starts the stub server through AccountTestSupport
 * with no user signed in. Most tests open the login screen the way a gated action does, tap a
 * provider button in the FacebookGoogleLoginFragment view and answer the provider's requested
 * screen with a cancelled result. They then check the toast, the failure reports the server
 * received, the session and whether the screen closed. setUp and tearDown share the server and
 * application fields; tearDown clears the base URL property and stops the server, so each test
 * starts on a new server.
 */
package com.jalvilia.page.login;

import static com.jalvilia.page.login.AccountTestSupport.await;
import static com.jalvilia.page.login.AccountTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.page.login.email.EmailLoginFragment;
import com.jalvilia.page.login.facebook.FacebookLoginActivity;
import com.jalvilia.util.LoginUtil;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A gated action opens the login screen; Google and Facebook (stand-ins: no account) leave the user logged out. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    /**
     * The stub server, started in setUp on a free port (start(0)) and stopped in tearDown; the
     * Google test polls the reports it received.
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

    /** Opens the login screen the way a gated action does. */
    private HomeMoreActivity loginScreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // setUp reset the session, so isLogin must report false; the next lines rely on the login
        // activity it starts at the same time, which the shadow application records.
        assertFalse(LoginUtil.INSTANCE.isLogin(from));
        // getNextStartedActivity removes the intent from the shadow application's queue, so later
        // reads in a test see only later starts.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        // Building from the captured intent gives the activity the extras the gated action sent,
        // so it hosts the login fragment that binding reads.
        HomeMoreActivity login = Robolectric.buildActivity(HomeMoreActivity.class, started).setup().get();
        // Runs pending fragment transactions and posted work so the fragment's view exists before
        // binding is called.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return login;
    }

    private static android.view.View binding(HomeMoreActivity login) {
        // The cast requires content_frame to hold a FacebookGoogleLoginFragment: another fragment
        // fails with ClassCastException, and none fails with NullPointerException.
        return ((FacebookGoogleLoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getView();
    }

    @Test
    public void googleWithoutAnAccountReportsTheFailure() throws InterruptedException {
        HomeMoreActivity login = loginScreen();
        binding(login).findViewById(R.id.ll_login_google).performClick();
        // settle idles the main looper about a second (100 rounds of 10 ms) so the click's posted
        // work has started the sign-in request.
        settle();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull(signIn);                                   // Google's sign-in screen was asked for
        // A cancelled result with null data is what the app gets when no Google account is chosen.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        settle();
        // Compared with the app's string resource, so the check holds in any locale.
        assertEquals(app.getString(R.string.failed_login_information), ShadowToast.getTextOfLatestToast());
        // The report reaches the server asynchronously; await polls up to 500 rounds of 10 ms
        // (about five seconds) and then fails.
        await(() -> server.reports().stream().anyMatch(r -> r.contains("google:data is null")));
        assertTrue(UserSession.getUserId().isEmpty());
        // A Google failure leaves the login screen open, unlike the Facebook cases below.
        assertFalse(login.isFinishing());
    }

    @Test
    public void facebookWithoutAnAccountClosesItsScreen() throws InterruptedException {
        HomeMoreActivity login = loginScreen();
        binding(login).findViewById(R.id.ll_login_facebook).performClick();
        // The Facebook button starts FacebookLoginActivity with a plain start, not for a result,
        // so its intent comes from the application's queue.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FacebookLoginActivity.class.getName(), started.getComponent().getClassName());
        // Setting the activity up makes it request Facebook's own login screen for a result.
        FacebookLoginActivity fb = Robolectric.buildActivity(FacebookLoginActivity.class, started).setup().get();
        ShadowActivity.IntentForResult facebook = shadowOf(fb).getNextStartedActivityForResult();
        assertNotNull(facebook);                                 // Facebook's login screen was asked for
        shadowOf(fb).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(fb.isFinishing());
        assertTrue(UserSession.getUserId().isEmpty());
    }

    /** A Facebook profile that lacks a required field reaches the screen as null: it closes, nobody is signed in. */
    @Test
    public void facebookProfileWithoutItsFieldsClosesItsScreen() {
        FacebookLoginActivity fb = Robolectric.buildActivity(FacebookLoginActivity.class).setup().get();
        // Calls the profile callback directly with null; no request reaches the server.
        fb.onCompleted(null);
        assertTrue(fb.isFinishing());
        assertTrue(UserSession.getUserId().isEmpty());
    }

    @Test
    public void emailChoiceOpensTheEmailLogin() {
        HomeMoreActivity login = loginScreen();
        binding(login).findViewById(R.id.tv_go_to_email_login).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        // Only the "className" extra naming EmailLoginFragment is checked, not which activity the
        // intent starts.
        assertEquals(EmailLoginFragment.class.getName(), started.getStringExtra("className"));
    }
}
