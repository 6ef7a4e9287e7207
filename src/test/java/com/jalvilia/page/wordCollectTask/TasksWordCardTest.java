package com.jalvilia.page.wordCollectTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.net.request.CountAllTaskCardReq;
import com.jalvilia.net.request.IssueCardRequest;
import com.jalvilia.net.response.CountAllTaskCardResp;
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
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        UserSession.resetUserInfo(app);
        server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        server.stop();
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
