/*
 * Checks that a tap on a row of the two chapter-end widgets, the translation-score panel and the
 * chapter question, changes the logged-in account's points on a local stub server. Each test hosts
 * the widget in a bare Robolectric activity, binds it with fixed answers, forces a measure and
 * layout so the RecyclerView creates row holders, idles the main looper, clicks one row and then
 * polls until the server balance or a popup shows the outcome. setUp and tearDown pair a server
 * start and stop around every test.
 */
package com.jalvilia.page.read;

import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.page.read.view.CommentView;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Chapter end: the translation-score panel sends the picked score to the server. */
@RunWith(RobolectricTestRunner.class)
public class ReaderChapterEndTest {
    /**
     * Both tests log in with this account before reading its balance, so the points compared are
     * that account's.
     */
    private static final String EMAIL = "scorer@example.com";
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
     * Polls at most 300 times, idling the main looper and sleeping 10 ms each pass, so it gives up
     * after about three seconds without failing; the assertions that follow report a timeout.
     * Posted main-thread work runs only when the looper is idled here.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void pickingATranslationScoreRewardsTheReaderOnce() throws InterruptedException {
        logIn(server, EMAIL);
        long before = server.points(EMAIL);
        // A plain activity gives the widget a window and a context without starting the reader
        // screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommentView view = new CommentView(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(1080, 1200));
        List<AnswerItem> answers = new ArrayList<>();
        // Adapter positions 0 to 4 hold scores 1 to 5, so position 3 is the score-4 row.
        for (int score = 1; score <= 5; score++) answers.add(new AnswerItem(score));
        // as ReadChapterManager lays out a chapter end: the chapter's translateScoreId is the score type
        view.bindData("1001", "100101", "How good is this translation?", 5, 100101, answers);
        // Without an exact size and a layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1200);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = view.findViewById(com.belsavan.easyad.R.id.recycler_view);
        // Clicking the holder's itemView goes through the adapter's own click handling, which is
        // what sends the score.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(() -> server.points(EMAIL) > before);

        // The clicked item is marked selected, and the balance rises by exactly 5, not by the
        // picked score of 4.
        assertTrue(answers.get(3).select);
        assertEquals(before + 5, server.points(EMAIL));
    }

    @Test
    public void aRightAnswerToTheChapterQuestionIsRewardedInTheResultPopup() throws InterruptedException {
        logIn(server, EMAIL);
        long before = server.points(EMAIL);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerView view = new AnswerView(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(1080, 1200));
        List<AnswerItem> answers = new ArrayList<>();
        // Three answers with ids 1 to 3; only the middle one, at position 1, has rightAnswer set
        // to 1.
        String[] seeded = {"Ana's", "Her grandmother's", "The baker's"};
        for (int i = 0; i < seeded.length; i++) {
            AnswerItem item = new AnswerItem(0);
            item.answerId = i + 1;
            item.answerContent = seeded[i];
            item.rightAnswer = i == 1 ? 1 : 0;
            answers.add(item);
        }
        // as the chapter-end page binds the question of book 1001's first chapter
        view.setAnswerData("1001", "100101", 1, "Whose name was on the letter?", answers, 10);
        // Same forced size and layout as in the score test, so row holders exist before the click.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1200);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = view.findViewById(com.belsavan.easyad.R.id.recycler_view);
        // Position 1 is the one right answer, so the result popup should be the congratulation
        // one.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> Popups.latest(activity) != null);

        // The reward equals the 10 passed as the last argument of setAnswerData, and the popup
        // shows that amount and the right-answer text.
        assertEquals(before + 10, server.points(EMAIL));
        View popup = Popups.latest(activity);
        assertEquals("10", ((TextView) popup.findViewById(R.id.tv_reward_gold)).getText().toString());
        assertEquals(activity.getString(R.string.congratulations_you_got_it_right), ((TextView) popup.findViewById(R.id.tv_tips)).getText().toString());
    }
}
