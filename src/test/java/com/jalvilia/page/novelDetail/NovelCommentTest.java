/*
 * Drives the comments screen of NovelCommentActivity against a server started before each test.
 * Each test logs a user in and saves comments through the app's API service. It then opens the
 * activity for one novel id and waits on its RecyclerView. The helpers logIn, call, api and await
 * come from NovelDetailTest, and laidOut comes from ReaderParagraphCommentTest. Because call
 * blocks until each save returns, the comments exist on the server before the screen asks for
 * them.
 */
package com.jalvilia.page.novelDetail;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static com.jalvilia.page.read.ReaderParagraphCommentTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.request.SaveNovelCommentReq;
import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The book's comments page lists the comments saved for the book, and only that book's. */
@RunWith(RobolectricTestRunner.class)
public class NovelCommentTest {
    /**
     * A new server is started before each test and stopped after it; tests read its call log
     * through this field.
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
    public void savedCommentIsListed() throws InterruptedException {
        // Logs in first so the save runs with this user's session; call blocks until the server
        // answers, so the comment exists before the activity requests its list.
        logIn(server, "critic@example.com");
        call(c -> api().saveNovelCommend(new SaveNovelCommentReq("1001", "Kept me up all night", "4"), c));
        // The "novelId" extra picks which book's comments the screen requests, as the second test
        // checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class).putExtra("novelId", "1001");
        // setup() runs the activity through create, start and resume, so the list request has
        // begun when get() returns; the rows arrive later, hence the wait below.
        NovelCommentActivity activity = Robolectric.buildActivity(NovelCommentActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().baseRecyclerView;
        // Each poll measures the list by hand at 1080 px wide and up to 4000 px tall, then lays it
        // out so RecyclerView attaches its rows. getChildCount counts attached rows, not adapter
        // items, and stays 0 until such a pass.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() == 1;
        });
        // Row 0 is the only attached row, so its content text must be the saved comment.
        assertEquals("Kept me up all night", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals(null, Popups.latest(activity));  // the reader's own stars are shown, no rating sheet opens
    }

    @Test
    public void openedBookShowsItsOwnComments() throws InterruptedException {
        logIn(server, "critic@example.com");
        // Each of the two books gets one comment; the screen for 1002 must show only the second.
        call(c -> api().saveNovelCommend(new SaveNovelCommentReq("1001", "About the lighthouse", "4"), c));
        call(c -> api().saveNovelCommend(new SaveNovelCommentReq("1002", "About the silk road", "5"), c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class).putExtra("novelId", "1002");
        NovelCommentActivity activity = Robolectric.buildActivity(NovelCommentActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().baseRecyclerView;
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() == 1;
        });
        // The title is the server's name for 1002, so the header also follows the book named in
        // the extra.
        assertEquals("Salt and Silk", activity.getBinding().tvNovelName.getText().toString());
        assertEquals("About the silk road", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());
    }

    @Test
    public void deletingTheOnlyCommentEmptiesTheList() throws InterruptedException {
        logIn(server, "critic@example.com");
        call(c -> api().saveNovelCommend(new SaveNovelCommentReq("1001", "Kept me up all night", "4"), c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class).putExtra("novelId", "1001");
        NovelCommentActivity activity = Robolectric.buildActivity(NovelCommentActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().baseRecyclerView;
        // Waits until one row, the saved comment, is attached.
        await(() -> laidOut(list).getChildCount() == 1);
        // The comment belongs to the logged-in user, so this icon is the delete action; it opens a
        // popup holding the delete option.
        list.getChildAt(0).findViewById(R.id.iv_comment_report_or_delete).performClick();
        await(() -> Popups.with(activity, R.id.ll_comment_delete) != null);
        // Popups.with finds the open popup that contains the given view id, and the click is made
        // on that view inside it.
        Popups.with(activity, R.id.ll_comment_delete).findViewById(R.id.ll_comment_delete).performClick();
        // Waiting on the server's call log as well as the count ties the empty list to the delete
        // request having been made, not to some other reload.
        await(() -> server.calls().contains("deleteBookComment -> 1000") && list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());  // the refresh answers no comments
    }

    @Test
    public void loadMoreAddsOnlyTheNextPage() throws InterruptedException {
        logIn(server, "critic@example.com");
        // Eleven comments are saved so they span two pages; the first page holds ten, as the next
        // wait shows.
        for (int i = 1; i <= 11; i++) {
            String text = "Comment " + i;
            // text is a new effectively final local on each pass, which is what lets the lambda
            // capture it.
            call(c -> api().saveNovelCommend(new SaveNovelCommentReq("1001", text, "4"), c));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class).putExtra("novelId", "1001");
        NovelCommentActivity activity = Robolectric.buildActivity(NovelCommentActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().baseRecyclerView;
        // The adapter's item count is read here instead of the child count, so no layout pass is
        // needed.
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(activity.getBinding().prlRoot.autoLoadMore());  // the user scrolls to the end
        // Waiting for more than ten and then asserting exactly eleven catches a load-more that
        // appends the first page again, which would give 20 items instead of 11.
        await(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(11, list.getAdapter().getItemCount());  // page 2 holds the eleventh comment alone
    }
}
