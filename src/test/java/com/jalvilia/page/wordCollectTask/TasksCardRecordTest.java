package com.jalvilia.page.wordCollectTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvilia.net.response.WordCard;

import com.jalvilia.net.request.IssueCardRequest;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.wordCollectTask.record.CardRecordActivity;
import com.jalvilia.page.wordCollectTask.record.CardRecordAdapter;
import com.novel.jalvilia.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 44: the card record screen lists the cards the account received. */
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

    private static SwipeRecyclerView list(CardRecordActivity activity, int page) {
        Fragment f = activity.fragments.get(page);
        return f.getView() == null ? null : f.getView().findViewById(R.id.srv_book_comment);
    }

    @Test
    public void receivedCardIsListed() throws InterruptedException {
        logIn(server, "cards@example.com");
        call(c -> api().issueCardRequest(new IssueCardRequest(), c));  // the day's reading card

        Intent intent = CardRecordActivity.createIntent(RuntimeEnvironment.getApplication(), "task1");
        CardRecordActivity activity = Robolectric.buildActivity(CardRecordActivity.class, intent).setup().get();
        await(() -> list(activity, 0) != null && list(activity, 0).getOriginAdapter() != null && list(activity, 0).getOriginAdapter().getItemCount() == 1
                && list(activity, 0).getChildCount() > 0);  // the card, laid out in the pager's page

        WordCard card = ((CardRecordAdapter) list(activity, 0).getOriginAdapter()).getData().get(0);
        assertEquals(card.cardCode, ((TextView) list(activity, 0).getChildAt(0).findViewById(R.id.tv_card_num)).getText().toString());
    }
}
