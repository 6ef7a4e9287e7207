/*
 * Signs in, follows author 101 through NovelBiz.collectionMedia, then lists the followed authors
 * through NovelBiz.collectionMediaList and checks that the one entry comes back. Both calls answer
 * on a callback, so each result is collected into a list. AccountTestSupport.await waits until
 * that list is non-empty before the assertions read it.
 */
package com.sky.novel.net;

import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.pojo.Follow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The older version's calls (NovelBiz → PostEngine) reach the server stand-in signed as the main version's, as the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class NovelBizTest {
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
    public void followAnAuthorThenListTheFollowed() throws InterruptedException {
        // The follow is stored for this signed-in account, so signing in must come before both
        // calls.
        logIn(server, "older@example.com");
        List<String> followed = new ArrayList<>();
        NovelBiz.collectionMedia(app, 101, 1, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                followed.add(data);
            }
        });
        // Waiting here keeps the list request from running before the follow has been recorded.
        AccountTestSupport.await(() -> !followed.isEmpty());
        // The follow call reports "1" as its data string.
        assertEquals("1", followed.get(0));

        List<List<Follow>> lists = new ArrayList<>();
        NovelBiz.collectionMediaList(app, new RtReqCallBack<List<Follow>>() {
            @Override
            public void onSuccess(List<Follow> data) {
                lists.add(data);
            }
        });
        AccountTestSupport.await(() -> !lists.isEmpty());
        // Exactly one author is listed, the one just followed.
        assertEquals(1, lists.get(0).size());
        assertEquals(101, lists.get(0).get(0).authonId);
        // The pen name comes from the author record the StubServer holds for id 101.
        assertEquals("Mara Vell", lists.get(0).get(0).penName);
    }
}
