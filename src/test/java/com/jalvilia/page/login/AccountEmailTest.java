/*
 * Walks the email account screens, each a fragment shown in HomeMoreActivity's content_frame,
 * against a stub server that records the check codes it sends. Navigation is followed through the
 * intents the app starts: next asserts that each one names HomeMoreActivity and the expected
 * fragment class, and open builds that activity and idles the main looper. register goes from the
 * login screen to the register screen, reads the check code from the server and fills the form,
 * and leaves the login activity open for later steps. The negative cases idle the looper for a
 * while, then assert that nothing finished, no screen started and no code was recorded.
 */
package com.jalvilia.page.login;

import static com.jalvilia.page.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.mvvm.utils.UserSession;
import com.google.firebase.FirebaseApp;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.page.login.email.EmailFindFragment;
import com.jalvilia.page.login.email.EmailLoginFragment;
import com.jalvilia.page.login.email.EmailRegistFragment;
import com.jalvilia.page.login.email.EmailRegistOrResetPwdSuccessFragment;
import com.jalvilia.page.login.email.EmailResetPasswordFragment;
import com.jalvilia.storyon.databinding.FragmentEmailFindLayoutBinding;
import com.jalvilia.storyon.databinding.FragmentEmailLoginLayoutBinding;
import com.jalvilia.storyon.databinding.FragmentEmailRegistLayoutBinding;
import com.jalvilia.storyon.databinding.FragmentEmailResetPasswordLayoutBinding;
import com.novel.jalvilia.R;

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

