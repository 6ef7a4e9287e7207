/*
 * Starts a StubServer through AccountTestSupport before each test and stops it after, so each test
 * gets a fresh server. The test logs in against that server through NovelDetailTest.logIn, then
 * launches two activities in turn, each from an explicit Intent naming its own class. For each one
 * it checks that the activity reached RESUMED and has a content view. setUp has to run first,
 * because logIn is handed the server it creates.
 */
package com.sky;

import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.jalvilia.page.login.AccountTestSupport;
import com.sky.novel.ui.activity.MyBookCommentActivity;
import com.sky.novel.ui.activity.NativeDemoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The older version's screens moved into the build open when started by an Intent, as a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensBookCommentAndNativeAdTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The server is kept in a field so that tearDown can stop the same instance.
        server = AccountTestSupport.start(app);
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void olderScreensOpenByIntent() throws InterruptedException {
        logIn(server, "older@example.com");
        Class<?>[] screens = {MyBookCommentActivity.class, NativeDemoActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, new Intent(app, screen)).setup().get();
            // Runs the main-thread tasks that were posted during setup, so any work queued by
            // onCreate or onResume runs before the state is read.
            ShadowLooper.idleMainLooper();
            // The simple class name is the assertion message, so a failure names the screen that
            // did not resume.
            assertEquals(screen.getSimpleName(), Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
            assertNotNull(screen.getSimpleName(), activity.findViewById(android.R.id.content));
        }
    }
}
