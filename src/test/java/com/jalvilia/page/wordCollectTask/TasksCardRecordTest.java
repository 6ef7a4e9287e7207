package com.jalvilia.page.wordCollectTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.request.IssueCardRequest;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.wordCollectTask.record.CardRecordActivity;
import com.jalvilia.page.wordCollectTask.record.CardRecordFragment;
import com.jalvilia.storyon.databinding.ViewReceiveCardBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 44: the card record screen lists the cards the account received, under a header with their count. */
@RunWith(RobolectricTestRunner.class)
public class TasksCardRecordTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    private static RecyclerView list(CardRecordActivity activity, int page) {
        Fragment f = activity.fragments.get(page);
        return f.getView() == null ? null : ((CardRecordFragment) f).getBinding().recyclerView;
    }

    @Test
    public void receivedCardIsListedUnderItsCount() throws InterruptedException {
        logIn(server, "cards@example.com");
        call(c -> api().issueCardRequest(new IssueCardRequest(), c));  // the day's reading card

        Intent intent = CardRecordActivity.createIntent(RuntimeEnvironment.getApplication(), "task1");
        CardRecordActivity activity = Robolectric.buildActivity(CardRecordActivity.class, intent).setup().get();
        await(() -> list(activity, 0) != null && list(activity, 0).getAdapter() != null && list(activity, 0).getAdapter().getItemCount() == 2);  // header and the card
        // the pager page has no height under Robolectric: lay the list out to bind its rows
        list(activity, 0).measure(0, 0);
        list(activity, 0).layout(0, 0, 480, 800);

        ViewReceiveCardBinding header = DataBindingUtil.getBinding(list(activity, 0).getChildAt(0));
        assertEquals("1", header.receivedText.getText().toString());
    }
}