/** Email register, log in, forgot and reset password, each screen hosted by HomeMoreActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountEmailTest {
    private StubServer server;
    private Application app;

    /** Lets the one-second repeat-click guard pass before the same button is tapped again. */
    private static void later() {
        // Advances the main looper clock by two seconds, more than the one-second guard, and runs
        // any delayed work that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The default FirebaseApp is initialised only when none exists, because initializing the
        // default app a second time throws an IllegalStateException.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);  // as App.onCreate does
        server = AccountTestSupport.start(app);
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    private HomeMoreActivity open(Intent intent) {
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class, intent).setup().get();
        // Idling runs posted work, so the fragment named in the intent is in content_frame before
        // shown looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shown(FragmentActivity activity) {
        // Unchecked cast: the caller picks the fragment type, and a wrong choice fails with
        // ClassCastException where the result is assigned.
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The next screen the app started, as HomeMoreActivity hosting fragment of class fragment. */
    private Intent next(Class<?> fragment) {
        // Reads the application's queue of started activities, so it sees starts made by any
        // activity; each call removes the intent it returns, and a second call needs a new start.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HomeMoreActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(fragment.getName(), started.getStringExtra("className"));
        return started;
    }

    /** Registers email/password through the register screen reached from the login screen. */
    private void register(HomeMoreActivity login, String email, String password) throws InterruptedException {
        FragmentEmailLoginLayoutBinding lb = ((EmailLoginFragment) shown(login)).getBinding();
        lb.llRegist.performClick();
        HomeMoreActivity reg = open(next(EmailRegistFragment.class));
        FragmentEmailRegistLayoutBinding rb = ((EmailRegistFragment) shown(reg)).getBinding();
        rb.etEmail.setText(email);
        rb.tvLogin.performClick();                       // send the check code
        // The code request is sent off the main thread, so the test waits until the server has
        // recorded a code for this address.
        await(() -> server.checkCode(email) != null);
        rb.etPassword.setText(server.checkCode(email));  // the check-code field
        rb.etVerifyCode.setText(password);
        rb.etConfirmPassword.setText(password);
        // Clicking rootLayout submits the register form.
        rb.rootLayout.performClick();
        // A successful registration finishes the register screen and starts the success screen,
        // which carries the email.
        await(reg::isFinishing);
        Intent success = next(EmailRegistOrResetPwdSuccessFragment.class);
        assertEquals(email, success.getStringExtra("email"));
    }

    @Test
    public void registerThenLogInOpensTheAccount() throws InterruptedException {
        HomeMoreActivity login = open(HomeMoreActivity.Companion.getIntent(app, EmailLoginFragment.class.getName()));
        register(login, "reader@example.org", "secret12");

        FragmentEmailLoginLayoutBinding lb = ((EmailLoginFragment) shown(login)).getBinding();
        lb.etPhoneEmail.setText("reader@example.org");
        lb.etPassword.setText("secret12");
        lb.llCodeLogin.performClick();
        await(login::isFinishing);
        // Both an app token and an open id must be set for the login to count.
        assertFalse(UserSession.getUserAppToken().isEmpty());
        assertFalse(UserSession.getUserOpenId().isEmpty());
    }

    @Test
    public void wrongPasswordKeepsTheLoginScreenOpen() throws InterruptedException {
        HomeMoreActivity login = open(HomeMoreActivity.Companion.getIntent(app, EmailLoginFragment.class.getName()));
        register(login, "wrong@example.org", "secret12");
        // Clears any session left by registration, so an empty token afterwards can only mean the
        // wrong password did not log in.
        UserSession.resetUserInfo(app);

        FragmentEmailLoginLayoutBinding lb = ((EmailLoginFragment) shown(login)).getBinding();
        lb.etPhoneEmail.setText("wrong@example.org");
        lb.etPassword.setText("secret99");
        lb.llCodeLogin.performClick();
        // There is no event to wait for when a login fails, so the test idles the looper 100 times
        // with 10 ms sleeps, about a second of real time, to let any reply arrive before
        // asserting.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(login.isFinishing());
        assertTrue(UserSession.getUserAppToken().isEmpty());
    }

    @Test
    public void emptyOrMalformedEmailSendsNothing() throws InterruptedException {
        HomeMoreActivity login = open(HomeMoreActivity.Companion.getIntent(app, EmailLoginFragment.class.getName()));
        FragmentEmailLoginLayoutBinding lb = ((EmailLoginFragment) shown(login)).getBinding();
        lb.etPassword.setText("secret12");
        lb.llCodeLogin.performClick();                   // empty email: nothing happens
        assertFalse(login.isFinishing());
        later();
        lb.etPhoneEmail.setText("no-at-sign");
        lb.llCodeLogin.performClick();
        // The malformed address produces the error_email_input toast.
        assertEquals(app.getString(R.string.error_email_input), ShadowToast.getTextOfLatestToast());

        HomeMoreActivity reg = open(HomeMoreActivity.Companion.getIntent(app, EmailRegistFragment.class.getName()));
        FragmentEmailRegistLayoutBinding rb = ((EmailRegistFragment) shown(reg)).getBinding();
        rb.etEmail.setText("a@example.org");
        rb.etPassword.setText("123456");
        rb.etVerifyCode.setText("abc");                  // too short for the password rule
        rb.etConfirmPassword.setText("abc");
        rb.rootLayout.performClick();
        assertEquals(app.getString(R.string.input_number), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.checkCode("a@example.org"));
    }

    @Test
    public void forgotPasswordResetsItWithTheMailedCode() throws InterruptedException {
        HomeMoreActivity login = open(HomeMoreActivity.Companion.getIntent(app, EmailLoginFragment.class.getName()));
        register(login, "forgot@example.org", "secret12");
        UserSession.resetUserInfo(app);

        FragmentEmailLoginLayoutBinding lb = ((EmailLoginFragment) shown(login)).getBinding();
        lb.tvForgotPassword.performClick();
        HomeMoreActivity find = open(next(EmailFindFragment.class));
        FragmentEmailFindLayoutBinding fb = ((EmailFindFragment) shown(find)).getBinding();
        fb.etEmail.setText("forgot@example.org");
        // For a registered address, the server records a new code, the find screen closes and the
        // reset screen starts.
        fb.llEmailFind.performClick();
        await(find::isFinishing);
        HomeMoreActivity reset = open(next(EmailResetPasswordFragment.class));

        FragmentEmailResetPasswordLayoutBinding xb = ((EmailResetPasswordFragment) shown(reset)).getBinding();
        // The reset uses the code the server recorded for this address, which replaces the one
        // from registration.
        xb.etEmailVcode.setText(server.checkCode("forgot@example.org"));
        xb.etPassword.setText("newpass34");
        xb.etPasswordAgain.setText("newpass34");
        xb.llNext.performClick();
        await(reset::isFinishing);
        next(EmailRegistOrResetPwdSuccessFragment.class);

        // lb still belongs to the first login activity, which stayed open under the find and reset
        // screens.
        lb.etPhoneEmail.setText("forgot@example.org");
        lb.etPassword.setText("newpass34");
        lb.llCodeLogin.performClick();
        await(login::isFinishing);
        assertFalse(UserSession.getUserAppToken().isEmpty());
    }

    @Test
    public void unknownEmailCannotResetAPassword() throws InterruptedException {
        HomeMoreActivity find = open(HomeMoreActivity.Companion.getIntent(app, EmailFindFragment.class.getName()));
        FragmentEmailFindLayoutBinding fb = ((EmailFindFragment) shown(find)).getBinding();
        fb.etEmail.setText("nobody@example.org");
        fb.llEmailFind.performClick();
        // A refusal gives no event to await either, so the same one-second loop of idling and
        // sleeping runs before the checks.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(find.isFinishing());
        // No reset screen was started, and the server holds no code for the unknown address.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals(null, server.checkCode("nobody@example.org"));
    }
}
