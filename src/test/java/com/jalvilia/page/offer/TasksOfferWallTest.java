package com.jalvilia.page.offer;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvilia.page.login.AccountTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** An offer wall opened from a task reports the opening; a wall that never answers is recorded as timed out and ends the page. */
@RunWith(RobolectricTestRunner.class)
public class TasksOfferWallTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    private boolean reported(String method, String part) {
        for (String r : server.reports()) if (r.contains("\"" + method + "\"") && r.contains(part)) return true;
        return false;
    }

    @Test
    public void wallThatNeverAnswersIsRecordedAsTimedOut() throws InterruptedException {
        logIn(server, "offers@example.com");
        AppCompatActivity task = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OfferActivity.Companion.open(task, 1);  // a task row's offer-wall jump
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class, shadowOf(task).getNextStartedActivity()).setup().get();
        await(() -> reported("saveOfferwallOperateInfo", "\"offerwalltype\":\"1\""));
        // the Tapjoy stand-in has no key and never answers: the page waits 15 s, records a timeout and ends
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        await(() -> reported("recording", "\"timeout\":\"true\"") || reported("recording", "\"timeout\":true"));
        assertTrue(activity.isFinishing());
    }
}
