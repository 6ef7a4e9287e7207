/*
 * Runs each of five activities from its Intent and hosts each of eight fragments in a bare
 * FragmentActivity under Robolectric, checking that each one reaches RESUMED with its views built.
 * A second test checks that the state-check screen does not consume a volume key. Before each
 * test, Firebase is set up, a StubServer is started through AccountTestSupport and an account is
 * signed in. After each test, the server is stopped, so every test starts signed in against a
 * fresh server.
 */
package com.sky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.jalvilia.page.login.AccountTestSupport;
import com.sky.sea.home.FacebookGoogleBindCountryActivity;
import com.sky.sea.home.StateInspectActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.TaskContreHorizontalVerticalActivity;
import com.sky.sea.home.setting.InterestLabelActivity;
import com.sky.sea.home.user.ChangePasswordFragment;
import com.sky.sea.home.user.ForgotPasswordFragment;
import com.sky.sea.home.user.PhoneFindFragment;
import com.sky.sea.home.user.PhoneLoginFragment;
import com.sky.sea.home.user.PhoneRegistFragment;
import com.sky.sea.home.user.PhoneResetFragment;
import com.sky.sea.home.user.SelectCountryOrPhoneFragment;
import com.sky.sea.home.wemedia.WeMediaLoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The older version's sign-in screens, state check and label picker come up with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensSignInTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Initializing the default FirebaseApp a second time throws, so this only initializes when
        // no app exists yet for this context.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);  // as App.onCreate does
        server = AccountTestSupport.start(app);
        // Sign-in happens after the server starts because it goes through that server.
        AccountTestSupport.signIn(server, "signin@example.org", "secret12");
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void olderScreensOpen() throws ClassNotFoundException {
        // Two of these screens build their Intent through their own getIntent factory with a URL;
        // the rest use a plain explicit Intent.
        Intent[] intents = {new Intent(app, FacebookGoogleBindCountryActivity.class), new Intent(app, StateInspectActivity.class),
                new Intent(app, InterestLabelActivity.class), TaskContreActivity.getIntent(app, "https://www.bookapp.example/task.html?"),
                TaskContreHorizontalVerticalActivity.getIntent(app, "https://www.bookapp.example/task.html?")};
        for (Intent intent : intents) {
            // The class name comes from the Intent's component, so one loop can build any screen;
            // it also labels each failing assertion.
            String screen = intent.getComponent().getClassName();
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(screen), intent).setup().get();
            // The cast requires each screen to be a LifecycleOwner; a screen that is not one fails
            // here with a ClassCastException.
            assertEquals(screen, Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
            // title_tv_title is the title bar id these screens share, so finding it shows the
            // layout was inflated.
            assertNotNull(screen, activity.findViewById(com.novel.jalvilia.R.id.title_tv_title));
        }
        Fragment[] fragments = {new PhoneLoginFragment(), new PhoneRegistFragment(), new PhoneResetFragment(), new PhoneFindFragment(),
                new SelectCountryOrPhoneFragment(), new ChangePasswordFragment(), new ForgotPasswordFragment(), new WeMediaLoginFragment()};
        for (Fragment fragment : fragments) {
            // A new host per fragment keeps the fragments from stacking in one container.
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow runs the transaction at once, so the fragment is attached before the
            // looper is idled.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // Idling the main looper runs work the fragment posted while starting, before the
            // checks read its state.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(fragment.getClass().getSimpleName(), fragment.getView());
            // The host is already resumed, so an added fragment should follow it to RESUMED.
            assertTrue(fragment.getClass().getSimpleName(), fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        }
    }

    @Test
    public void stateCheckLeavesVolumeKeysToTheSystem() {
        StateInspectActivity activity = Robolectric.buildActivity(StateInspectActivity.class, new Intent(app, StateInspectActivity.class)).setup().get();
        // onKeyDown returning false means the key was not consumed, so the system still handles
        // the volume change.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
