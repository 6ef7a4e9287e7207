package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.net.request.EmailLoginReq;
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq;
import com.jalvilia.net.request.EmailSentCheckCodeReq;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.page.read.view.CommentView;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** Chapter end (job 23): the translation-score panel sends the picked score to the server. */
@RunWith(RobolectricTestRunner.class)
public class ReaderChapterEndTest {
    private static final String EMAIL = "scorer@example.com";
    private StubServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        UserSession.resetUserInfo(app);
        com.jalvilia.util.RepeatClickUtil.isRepeatClick(View.generateViewId());  // the guard is static: forget an earlier test's click
        server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        server.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T call(Function1<Continuation, Object> f) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> f.invoke(c));
    }

    private void logIn() throws InterruptedException {
        call(c -> ApiEngine.INSTANCE.getApiService().emailSentCheckCode(new EmailSentCheckCodeReq(EMAIL, 1), c));
        call(c -> ApiEngine.INSTANCE.getApiService().emailRegisterByCheckCode(
                new EmailRegisterByCheckCodeReq(EMAIL, server.checkCode(EMAIL), "secret123", "", ""), c));
        BaseResponse<UserInfo> login = call(c -> ApiEngine.INSTANCE.getApiService().emailLogin(new EmailLoginReq(EMAIL, "secret123", ""), c));
        UserSession.setUserOpenId(login.getResponseData().getUserid());
        UserSession.setUserAppToken(login.getResponseData().getUserAppToken());
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void pickingATranslationScoreRewardsTheReaderOnce() throws InterruptedException {
        logIn();
        long before = server.points(EMAIL);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommentView view = new CommentView(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(1080, 1200));
        List<AnswerItem> answers = new ArrayList<>();
        for (int score = 1; score <= 5; score++) answers.add(new AnswerItem(score));
        // as ReadChapterManager lays out a chapter end: the chapter's translateScoreId is the score type
        view.bindData("1001", "100101", "How good is this translation?", 5, 100101, answers);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1200);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = view.findViewById(com.belsavan.easyad.R.id.recycler_view);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(() -> server.points(EMAIL) > before);

        assertTrue(answers.get(3).select);
        assertEquals(before + 5, server.points(EMAIL));
    }

    @Test
    public void aRightAnswerToTheChapterQuestionIsRewardedInTheResultPopup() throws InterruptedException {
        logIn();
        long before = server.points(EMAIL);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerView view = new AnswerView(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(1080, 1200));
        List<AnswerItem> answers = new ArrayList<>();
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
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1200);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = view.findViewById(com.belsavan.easyad.R.id.recycler_view);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertEquals(before + 10, server.points(EMAIL));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("10", ((TextView) popup.findViewById(R.id.tv_reward_gold)).getText().toString());
        assertEquals(activity.getString(R.string.congratulations_you_got_it_right), ((TextView) popup.findViewById(R.id.tv_tips)).getText().toString());
    }
}
