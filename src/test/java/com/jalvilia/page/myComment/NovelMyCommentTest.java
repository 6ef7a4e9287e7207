/*
 * Robolectric test of the My comments screen. It logs in through NovelDetailTest.logIn and posts a
 * comment on book "1001" directly through the API. It then opens MyCommentActivity and polls until
 * MyBookCommentFragment has bound exactly one row. After checking the row's book name and text, it
 * taps the row's like control and polls the server's own comment list until that comment's pickNum
 * reads 1. The api, call, await and logIn helpers come from NovelDetailTest; only starting and
 * stopping the server come from AccountTestSupport.
 */
package com.jalvilia.page.myComment;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.net.request.SaveNovelCommentReq;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.myComment.entity.GetMyNovelCommendListReq;
import com.jalvilia.page.myComment.entity.MyNovelComment;
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** My comments lists the user's own book comments, which can be liked. */
@RunWith(RobolectricTestRunner.class)
public class NovelMyCommentTest {
    /**
     * The stub server, started before and stopped after the test; the comment and like are stored
     * on it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void myBookCommentIsListedAndLiked() throws InterruptedException {
        logIn(server, "mine@example.com");
        // Posted through the API before the screen is built, so the screen's first load already
        // includes the comment.
        call(c -> api().saveNovelCommend(new SaveNovelCommentReq("1001", "A quiet, lovely book", "5"), c));

        MyCommentActivity host = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        // A one-element array lets the lambda store the fragment it finds, since a lambda can
        // capture only effectively final locals.
        MyBookCommentFragment[] fragment = new MyBookCommentFragment[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments())
                if (f instanceof MyBookCommentFragment && ((MyBookCommentFragment) f).getBinding() != null) fragment[0] = (MyBookCommentFragment) f;
            if (fragment[0] == null) return false;
            RecyclerView l = fragment[0].getBinding().recyclerView;
            l.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
            // The RecyclerView binds rows only when laid out, so each poll measures and lays it
            // out before counting.
            l.layout(0, 0, 1080, l.getMeasuredHeight());
            // The account is new, so its only comment is the one just posted.
            return l.getChildCount() == 1;
        });
        RecyclerView list = fragment[0].getBinding().recyclerView;
        // The book name is the one the server gives book "1001".
        assertEquals("The Lighthouse Letter", ((TextView) list.getChildAt(0).findViewById(R.id.tv_novelName)).getText().toString());
        assertEquals("A quiet, lovely book", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_give_a_like).performClick();
        await(() -> {
            try {
                // Asks the server directly for the account's comments on each poll, independently
                // of the list shown.
                BaseResponse<List<MyNovelComment>> mine = call(c -> api().getMyCommentList(new GetMyNovelCommendListReq(1, 10), c));
                return mine.getResponseData().get(0).pickNum == 1;
            } catch (InterruptedException e) {
                // An interrupted call counts as not done yet, so await keeps polling.
                return false;
            }
        });
    }
}
