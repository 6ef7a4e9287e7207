package com.jalvilia.page.login;

import app.database.DatabaseManager;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.net.request.EmailLoginReq;
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq;
import com.jalvilia.net.request.EmailSentCheckCodeReq;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.page.login.email.EmailRepository;
import com.jalvilia.page.me.MeRepository;
import com.jalvilia.util.RepeatClickUtil;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.database.DatabaseManager;
import stubserver.StubServer;

/** Shared set-up of the account tests: the server stand-in, the app's network settings, a signed-in user. */
public final class AccountTestSupport {
    private AccountTestSupport() {
    }

    public static StubServer start(Application app) {
        MMKVUtils.INSTANCE.init(app);
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        UserSession.resetUserInfo(app);  // no account left over from another test
        forgetTaps();
        DatabaseManager.instance = null;  // this test's own database, not the one an earlier test opened
        StubServer server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * RepeatClickUtil's guards are static and the clock starts anew in each test: a tap of an earlier
     * test (whose clock may have run further) would swallow this test's first tap.
     */
    private static void forgetTaps() {
        RepeatClickUtil.isRepeatClick(View.generateViewId());
        while (RepeatClickUtil.isRepeatClickWithInterval()) SystemClock.sleep(RepeatClickUtil.DEFAULT_INTERVAL);
        SystemClock.sleep(RepeatClickUtil.DEFAULT_INTERVAL);
    }

    public static void stop(StubServer server) {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Registers email/password with the server and keeps the session as the email login screen does. */
    @SuppressWarnings("unchecked")
    public static UserInfo signIn(StubServer server, String email, String password) throws InterruptedException {
        EmailRepository repo = new EmailRepository();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.sendVcode(new EmailSentCheckCodeReq(email, 1), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.emailRegisterByCheckCode(
                new EmailRegisterByCheckCodeReq(email, server.checkCode(email), password, "", ""), c));
        BaseResponse<UserInfo> r = (BaseResponse<UserInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> repo.emailLogin(new EmailLoginReq(email, password, ""), c));
        UserInfo user = r.getData();
        UserSession.setUserOpenId(user.getUserid());
        UserSession.setUserAppToken(user.getUserAppToken());
        return user;
    }

    /** The signed-in account as the server has it now (GetMyInfo). */
    public static UserInfo myInfo() {
        try {
            return (UserInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new MeRepository().getMyInfo(new GetMyInfo(UserSession.getUserId()), c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until done holds (the server's answers come back on it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Idles the main looper for a while, for checks that something did not happen. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
