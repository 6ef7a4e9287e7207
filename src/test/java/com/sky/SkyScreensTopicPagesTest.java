/*
 * Opens five topic screens by Intent and checks that each resumes. It checks that the PK detail
 * screen's vote view shows a vote that has a single option, and that an empty follow-list result
 * clears topics already listed. setUp only starts the StubServer. Tests that need an account sign
 * in with their own address through NovelDetailTest.logIn.
 */
package com.sky;

import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;
import com.sky.sea.home.PlusImageActivity;
import com.sky.sea.home.topic.PKDetailActivity;
import com.sky.sea.home.topic.PKView;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.home.topic.TopicListActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.net.response.GetAttentionTopicListResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The older version's topic screens, moved into the build or filled in, open when started by an Intent. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensTopicPagesTest {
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

    @Test
    public void topicScreensOpenByIntent() throws InterruptedException {
        // Signing in first lets screens that load the user's data on start reach the server as
        // that user.
        logIn(server, "topics@example.com");
        // The image viewer is given two paths and position 1, which is the second image; the other
        // screens get topic ids through extras or their getIntent factories.
        Intent[] intents = {
                new Intent(app, PlusImageActivity.class)
                        .putStringArrayListExtra("img_list", new ArrayList<>(Arrays.asList("/tmp/a.jpg", "/tmp/b.jpg")))
                        .putExtra("position", 1),
                new Intent(app, PKDetailActivity.class).putExtra("topicId", "1").putExtra("topictitle", "Topic"),
                TopicListActivity.getIntent(app),
                TopicInfoActivity.getIntent(app, "1", "2"),
                TopicUserOpinionChatActivity.getIntent(app, "1", "2", true),
        };
        for (Intent intent : intents) {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) classOf(intent);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            ShadowLooper.idleMainLooper();
            // The simple class name labels the assertion, so a failure names the screen that did
            // not resume.
            assertEquals(screen.getSimpleName(), Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
            // android.R.id.content is the window's own content frame, so this check holds for any
            // screen whatever its layout.
            assertNotNull(screen.getSimpleName(), activity.findViewById(android.R.id.content));
        }
    }

    @Test
    public void votedPkWithOneOptionShowsIt() {
        // Only a title extra is given here, with no topicId, and no account is signed in for this
        // test.
        PKDetailActivity activity = Robolectric.buildActivity(PKDetailActivity.class,
                new Intent(app, PKDetailActivity.class).putExtra("topictitle", "Topic")).setup().get();
        // The vote view is taken as the first child of llyt_pk_detail; the cast fails if that
        // container's first child is anything else.
        PKView pk = (PKView) ((LinearLayout) activity.findViewById(R.id.llyt_pk_detail)).getChildAt(0);
        // myState "Y" marks the vote as cast, and myOptionId "1" names the single option, whose
        // item is "Yes".
        pk.setData(new Gson().fromJson("{\"voteStyle\":\"PK\",\"myState\":\"Y\",\"myOptionId\":\"1\","
                + "\"voteOption\":[{\"optionId\":\"1\",\"item\":\"Yes\",\"votes\":3}]}", GetHuatiVoteInfoResponse.class), "Topic", "1", "2");
        // Idling 300 ms runs work posted with up to that delay, which covers the delayed bar
        // sizing.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);  // the bars are sized 200 ms later
        assertEquals("Yes", ((TextView) pk.findViewById(R.id.tv_positive_title)).getText().toString());
    }

    @Test
    public void emptyFollowListClearsOldTopics() throws InterruptedException {
        logIn(server, "follows@example.com");
        TopicListActivity activity = Robolectric.buildActivity(TopicListActivity.class, TopicListActivity.getIntent(app)).setup().get();
        ShadowLooper.idleMainLooper();
        // The count is taken after idling, so topics loaded on start are counted in the baseline.
        int none = activity.srv_list.getAdapter().getItemCount();
        // The success callback is called directly, which adds one topic without a server round
        // trip.
        activity.getAttentionTopicListSuccess(Collections.singletonList(
                new Gson().fromJson("{\"topicId\":\"1\",\"topicTitle\":\"Tea\"}", GetAttentionTopicListResponse.class)));
        // One topic raises the count by one, for example from 0 to 1.
        assertEquals(none + 1, activity.srv_list.getAdapter().getItemCount());
        activity.getAttentionTopicListSuccess(Collections.emptyList());  // the last topic was unfollowed
        // The count falls back to the baseline, so an empty result replaces the old list instead
        // of being ignored.
        assertEquals(none, activity.srv_list.getAdapter().getItemCount());
    }

    /**
     * The checked ClassNotFoundException becomes an AssertionError, so the test fails without a
     * throws clause at the call site.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
