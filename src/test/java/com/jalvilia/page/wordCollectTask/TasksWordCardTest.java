package com.jalvilia.page.wordCollectTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.net.request.CountAllTaskCardReq;
import com.jalvilia.net.request.IssueCardRequest;
import com.jalvilia.net.response.CountAllTaskCardResp;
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

/** Job 44: a face-down word card is turned over with a tap on the word-card screen (cardOverTurn). */
@RunWith(RobolectricTestRunner.class)
public class TasksWordCardTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    private static int faceDown() throws InterruptedException {
        BaseResponse<CountAllTaskCardResp> r = call(c -> api().countAllTaskCard(new CountAllTaskCardReq(), c));
        for (CountAllTaskCardResp.CardPackage p : r.getResponseData().list) if (p.cardType == 0) return p.count;
        return -1;
    }

    @Test
    public void tappedCardIsTurnedOver() throws InterruptedException {
        logIn(server, "flip@example.com");
        call(c -> api().issueCardRequest(new IssueCardRequest(), c));
        await(() -> { try { return faceDown() == 1; } catch (InterruptedException e) { return false; } });

        WordCollectTaskActivity activity = Robolectric.buildActivity(WordCollectTaskActivity.class).setup().get();
        RecyclerView cards = activity.getBinding().dsRecyclerview;
        await(() -> {
            cards.measure(0, 0);
            cards.layout(0, 0, 480, 800);
            return cards.findViewById(R.id.fl_card) != null;
        });
        View card = cards.findViewById(R.id.fl_card);
        card.performClick();
        await(() -> { try { return faceDown() == 0; } catch (InterruptedException e) { return false; } });
    }
}
