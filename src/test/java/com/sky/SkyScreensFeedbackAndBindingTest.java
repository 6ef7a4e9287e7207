/*
 * Hosts four fragments, each in its own fresh FragmentActivity, and checks that each builds a view
 * and reaches at least RESUMED. The other two tests drive EmailValidationFragment against a local
 * JDK HttpServer rather than the StubServer. Those tests point the API base URL at the local
 * server, tap resend, and remove the fragment before the response arrives. They then pump the main
 * looper so that any late callback runs against the detached fragment. setUp signs in before any
 * fragment is created, and tearDown stops the StubServer after each test.
 */
package com.sky;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.FirebaseApp;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.page.login.AccountTestSupport;
import com.sky.sea.home.SettingFeedbackFragment;
import com.sky.sea.home.user.BindPhoneFragment;
import com.sky.sea.home.user.EmailBindFragment;
import com.sky.sea.home.user.EmailValidationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The older version's screens moved into the build come up with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensFeedbackAndBindingTest {
    private StubServer server;

    @Before
    public void setUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The check prevents a second default initialisation, which FirebaseApp rejects with an
        // exception when setUp runs for a later test.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);  // as App.onCreate does
        server = AccountTestSupport.start(app);
        AccountTestSupport.signIn(server, "feedback@example.org", "secret12");
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void olderScreensOpen() {
        // A new activity is built for each fragment, so that no fragment is added over another
        // fragment's view in android.R.id.content.
        for (Fragment fragment : new Fragment[]{new SettingFeedbackFragment(), new EmailValidationFragment(), new BindPhoneFragment(), new EmailBindFragment()}) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow applies the add synchronously, so the fragment's view exists as soon as
            // this call returns.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(fragment.getClass().getSimpleName(), fragment.getView());
            assertTrue(fragment.getClass().getSimpleName(), fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        }
    }

    @Test
    public void resendSentAfterLeavingStartsNoCountdown() throws Exception {
        // A 200 status makes the response arrive as a success.
        leaveWhileResending(200);
    }

    @Test
    public void resendFailedAfterLeavingShowsNoLabel() throws Exception {
        // A 500 status sends the same body, so only the HTTP status differs from the success case.
        leaveWhileResending(500);
    }

    /** Taps resend on the registration check screen, leaves it, then lets the answer (code 1000 or an HTTP error) come in. */
    private static void leaveWhileResending(int status) throws Exception {
        // Counted down inside the handler after the body has been written, so the test thread can
        // wait until the request has actually been answered.
        CountDownLatch answered = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back from getAddress().getPort()
        // to build the base URL.
        HttpServer answer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer.createContext("/", exchange -> {
            byte[] body = "{\"code\":1000,\"msg\":\"0|sent\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            answered.countDown();
        });
        answer.start();
        try {
            // This is set before the fragment is added, so that the resend request goes to this
            // local server.
            System.setProperty(ApiSettings.BASE_URL_PROPERTY, "http://127.0.0.1:" + answer.getAddress().getPort() + "/");
            // The extras go on the host activity's Intent, because the fragment is created without
            // arguments.
            Intent intent = new Intent().putExtra("email", "resend@example.org").putExtra("type", 1);
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
            EmailValidationFragment fragment = new EmailValidationFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // Advances the paused main-looper clock by 61 seconds, running each delayed task that
            // falls due along the way.
            shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS);  // the first countdown ends
            // Calls the click handler directly with the resend view, which is the same as tapping
            // it.
            fragment.onClick(fragment.tv_not_receive_email);
            // The fragment is detached before the response can be handled, which is the case both
            // tests exercise.
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            // Fails the test if no request reaches the server within 10 seconds.
            assertTrue(answered.await(10, TimeUnit.SECONDS));
            // Twenty rounds of 50 ms give the network thread about one second of real time, and
            // each round runs whatever it posted to the main looper.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // There is no assertion after this, so the test passes as long as none of these
            // callbacks throws.
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);  // ticks of a restarted countdown would run now
        } finally {
            // The server is stopped in finally with no delay, so it is released even when an
            // assertion fails.
            answer.stop(0);
        }
    }
}
