package com.jalvilia.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.ApiService;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.net.request.EmailLoginReq;
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq;
import com.jalvilia.net.request.EmailSentCheckCodeReq;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** Shared set-up of the short-drama tests: the server stand-in, a signed-in user, a fragment host. */
final class VideoTestSupport {
    private VideoTestSupport() {
    }

    static StubServer startServer() {
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        UserSession.resetUserInfo(app);
        StubServer server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    static void stopServer(StubServer server) {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T call(Function1<Continuation, Object> f) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> f.invoke(c));
    }

    static ApiService api() {
        return ApiEngine.INSTANCE.getApiService();
    }

    /** Registers and logs in through the email calls, saving the session as the login screen does. */
    static void logIn(StubServer server, String email) throws InterruptedException {
        call(c -> api().emailSentCheckCode(new EmailSentCheckCodeReq(email, 1), c));
        call(c -> api().emailRegisterByCheckCode(new EmailRegisterByCheckCodeReq(email, server.checkCode(email), "secret123", "", ""), c));
        BaseResponse<UserInfo> login = call(c -> api().emailLogin(new EmailLoginReq(email, "secret123", ""), c));
        UserSession.setUserOpenId(login.getResponseData().getUserid());
        UserSession.setUserAppToken(login.getResponseData().getUserAppToken());
    }

    /** Shows the fragment in a plain activity, as the home screen's pager does. */
    static <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Every text shown under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** Lays the view out at phone size so lists bind their rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2400);
    }
}
