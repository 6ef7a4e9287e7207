/*
 * Drives the word-card task screen against a server started for each test: accounts are logged in
 * and cards issued, turned and handed on through the API, then WordCollectTaskActivity is opened
 * and its views tapped while the test waits for the server's count or the screen's state to
 * change. faceDown reads the count of the cardType 0 package from countAllTaskCard. giveLastCard
 * chains cardOverTurn into changeTaskCardUser with the taskCardId the first answer returns. The
 * combine test depends on the order of its logins: cards given while logged in as the two friends
 * land on the first account, which is then logged back into for its own sign-in and issue. The
 * last test builds a WordCard by hand and binds it through the adapter without any request.
 */
package com.jalvilia.page.wordCollectTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.adapter.WordCollectTaskAdapter;
import com.jalvilia.net.request.CardOverTurnRequest;
import com.jalvilia.net.request.ChangeTaskCardUserReq;
import com.jalvilia.net.request.CountAllTaskCardReq;
import com.jalvilia.net.request.EmailLoginReq;
import com.jalvilia.net.request.IssueCardRequest;
import com.jalvilia.net.request.SignInSuccessfullyRequest;
import com.jalvilia.net.response.CountAllTaskCardResp;
import com.jalvilia.net.response.UserCard;
import com.jalvilia.net.response.WordCard;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.widget.dialog.ComposedCardDialog;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** A face-down word card is turned over with a tap on the word-card screen (cardOverTurn); a full set combines. */
@RunWith(RobolectricTestRunner.class)
public class TasksWordCardTest {
    /**
     * setUp starts a new server before each test and tearDown stops it after.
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
     * Returns the count of the first listed package whose cardType is 0, or -1 when none is
     * listed, so a wait for 0 or 1 is never met by a missing package.
     */
    private static int faceDown() throws InterruptedException {
        BaseResponse<CountAllTaskCardResp> r = call(c -> api().countAllTaskCard(new CountAllTaskCardReq(), c));
        for (CountAllTaskCardResp.CardPackage p : r.getResponseData().list) if (p.cardType == 0) return p.count;
        return -1;
    }

    @Test
    public void tappedCardIsTurnedOver() throws InterruptedException {
        logIn(server, "flip@example.com");
        // One card is issued, and the wait below confirms the server lists it before the screen
        // opens, so the screen's first load has a card to show.
        call(c -> api().issueCardRequest(new IssueCardRequest(), c));
        // faceDown throws the checked InterruptedException, which the condition lambda cannot pass
        // on, so an interrupt counts as not yet met.
        await(() -> { try { return faceDown() == 1; } catch (InterruptedException e) { return false; } });

        WordCollectTaskActivity activity = Robolectric.buildActivity(WordCollectTaskActivity.class).setup().get();
        RecyclerView cards = activity.getBinding().dsRecyclerview;
        // The card view exists only once the adapter has bound loaded data, so the click waits for
        // fl_card to appear.
        await(() -> cards.findViewById(R.id.fl_card) != null);
        View card = cards.findViewById(R.id.fl_card);
        card.performClick();
        // The count can drop from 1 to 0 only if the tap reached the server and the card was
        // turned there.
        await(() -> { try { return faceDown() == 0; } catch (InterruptedException e) { return false; } });
    }

    /** Turns the account's cards over and gives the last one turned to the account toUserId. */
    private static void giveLastCard(String toUserId) throws InterruptedException {
        BaseResponse<Object> turned = call(c -> api().cardOverTurn(new CardOverTurnRequest("51", CardOverTurnRequest.MULTIPLE, null), c));
        // The response type is Object, so the answer is read as a raw map; its taskCardId string
        // names the card handed on next.
        String card = (String) ((Map<?, ?>) turned.getResponseData()).get("taskCardId");
        // The card moves from the account now logged in to toUserId, under the same "51" used for
        // the turn.
        call(c -> api().changeTaskCardUser(new ChangeTaskCardUserReq("51", card, toUserId), c));
    }

