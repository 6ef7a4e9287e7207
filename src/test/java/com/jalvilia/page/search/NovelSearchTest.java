/*
 * Tests the search screen against a stub server that is started fresh for each test. A logged-in
 * search for a word fills the result list, and tapping a result opens the book by its id. The word
 * then shows once among the history tags, and confirming the delete empties the history held on
 * the server. With an empty search box, the screen searches the name passed in its intent and
 * shows the no-results tip. Login, polling and direct API calls come from static helpers shared
 * with NovelDetailTest.
 */
package com.jalvilia.page.search;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.utils.UserSession;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.testing.Popups;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.jalvilia.page.search.entity.QueryHistoryRequest;
import com.jalvilia.page.search.entity.QueryHistoryResponse;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Search finds books by word, keeps the word in the history, and the history can be cleared. */
@RunWith(RobolectricTestRunner.class)
public class NovelSearchTest {
    /**
     * Stub backend for the current test; it is started in setUp and stopped in tearDown, so no
     * calls, reports or history carry over between tests.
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

    /**
     * Starts the screen through its whole lifecycle. The name extra is added only when not null,
     * so open(null) gives a screen with no default name.
     */
    private static SearchActivity open(String defaultName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        if (defaultName != null) intent.putExtra(SearchActivity.NOVEL_NAME, defaultName);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** Lays the screen out at phone size, then counts the list's rows. */
    private static int rows(SearchActivity activity, RecyclerView list) {
        View root = activity.getWindow().getDecorView();
        // RecyclerView creates its child rows only during layout. Without this exact 1080×1920
        // measure and layout pass, getChildCount would stay 0 however many results had arrived.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    @Test
    public void searchFindsTheBookAndHistoryCanBeCleared() throws InterruptedException {
        logIn(server, "search@example.com");
        SearchActivity activity = open(null);
        RecyclerView results = activity.findViewById(R.id.recycler_view);
        TagFlowLayout tags = activity.findViewById(R.id.id_flowlayout);
        ((EditText) activity.findViewById(R.id.tv_search_content)).setText("lighthouse");
        activity.findViewById(R.id.tv_search).performClick();
        await(() -> rows(activity, results) >= 1);  // the result row, then the load-more footer
        // Child 0 is the result row; any child after it is the footer.
        View row = results.getChildAt(0);
        assertEquals("The Lighthouse Letter", ((TextView) row.findViewById(R.id.tv_bookname)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_search_result).getVisibility());

        // Robolectric records the started activity instead of launching it, so the intent's
        // novelId extra can be read straight back.
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("1001", next.getStringExtra("novelId"));

        activity.findViewById(R.id.iv_clear).performClick();
        // the history is asked for on opening, after the search and on clearing: the third answer must land before the delete
        await(() -> server.calls().stream().filter(c -> c.startsWith("queryHistory")).count() == 3);
        // Lets the work queued by the third history answer run, so the tags have been rebuilt
        // before they are counted.
        AccountTestSupport.settle();
        // The word was searched once, so it must appear exactly once in the history.
        assertEquals(1, tags.getChildCount());
        assertEquals("lighthouse", ((TextView) tags.getChildAt(0)).getText().toString());
        // Deleting asks for confirmation in a popup; the test waits for the popup to appear and
        // then taps its OK button.
        activity.findViewById(R.id.iv_delete).performClick();
        await(() -> Popups.latest(activity) != null);
        Popups.latest(activity).findViewById(R.id.ok_tv).performClick();
        await(() -> activity.findViewById(R.id.ll_history).getVisibility() == View.GONE);
        // Asks the server directly rather than reading the screen. An empty list here proves the
        // delete reached the backend, not only that the history view was hidden.
        BaseResponse<QueryHistoryResponse> left = call(c -> api().queryHistory(new QueryHistoryRequest(UserSession.getUserId()), c));
        assertTrue(left.getResponseData().contentList.isEmpty());
    }

    @Test
    public void anEmptyBoxSearchesTheDefaultNameAndNoMatchShowsTheTip() throws InterruptedException {
        // Runs without logging in, with the default name given through the intent.
        SearchActivity activity = open("nothing like this");
        TextView tip = activity.findViewById(R.id.tv_null);
        // The box is still empty when search is tapped; the assert below shows the intent name was
        // also copied into the box.
        activity.findViewById(R.id.tv_search).performClick();
        await(() -> "No results found".equals(tip.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_search_result).getVisibility());
        assertEquals("nothing like this", ((TextView) activity.findViewById(R.id.tv_search_content)).getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount());
    }
}
