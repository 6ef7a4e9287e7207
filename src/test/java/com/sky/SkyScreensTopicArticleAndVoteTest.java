/*
 * Opens the add-article screen and checks its title counter, then builds a PKView by hand from a
 * vote parsed with Gson and checks the two option labels and the participant count. As in the
 * other screen tests, setUp starts a StubServer and signs an account in, and tearDown stops the
 * server.
 */
package com.sky;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;


import com.google.firebase.FirebaseApp;
import com.jalvilia.page.login.AccountTestSupport;
import com.google.gson.Gson;
import com.sky.sea.home.topic.AddTopicArticleActivity;
import com.sky.sea.home.topic.PKView;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The older version's topic and article screens open by Intent with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensTopicArticleAndVoteTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // The guard avoids a second default FirebaseApp, which would throw.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);  // as App.onCreate does
        server = AccountTestSupport.start(app);
        AccountTestSupport.signIn(server, "topicvote@example.org", "secret12");
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void topicScreensOpen() {
        Activity activity = Robolectric.buildActivity(AddTopicArticleActivity.class,
                AddTopicArticleActivity.getIntent(app, "t1", "A topic")).setup().get();
        // Work posted while the screen started runs here, before its state is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
        ((TextView) activity.findViewById(com.novel.jalvilia.R.id.et_title)).setText("abc");
        // Three characters typed into the title give "3/500", so the counter shows the title
        // length over a 500 limit and follows setText without further idling.
        assertEquals("3/500", ((TextView) activity.findViewById(com.novel.jalvilia.R.id.tv_title_count)).getText().toString());
    }

    @Test
    public void topicVoteShowsItsTwoSides() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // voteTotal is 5 and the two options have 3 and 2 votes, which also sum to 5, so the count
        // check cannot tell which source the text uses.
        GetHuatiVoteInfoResponse vote = new Gson().fromJson("{\"voteId\":\"v1\",\"subjectId\":\"s1\",\"myState\":\"N\",\"voteTotal\":5,"
                + "\"voteOption\":[{\"optionId\":\"o1\",\"item\":\"Yes\",\"votes\":3},{\"optionId\":\"o2\",\"item\":\"No\",\"votes\":2}]}", GetHuatiVoteInfoResponse.class);
        PKView pkView = new PKView(activity);
        // The view is set up before data is given and before it is attached to any window.
        pkView.initView();
        pkView.setData(vote, "A topic", "t1", "a1");
        // Attaching the view lets the activity's findViewById reach the PKView's children.
        activity.setContentView(pkView);
        ShadowLooper.idleMainLooper();
        assertEquals("Yes", ((TextView) activity.findViewById(com.novel.jalvilia.R.id.tv_positive)).getText().toString());
        assertEquals("No", ((TextView) activity.findViewById(com.novel.jalvilia.R.id.tv_reverse)).getText().toString());
        // The count text is built from the total of 5 in the parsed vote.
        assertEquals("5 users have joined", ((TextView) activity.findViewById(com.novel.jalvilia.R.id.tvMenCount)).getText().toString());
    }
}
