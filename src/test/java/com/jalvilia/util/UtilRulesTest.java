/*
 * Checks small app-wide rules under Robolectric. RepeatClickUtil's per-id and id-less intervals
 * are measured against the shadowed clock; LoginUtil's login check, redirect and logout broadcast
 * are tested; EditTextUtils is given null text; and the consent manager's completion is counted.
 * setUp initialises MMKV before clearing UserSession, so each test starts logged out, and advances
 * SystemClock so no earlier tap falls inside an interval.
 */
package com.jalvilia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;

import com.example.mvvm.bus.Bus;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;

import app.ui.util.EditTextUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        UserSession.clearUserInfo();
        // The guard keeps its last tap across tests while the clock starts anew: move well past it.
        SystemClock.sleep(600_000L);
    }

    @Test
    public void aSecondTapOnTheSameViewWithinTheIntervalIsDropped() {
        assertFalse("the first tap goes through", RepeatClickUtil.isRepeatClick(1));
        assertTrue("a quick second tap is a repeat", RepeatClickUtil.isRepeatClick(1));
        assertTrue("a fast click is the same guard", RepeatClickUtil.isFastClick(1));
        assertFalse("another view is not a repeat", RepeatClickUtil.isRepeatClick(2));

        // Id 3 uses its own 600 ms interval: a tap 599 ms after the accepted one is a repeat, and
        // one more millisecond makes 600 in total, which is accepted, so a gap equal to the
        // interval passes.
        assertFalse(RepeatClickUtil.isRepeatClick(3, 600L));
        SystemClock.sleep(599L);
        assertTrue("599 ms later is still inside 600 ms", RepeatClickUtil.isRepeatClick(3, 600L));
        SystemClock.sleep(1L);
        assertFalse("the interval counts from the last accepted tap", RepeatClickUtil.isRepeatClick(3, 600L));

        // One full DEFAULT_INTERVAL is slept first so the id-less check, which keeps a single
        // timer for all taps, starts clear.
        SystemClock.sleep(RepeatClickUtil.DEFAULT_INTERVAL);
        assertFalse(RepeatClickUtil.isRepeatClickWithInterval());
        assertTrue("any tap within the interval is a repeat", RepeatClickUtil.isRepeatClickWithInterval());
        // After another full interval the id-less check accepts again, so a gap equal to the
        // interval is not a repeat here either.
        SystemClock.sleep(RepeatClickUtil.DEFAULT_INTERVAL);
        assertFalse(RepeatClickUtil.isRepeatClickWithInterval());
    }

    @Test
    public void aUserIsLoggedInWhileAUserIdIsStoredAndOtherwiseTheLoginScreenOpens() {
        // With no stored user id, isLogin returns false and also starts LoginUtil.LOGIN_HOST with
        // LOGIN_FRAGMENT as the className extra.
        assertFalse(LoginUtil.INSTANCE.isLogin(app));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull("a logged-out user is sent to the login screen", login);
        assertEquals(LoginUtil.LOGIN_HOST, login.getComponent().getClassName());
        assertEquals(LoginUtil.LOGIN_FRAGMENT, login.getStringExtra("className"));

        // Storing an open id is enough for isLogin to report true.
        UserSession.setUserOpenId("1001");
        assertTrue(LoginUtil.INSTANCE.isLogin(app));
        assertNull("no login screen for a logged-in user", shadowOf(app).getNextStartedActivity());

        List<Object> posted = new ArrayList<>();
        // observeForever needs no lifecycle owner; counting from before logout ignores any value
        // the channel hands a new observer on subscribe.
        Bus.INSTANCE.channel("Logout_Success").observeForever(posted::add);
        int before = posted.size();
        LoginUtil.INSTANCE.logout(app);
        assertEquals("screens are told of the logout", before + 1, posted.size());
        assertEquals("", UserSession.getUserOpenId());
        // With a null context isLogin still returns false, but there is nothing to start a screen
        // from.
        assertFalse(LoginUtil.INSTANCE.isLogin(null));
        assertNull("no screen opens without a context", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nullTextLeavesTheFieldAsItWas() {
        EditText field = new EditText(app);
        field.setText("kept");
        EditTextUtils.setTextAndMoveCursor(field, null);
        assertEquals("kept", field.getText().toString());
    }

    /** With consent already stored, the caller's completion (ad SDK start) runs once. */
    @Test
    public void storedConsentCompletesOnce() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        int[] completed = {0};
        // The completion is a Kotlin function returning Unit, so the Java lambda returns
        // Unit.INSTANCE; the one-element array lets the lambda change the count.
        UserMessagingPlatformManager.INSTANCE.initConsent(activity, () -> {
            completed[0]++;
            return kotlin.Unit.INSTANCE;
        });
        // Idling the main looper runs posted work, so a completion that is posted rather than
        // called directly still counts; expecting exactly 1 also catches a second call.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, completed[0]);
    }
}
