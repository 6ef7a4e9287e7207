/*
 * Robolectric tests that host DiscoverFragment or HotCommentFragment in a bare AppCompatActivity.
 * The StubServer comes from AccountTestSupport.start, and await, call, logIn and api come from
 * NovelDetailTest. No screen size is configured, so the tests measure and lay out their lists by
 * hand to make rows exist. One test checks tab count, the newest-books list and the search bar.
 * Another opens a book's comment list from a comment. A third removes the comments screen before
 * its answer arrives and checks that no exception escapes.
 */
package com.jalvilia.page.discover;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.request.SaveNovelCommentReq;
import com.jalvilia.page.discover.hotBook.HotBookFragment;
import com.jalvilia.page.discover.hotComment.HotCommentFragment;
import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Discover shows the server's tabs; the first lists the newest books and opens one. */
@RunWith(RobolectricTestRunner.class)
public class NovelDiscoverTest {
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
    public void tabsFollowTheServerAndNewestBooksOpen() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DiscoverFragment discover = new DiscoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        // The pager's tab count comes from the server, so three means its tab list has arrived.
        await(() -> discover.getBinding().viewPager.getAdapter().getItemCount() == 3);

        RecyclerView[] books = new RecyclerView[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : discover.getChildFragmentManager().getFragments())
                if (f instanceof HotBookFragment && f.getView() != null) books[0] = f.getView().findViewById(R.id.rvNewList);
            if (books[0] == null) return false;
            // The list is measured and laid out on every poll because its data can arrive between
            // polls. AT_MOST 4000 lets it grow to its content, so every row is bound.
            books[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            books[0].layout(0, 0, 1080, books[0].getMeasuredHeight());
            return books[0].getChildCount() == 5; // four books and the list's load-more footer
        });
        View first = books[0].getChildAt(0);
        assertEquals("Clockwork Orchard", ((TextView) first.findViewById(R.id.tv_bookname)).getText().toString());
        first.performClick();
        // The novel id travels as a long here, and getLongExtra returns the default 0 if it is
        // missing.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(1004L, next.getLongExtra("novelId", 0));

        discover.getBinding().rlSearch.performClick();
        assertEquals("com.jalvilia.page.search.SearchActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The hot comments tab lists the server's book comments; a comment's text opens its book's comment list. */
    @Test
    public void hotCommentOpensTheBooksComments() throws InterruptedException {
        // The comment below must be saved by a logged-in user.
        logIn(server, "critic@example.com");
        // Saves a comment on book 1001, so the hot comment list has exactly this entry.
        call(c -> api().saveNovelCommend(new SaveNovelCommentReq("1001", "Kept me up all night", "4"), c));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotCommentFragment hot = new HotCommentFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).commitNow();
        RecyclerView list = hot.getView().findViewById(R.id.srv_book_comment);
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // More than one child means at least the comment row plus the footer.
            return list.getChildCount() > 1; // the comment and the list's load-more footer
        });
        TextView content = list.getChildAt(0).findViewById(R.id.tv_comment_content);
        assertEquals("Kept me up all night", content.getText().toString());
        content.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("com.jalvilia.page.novelDetail.NovelCommentActivity", next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("novelId"));
    }

    /** The hot comments tab is left before the server answers that there are no comments. */
    @Test
    public void emptyAnswerAfterLeavingHotCommentsIsDropped() throws InterruptedException {
        Throwable[] crash = new Throwable[1];
        // Robolectric runs the main looper on the test thread, so an exception thrown while an
        // answer is delivered lands in this handler instead of being lost.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);  // where the answer's callback throws
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotCommentFragment hot = new HotCommentFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).commitNow();
        // The fragment is removed right after being added, so the list request is still in flight
        // when its view is gone.
        host.getSupportFragmentManager().beginTransaction().remove(hot).commitNow();
        // Waits until the server's log holds this exact entry for the comment-list call.
        await(() -> server.calls().contains("getFindHotCommentList -> 1000"));
        AccountTestSupport.settle();  // the answer reaches the left screen
        // The default handler is put back before asserting, so later tests do not record into this
        // array.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
    }
}
