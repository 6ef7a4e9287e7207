/*
 * Tests that the task centre's read-challenge button joins the challenge. The test logs in and
 * uses a direct API query to confirm the new account has not joined yet. It then opens the task
 * centre and lays out its list until the challenge row's button has a click listener. After
 * tapping the button, it polls the server until the challenge shows as joined.
 */
package com.jalvilia.page.task;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.ui.TaskActivity;
import com.jalvilia.page.task.widget.ReadEarnPointView;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The task centre's read challenge is joined from its button (joinReadChallenge). */
@RunWith(RobolectricTestRunner.class)
public class TasksReadChallengeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    /**
     * Depth-first search of the view tree that returns the first ReadEarnPointView it meets, or
     * null if there is none.
     */
    private static ReadEarnPointView find(View v) {
        if (v instanceof ReadEarnPointView) return (ReadEarnPointView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ReadEarnPointView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /**
     * Queries the server directly. An interrupted call counts as not joined, so the method always
     * returns a plain boolean.
     */
    private static boolean joined() {
        try {
            BaseResponse<QueryReadChallengeDetailResp> r = call(c -> api().queryReadChallengeDetailReq(new QueryReadChallengeDetailReq(), c));
            return r.getResponseData().isJoin;
        } catch (InterruptedException e) {
            return false;
        }
    }

    @Test
    public void joinButtonJoinsTheChallenge() throws InterruptedException {
        logIn(server, "challenge@example.com");
        // Baseline: a fresh account has not joined, so the later pass can only come from the tap.
        assertFalse(joined());
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.srv_taskcenter);
        ReadEarnPointView[] view = new ReadEarnPointView[1];
        // Each poll measures with spec 0 (UNSPECIFIED), lays the list out 8000 px tall so rows far
        // down are created, and searches again. It waits for the click listener because the button
        // is bound only after the row's data has arrived.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 8000);
            view[0] = find(list);
            return view[0] != null && view[0].getBinding().tvTaskItemDo.hasOnClickListeners();
        });
        view[0].getBinding().tvTaskItemDo.performClick();
        // Polls the server until it reports the account as joined.
        await(TasksReadChallengeTest::joined);
    }
}
