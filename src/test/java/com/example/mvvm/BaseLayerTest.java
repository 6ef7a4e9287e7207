/*
 * Robolectric tests of the shared base layer. They cover response unwrapping and its effect on the
 * stored VIP time, the two key-value helpers sharing one store, coroutine launches in
 * BaseViewModel, the RxJava response transformer, and session error codes. Each test starts from a
 * freshly initialised MMKV with the user info cleared, so no session leaks between tests.
 */
package com.example.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.example.mvvm.base.BaseViewModel;

import com.belsavan.ad.utils.SPUtils;
import com.example.mvvm.baseNet.ApiException;
import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserSession;
import com.base.scaffold.net.transform.CommonResponseTransformer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import kotlin.Unit;
import kotlinx.coroutines.DelayKt;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    @Before
    public void initStore() {
        MMKVUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        UserSession.clearUserInfo();
    }

    /**
     * Builds a user with only vipTime set, given as a millisecond timestamp in string form.
     */
    private static UserInfo userWithVipUntil(long time) {
        return new Gson().fromJson("{\"vipTime\":\"" + time + "\"}", UserInfo.class);
    }

    @Test
    public void successfulUserAnswerRefreshesVipTimeForTheLoggedInUser() {
        // The VIP time is one hour ahead. The code 1000 answer returns the very same object, yet
        // no VIP counts while no user is signed in.
        UserInfo user = userWithVipUntil(System.currentTimeMillis() + 3_600_000L);
        assertSame(user, new BaseResponse<>(1000, "ok", user, "getMyInfo").getResponseData());
        assertFalse("no VIP without a logged-in user", UserSession.isVipValid());

        // After only setting the open id, with no new answer, VIP counts. So the earlier answer's
        // time was kept, and validity is judged for the signed-in user.
        UserSession.setUserOpenId("42");
        assertEquals("42", AppUtils.INSTANCE.getUserId());
        assertTrue(UserSession.isVipValid());

        // A later answer with a time one second in the past replaces it, and VIP is no longer
        // valid.
        new BaseResponse<>(1000, "ok", userWithVipUntil(System.currentTimeMillis() - 1000L), "getMyInfo").getResponseData();
        assertFalse("an expired VIP time is not valid", UserSession.isVipValid());
    }

    @Test
    public void otherCodeRaisesApiExceptionAndKeepsTheStoredVipTime() {
        // A preset stored value shows whether the failing answer writes its far-future VIP time;
        // the value must stay "5".
        MMKVUtils.INSTANCE.putString("key_viptime", "5");
        try {
            new BaseResponse<>(9999, "logged out", userWithVipUntil(Long.MAX_VALUE), "getMyInfo").getResponseData();
            fail("expected ApiException");
        } catch (Exception e) {
            // Any other exception type fails the test through the cast.
            assertEquals(9999, ((ApiException) e).getCode());
            assertEquals("logged out", ((ApiException) e).getMsg());
        }
        assertEquals("5", MMKVUtils.INSTANCE.getString("key_viptime", "0"));
    }

    @Test
    public void settingsWrittenThroughOneStoreAreReadThroughTheOther() {
        SPUtils.init(RuntimeEnvironment.getApplication());
        // Writes through one helper are read through the other in both directions, and a missing
        // key gives the caller's default.
        SPUtils.putString("adlistposition", "[1,2]");
        assertEquals("[1,2]", MMKVUtils.INSTANCE.getString("adlistposition", ""));
        MMKVUtils.INSTANCE.putInt("appPopupTime", 3);
        assertEquals(3, SPUtils.getInt("appPopupTime", 0));
        assertEquals("fallback", SPUtils.getString("never_written", "fallback"));
    }

    @Test
    public void cancelledLaunchIsNotReportedAsAnError() {
        BaseViewModel model = new BaseViewModel();
        boolean[] failed = {false};
        // The block would wait a minute. Cancelling all jobs before the main looper runs must end
        // it without calling the error handler.
        model.launch(c -> DelayKt.delay(60_000L, c), (e, c) -> {
            failed[0] = true;
            return Unit.INSTANCE;
        });
        model.cancelAllJob();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("cancelling is not a failure", failed[0]);
    }

    @Test
    public void aSuccessWithoutDataCompletesWithoutError() throws InterruptedException {
        // Code 1000 with null data must complete, not end in an error.
        TestObserver<Object> seen = Observable.just(new com.base.scaffold.net.BaseResponse<Object>(1000, "success", null, 0, ""))
                .compose(new CommonResponseTransformer<>()).test();
        // Polls for at most 500 rounds of 10 ms, about five seconds, idling the main looper each
        // round so that work posted there can run. The loop stops as soon as the observer
        // terminates.
        for (int i = 0; i < 500 && !seen.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        seen.assertNoErrors().assertComplete();
    }

    @Test
    public void sessionCodeBeforeAnyLoginCallbackReachesTheErrorCallback() throws Exception {
        // Reflection clears the static login callback so the codes are handled as they would be
        // before any callback is registered.
        Field loginState = NetHelper.class.getDeclaredField("loginState");
        loginState.setAccessible(true);
        loginState.set(null, null);  // as before App registers its callback
        // Both session codes must still reach the launch's error handler; the handled flag is
        // fresh for each code.
        for (int code : new int[] {9998, 8888}) {
            boolean[] handled = {false};
            UserSession.setUserOpenId("42");  // 8888 tells the callback only for a signed-in user
            new BaseViewModel().launch(c -> new BaseResponse<>(code, "0|signed out", null, "api").getResponseData(), (e, c) -> {
                handled[0] = true;
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("code " + code, handled[0]);
        }
    }
}