    @Test
    public void aFullSetCombinesIntoTheWord() throws InterruptedException {
        logIn(server, "combine@example.com");
        // The id is read right after the first login, before logIn switches the session to the
        // friends, so their cards can be given back to this account.
        String me = UserSession.getUserId();
        logIn(server, "friend1@example.com");                 // R, given
        call(c -> api().signIn(new SignInSuccessfullyRequest(), c));
        giveLastCard(me);
        logIn(server, "friend2@example.com");                 // R, then E, given
        call(c -> api().signIn(new SignInSuccessfullyRequest(), c));
        call(c -> api().issueCardRequest(new IssueCardRequest(), c));
        giveLastCard(me);
        // The test returns to the first account by calling emailLogin directly and storing the
        // returned id and token in UserSession; later requests run as that account.
        BaseResponse<UserInfo> back = call(c -> api().emailLogin(new EmailLoginReq("combine@example.com", "secret123", ""), c));
        UserSession.setUserOpenId(back.getResponseData().getUserid());  // back to the account: A and D, the cards it lacks
        UserSession.setUserAppToken(back.getResponseData().getUserAppToken());
        call(c -> api().signIn(new SignInSuccessfullyRequest(), c));
        call(c -> api().issueCardRequest(new IssueCardRequest(), c));
        // The account's own cards are turned before the screen is built, so the screen's first
        // query already sees them.
        call(c -> api().cardOverTurn(new CardOverTurnRequest("51", CardOverTurnRequest.MULTIPLE, null), c));

        WordCollectTaskActivity activity = Robolectric.buildActivity(WordCollectTaskActivity.class).setup().get();
        // rcvCard lists the card packages, while dsRecyclerview lists the cards of the one
        // selected.
        RecyclerView packs = activity.getBinding().rcvCard;
        // The first package's cards answer the screen's own first query; a later answer would relabel the button.
        await(() -> activity.getBinding().dsRecyclerview.getAdapter().getItemCount() > 0);
        // Position 1 is the second package; its view holder exists only after the package list has
        // been laid out.
        await(() -> packs.findViewHolderForAdapterPosition(1) != null);
        packs.findViewHolderForAdapterPosition(1).itemView.performClick();  // the word's package: the button combines
        // Waiting for the label that starts with R.string.compound means the click below takes the
        // combine path.
        await(() -> activity.getBinding().tvOpenAllCard.getText().toString().startsWith(activity.getString(R.string.compound)));
        activity.getBinding().tvOpenAllCard.performClick();
        // Popups.latest gives the newest popup on the activity; the combine result is expected as
        // a ComposedCardDialog.
        await(() -> Popups.latest(activity) instanceof ComposedCardDialog);
        ComposedCardDialog dialog = (ComposedCardDialog) Popups.latest(activity);
        assertEquals("READ", dialog.composeWordsView.getText().toString());
        int shown = 0;
        // Only cardType 1 entries are counted, so other entries in dialog.cards do not change the
        // total.
        for (Object card : dialog.cards) if (((UserCard) card).getCardType() == 1) shown++;
        assertEquals(4, shown);                              // the four cards the combine took
    }

    /** A composed card bound again (scrolled back into view) still shows all its words. */
    @Test
    public void reboundComposedCardShowsAllItsWords() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The card gets id 1 and the name TWENTY#WORDS; below it receives two rows of ten cardType
        // 1 cards, twenty in all.
        WordCard card = new WordCard(1, "TWENTY#WORDS");
        card.userCardList = new ArrayList<>();
        for (int r = 0; r < 2; r++) {
            List<UserCard> row = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                UserCard word = new UserCard();
                word.cardType = 1;
                word.cardName = "W" + i;
                row.add(word);
            }
            card.userCardList.add(row);
        }
        List<WordCard> cards = new ArrayList<>();
        cards.add(card);
        WordCollectTaskAdapter adapter = new WordCollectTaskAdapter(activity, cards);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // View type 1 is passed directly, since no layout pass runs here to create holders.
        WordCollectTaskAdapter.CardViewHolder holder = adapter.createViewHolder(list, 1);
        adapter.bindViewHolder(holder, 0);
        // The second bind on the same holder is the case under test: afterwards the inner list
        // must hold exactly twenty words, so losing some or doubling to forty both fail.
        adapter.bindViewHolder(holder, 0);
        RecyclerView words = holder.getView(R.id.rv_words);
        int shown = 0;
        // getDatas comes from the inner rv_words adapter, cast to MultiItemTypeAdapter; entries
        // whose cardType is not 1 are not counted.
        for (Object word : ((MultiItemTypeAdapter<?>) words.getAdapter()).getDatas()) if (((UserCard) word).getCardType() == 1) shown++;
        assertEquals(20, shown);
    }
}
