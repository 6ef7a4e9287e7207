/*
 * Signs in against a fresh StubServer and stores that the privacy terms were accepted. It then
 * launches NovelMainActivity through its getIntent factory with the TAB4 tab. After running the
 * main looper, it finds the fragment tagged TAB4 and checks that it is a visible HomeFragment with
 * a view.
 */
package com.sky;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.example.mvvm.mmkv.MMKVUtils;
import com.google.firebase.FirebaseApp;
import com.jalvilia.page.login.AccountTestSupport;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.sea.home.main.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The older version's main screen opens on its "me" tab (HomeFragment). */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensMainMeTabTest {
    private StubServer server;

    @Before
    public void setUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);  // as App.onCreate does
        server = AccountTestSupport.start(app);
        AccountTestSupport.signIn(server, "novelmetab@example.org", "secret12");
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void novelMainOpensOnHomeFragment() {
        Application app = RuntimeEnvironment.getApplication();
        // This is written before the activity is built, so it is already in place when the
        // activity starts.
        MMKVUtils.INSTANCE.putBoolean("show_privacy", false);  // the terms agreed, as PrivacyDialog stores it
        ActivityController<NovelMainActivity> controller = Robolectric.buildActivity(NovelMainActivity.class,
                NovelMainActivity.getIntent(app, NovelMainActivity.TAB4)).setup();
        // Runs the main-thread work queued during setup, such as the tab switch, before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NovelMainActivity activity = controller.get();
        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        // The lookup is by tag, so it returns null if no fragment was added under TAB4, and the
        // instanceof check then fails.
        Fragment me = activity.getSupportFragmentManager().findFragmentByTag(NovelMainActivity.TAB4);
        assertTrue("HomeFragment", me instanceof HomeFragment);
        assertNotNull(me.getView());
        // isVisible requires the fragment to be added, not hidden, and attached to a window.
        assertTrue(me.isVisible());
        NovelMainActivity.isOriginalExit = true;  // leaving the test must not end the process
    }
}
