package com.sky;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.FirebaseApp;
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

import stubserver.StubServer;

/** The older version's screens moved into the build come up with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensFeedbackAndBindingTest {
    private StubServer server;

    @Before
    public void setUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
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
        for (Fragment fragment : new Fragment[]{new SettingFeedbackFragment(), new EmailValidationFragment(), new BindPhoneFragment(), new EmailBindFragment()}) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(fragment.getClass().getSimpleName(), fragment.getView());
            assertTrue(fragment.getClass().getSimpleName(), fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        }
    }
}
