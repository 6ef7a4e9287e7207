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
import android.widget.TextView;

import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.search.entity.QueryHistoryRequest;
import com.jalvilia.page.search.entity.QueryHistoryResponse;
import com.jalvilia.storyon.databinding.ActivitySearchDataBindingBinding;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 17: search finds books by word, keeps the word in the history, and the history can be cleared. */
@RunWith(RobolectricTestRunner.class)
public class NovelSearchTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    private static SearchActivity open(String defaultName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("defaultName", defaultName);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void searchFindsTheBookAndHistoryCanBeCleared() throws InterruptedException {
        logIn(server, "search@example.com");
        SearchActivity activity = open(null);
        ActivitySearchDataBindingBinding b = activity.getBinding();
        b.tvSearchall.setText("lighthouse");
        b.tvSearch.performClick();
        await(() -> b.recyclerView.getChildCount() == 1);
        View row = b.recyclerView.getChildAt(0);
        assertEquals("The Lighthouse Letter", ((TextView) row.findViewById(R.id.tv_bookname)).getText().toString());
        assertEquals(View.VISIBLE, b.rlSearchResult.getVisibility());

        row.findViewById(R.id.ll_book_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("1001", next.getStringExtra("novelId"));

        b.ivClear.performClick();
        await(() -> b.idFlowlayout.getChildCount() == 1);
        assertEquals("lighthouse", ((TextView) b.idFlowlayout.getChildAt(0)).getText().toString());
        b.ivDelete.performClick();
        await(() -> b.llSearchHis.getVisibility() == View.GONE);
        BaseResponse<QueryHistoryResponse> left = call(c -> api().queryHistory(new QueryHistoryRequest(UserSession.getUserId()), c));
        assertTrue(left.getResponseData().contentList.isEmpty());
    }

    @Test
    public void anEmptyBoxSearchesTheDefaultNameAndNoMatchShowsTheTip() throws InterruptedException {
        SearchActivity activity = open("nothing like this");
        ActivitySearchDataBindingBinding b = activity.getBinding();
        b.tvSearch.performClick();
        await(() -> b.rlSearchResult.getVisibility() == View.VISIBLE);
        assertEquals("nothing like this", b.tvSearchall.getText().toString());
        assertEquals(0, b.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, b.tvTips.getVisibility());
    }
}
