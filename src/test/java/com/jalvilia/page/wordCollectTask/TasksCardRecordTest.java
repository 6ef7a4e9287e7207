/*
 * Tests the card record screen against the stub server. A card issued to the account appears in
 * the first pager page, showing the card's own number. A card handed over by another account names
 * that account as the giver. Without a task id, the screen finishes during setup. Pages are read
 * through the activity's fragment list, and polling continues until the page's adapter holds the
 * one card and a row has been laid out.
 */
package com.jalvilia.page.wordCollectTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvilia.net.response.WordCard;

import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.request.CardOverTurnRequest;
import com.jalvilia.net.request.ChangeTaskCardUserReq;
import com.jalvilia.net.request.EmailLoginReq;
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

import java.util.Map;

import stubserver.StubServer;

/** The card record screen lists the cards the account received. */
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

    /**
     * Returns the list inside the given pager page, or null while that page's fragment has no view
     * yet, so polls can begin before the page is built.
     */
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
        // Waits for three things: the page view, an adapter holding exactly one card, and at least
        // one laid-out row.
        await(() -> list(activity, 0) != null && list(activity, 0).getOriginAdapter() != null && list(activity, 0).getOriginAdapter().getItemCount() == 1
                && list(activity, 0).getChildCount() > 0);  // the card, laid out in the pager's page

        // Takes the card from the adapter's data so the displayed number can be compared with the
        // record itself.
        WordCard card = ((CardRecordAdapter) list(activity, 0).getOriginAdapter()).getData().get(0);
        assertEquals(card.cardCode, ((TextView) list(activity, 0).getChildAt(0).findViewById(R.id.tv_card_num)).getText().toString());
    }

    @Test
    public void giftedCardNamesTheGiver() throws InterruptedException {
        // The taker logs in first only to learn its user id; the giver's session then replaces it.
        logIn(server, "taker@example.com");
        String taker = UserSession.getUserId();
        logIn(server, "giver@example.com");
        call(c -> api().issueCardRequest(new IssueCardRequest(), c));
        // The giver turns a card over in task "51". The untyped response data is read as a map to
        // get the taskCardId that is handed to the taker.
        BaseResponse<Object> opened = call(c -> api().cardOverTurn(new CardOverTurnRequest("51", "multiple", null), c));
        call(c -> api().changeTaskCardUser(new ChangeTaskCardUserReq("51", (String) ((Map<?, ?>) opened.getResponseData()).get("taskCardId"), taker), c));
        // Logs back in as the taker through the API and stores the id and token in UserSession, so
        // the screen loads the taker's records.
        BaseResponse<UserInfo> back = call(c -> api().emailLogin(new EmailLoginReq("taker@example.com", "secret123", ""), c));
        UserSession.setUserOpenId(back.getResponseData().getUserid());
        UserSession.setUserAppToken(back.getResponseData().getUserAppToken());

        Intent intent = CardRecordActivity.createIntent(RuntimeEnvironment.getApplication(), "51");
        CardRecordActivity activity = Robolectric.buildActivity(CardRecordActivity.class, intent).setup().get();
        await(() -> list(activity, 0) != null && list(activity, 0).getOriginAdapter() != null && list(activity, 0).getOriginAdapter().getItemCount() == 1
                && list(activity, 0).getChildCount() > 0);
        String from = ((TextView) list(activity, 0).getChildAt(0).findViewById(R.id.tv_original_info)).getText().toString();
        // The message argument prints the actual text if the check fails. startsWith is used
        // because more text follows the giver's name.
        assertTrue(from, from.startsWith(activity.getString(R.string.someone_present, "giver")));
    }

    @Test
    public void withoutATaskIdTheScreenCloses() {
        // A null task id makes the screen finish during setup.
        Intent intent = CardRecordActivity.createIntent(RuntimeEnvironment.getApplication(), null);
        CardRecordActivity activity = Robolectric.buildActivity(CardRecordActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
