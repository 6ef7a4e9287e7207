/*
 * Runs the network layer against the StubServer that AccountTestSupport.start sets up.
 * registerAndLogIn goes through the email sign-up calls in order, using the check code the server
 * generated, then logs in and saves the user id and token to UserSession. launch runs a suspend
 * block through BaseViewModel.launch, polls the main looper until the job completes and returns
 * what reached the error callback. The tests check that the saved session serves later calls, that
 * a refused call arrives as an ApiException with code 1002, and that code 9999 clears the session,
 * posts Logout_Success and opens H5Activity at the relogin URL, from Kotlin and from a Java screen
 * alike.
 */
package com.jalvilia.net;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.example.mvvm.base.BaseViewModel;
import com.example.mvvm.baseNet.ApiException;
import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.key.BusKeyKt;
import com.jalvilia.net.request.EmailIsItRegisteredReq;
import com.jalvilia.net.request.EmailLoginReq;
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq;
import com.jalvilia.net.request.EmailSentCheckCodeReq;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.me.MeRepository;
import com.jalvilia.page.task.ui.TaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import stubserver.StubServer;

/** The network layer end to end: ApiService → EncryptInterceptor/EncryptUtils → server stand-in → BaseResponse. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AccountTestSupport.start(app);  // as App.onCreate sets the network up
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    /** Registers through the email screens' calls and logs in, saving the session as EmailLoginFragment does. */
    private UserInfo registerAndLogIn(String email, String password) throws InterruptedException {
        // Each call is checked against the code the StubServer returns at that step, so the flow
        // stops at the first step that answers differently.
        BaseResponse<String> known = call(c -> api().checkIsEmailRegister(new EmailIsItRegisteredReq(email), c));
        assertEquals(5005, known.getCode());
        BaseResponse<String> sent = call(c -> api().emailSentCheckCode(new EmailSentCheckCodeReq(email, 1), c));
        assertEquals(1000, sent.getCode());
        // server.checkCode reads the code the server generated for this email, so registration
        // needs no mail.
        BaseResponse<Object> reg = call(c -> api().emailRegisterByCheckCode(
                new EmailRegisterByCheckCodeReq(email, server.checkCode(email), password, "", ""), c));
        // The server's msg is the assert message, so a failure shows the server's reason.
        assertEquals(reg.getMsg(), 1000, reg.getCode());
        BaseResponse<UserInfo> login = call(c -> api().emailLogin(new EmailLoginReq(email, password, ""), c));
        UserInfo user = login.getResponseData();
        // Later calls take the user id and token from UserSession, so they are saved here as a
        // login would.
        UserSession.setUserOpenId(user.getUserid());
        UserSession.setUserAppToken(user.getUserAppToken());
        return user;
    }

    /** Runs a call through BaseViewModel.launch and hands back what reached its error callback. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Exception> launch(Function1<Continuation, Object> block) throws InterruptedException {
        List<Exception> errors = new ArrayList<>();
        // The Kotlin callback type expects Unit, so the Java lambda returns Unit.INSTANCE.
        Job job = new BaseViewModel().launch((Function1) block, (e, c) -> {
            errors.add(e);
            return Unit.INSTANCE;
        });
        // Polls for up to 500 rounds of idle plus 10 ms. The extra idle after completion runs
        // callbacks posted as the job ended, and the assert fails on a timeout.
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isCompleted());
        return errors;
    }

    @Test
    public void emailRegisterThenLoginSignsFollowUpCalls() throws InterruptedException {
        UserInfo user = registerAndLogIn("reader@example.com", "secret123");
        // AppUtils reports the id just saved, so it reads the same session.
        assertEquals(user.getUserid(), AppUtils.INSTANCE.getUserId());
        assertEquals(user.getUserAppToken(), UserSession.getUserAppToken());

        // The answer comes back for the registered account's email and id, so the server matched
        // the call to the saved session.
        BaseResponse<UserInfo> me = call(c -> api().getMyInfo(new GetMyInfo(UserSession.getUserId()), c));
        assertEquals(me.getMsg(), 1000, me.getCode());
        assertEquals("reader@example.com", me.getResponseData().getEmail());
        assertEquals(user.getUserid(), me.getResponseData().getUserid());
    }

    @Test
    public void refusedCallReachesTheViewModelErrorPath() throws InterruptedException {
        // MeVM.getUserInfo's call, made without a logged-in user: the stand-in refuses it
        List<Exception> errors = launch(c -> new MeRepository().getMyInfo(new GetMyInfo(UserSession.getUserId()), c));
        // One refusal gives exactly one error, and no retry adds another.
        assertEquals(1, errors.size());
        ApiException e = (ApiException) errors.get(0);
        assertEquals(1002, e.getCode());
        assertEquals("1|Please log in first", e.getMsg());  // "1|": BaseViewModel shows the text
    }

    @Test
    public void code9999LogsTheUserOut() throws InterruptedException {
        registerAndLogIn("stale@example.com", "secret123");
        // a login elsewhere gives the account a new token; this app keeps its stale one
        call(c -> api().emailLogin(new EmailLoginReq("stale@example.com", "secret123", ""), c));
        List<Object> logouts = new ArrayList<>();
        EventChannel.get(BusKeyKt.Logout_Success).observeForever(logouts::add);
        int before = logouts.size(); // an always-active observer is handed the last earlier post

        // The token saved before the second login is now stale, and the server answers 9999.
        List<Exception> errors = launch(c -> new MeRepository().getMyInfo(new GetMyInfo(UserSession.getUserId()), c));
        assertEquals(9999, ((ApiException) errors.get(0)).getCode());
        // Exactly one new logout post is counted, and the session is emptied.
        assertEquals(before + 1, logouts.size());
        assertEquals("", UserSession.getUserOpenId());
        assertEquals("", UserSession.getUserAppToken());
        // The first started screen is H5Activity, loaded at the server's base URL plus h5/relogin.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jalvilia.page.h5.H5Activity", page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/relogin", page.getStringExtra("originalUrl"));
    }

    /** The same 9999 answer to a Java screen's calls (the task centre's, through JavaToKotlinNet) logs the user out too. */
    @Test
    public void code9999ToAJavaCallerLogsTheUserOut() throws InterruptedException {
        registerAndLogIn("stale2@example.com", "secret123");
        // A second login gives the account a new token, as in the test above, so the saved one is
        // stale.
        call(c -> api().emailLogin(new EmailLoginReq("stale2@example.com", "secret123", ""), c));

        // Building TaskActivity sets off its own requests; the await holds until the 9999 answer
        // has cleared the open id.
        Robolectric.buildActivity(TaskActivity.class).setup();
        await(() -> UserSession.getUserOpenId().isEmpty());
        assertEquals("", UserSession.getUserAppToken());
        Intent page;
        // Other started screens are skipped until the H5Activity intent appears.
        do {
            page = shadowOf(app).getNextStartedActivity();
        } while (!"com.jalvilia.page.h5.H5Activity".equals(page.getComponent().getClassName()));
        assertEquals(server.baseUrl() + "h5/relogin", page.getStringExtra("originalUrl"));
    }
}
