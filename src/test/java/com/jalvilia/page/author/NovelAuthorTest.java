/*
 * Opens AuthorActivity with an authorId extra, after a user logs in against a server set up by
 * AccountTestSupport. Both tests wait for the server's data, then measure and lay out the
 * RecyclerView inside the wait so its rows are bound. One checks the author name, the follow label
 * changing after a tap, and the novelId of the intent a row tap starts. The other taps a row's
 * read button, which shows a loading dialog, then waits for ReadActivity to be started and checks
 * that the dialog is closed.
 */
package com.jalvilia.page.author;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static com.jalvilia.page.read.ReaderParagraphCommentTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.util.RepeatClickUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The author page shows the author's home page and novels, and follows the author. */
@RunWith(RobolectricTestRunner.class)
public class NovelAuthorTest {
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
    public void authorPageListsNovelsAndFollows() throws InterruptedException {
        logIn(server, "fan@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorActivity.class).putExtra("authorId", "101");
        AuthorActivity activity = Robolectric.buildActivity(AuthorActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        TextView follow = activity.findViewById(R.id.tv_follow);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The name arrives from the server, so the text is polled rather than read straight after
        // setup.
        await(() -> "Mara's desk".contentEquals(name.getText()));
        assertEquals("Follow", follow.getText().toString());
        await(() -> {
            // Each poll measures the list at exactly 1080 wide and at most 4000 tall, then lays it
            // out, so rows show up once the adapter has data.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() > 0;
        });
        View first = list.getChildAt(0);
        assertEquals("The Lighthouse Letter", ((TextView) first.findViewById(R.id.tv_book_name)).getText().toString());

        // The tap goes to rl_follow, and the await holds until the server's answer turns
        // tv_follow's text into Following.
        activity.findViewById(R.id.rl_follow).performClick();
        await(() -> "Following".contentEquals(follow.getText()));
        first.performClick();
        // The row tap starts a screen whose intent carries that novel's id.
        assertEquals("1001", shadowOf(activity).getNextStartedActivity().getStringExtra("novelId"));
    }

    /** "Continue reading" opens the reader and closes the loading dialog it showed. */
    @Test
    public void continueReadingOpensTheReaderAndClosesTheLoadingDialog() throws InterruptedException {
        logIn(server, "reader@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorActivity.class).putExtra("authorId", "101");
        AuthorActivity activity = Robolectric.buildActivity(AuthorActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> laidOut(list).getChildCount() > 0);
        RepeatClickUtil.isRepeatClick(Integer.MAX_VALUE);  // clears the last tap of earlier tests
        list.getChildAt(0).findViewById(R.id.tv_book_read).performClick();
        // The dialog is already showing straight after the click, before the reader is started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> {
            // peekNextStartedActivity leaves the intent in the queue, so repeated polls keep
            // seeing the same next start.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && ReadActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
    }
}
