/*
 * A Robolectric test that registers and logs in a user through the API, saves a read record for
 * them, and then hosts BookCityFragment. It checks that the reading-history guide shows that book
 * and that its button starts ReadActivity. The user session is reset in both setUp and tearDown,
 * so a logged-in user never carries over between tests. call and api come from NovelDetailTest and
 * run one API request to completion.
 */
package com.jalvilia.page.bookCity;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.bookCity.BookcityTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvilia.page.login.AccountTestSupport;
import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.request.EmailLoginReq;
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq;
import com.jalvilia.net.request.EmailSentCheckCodeReq;
import com.jalvilia.net.request.SaveReadRecordReq;
import com.example.mvvm.baseNet.UserInfo;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.util.RepeatClickUtil;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The book city offers the book the user read last; a tap opens the reader at it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BookcityContinueReadingTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = BookcityTestSupport.startServer();
        // Resetting after the server starts means this test begins with no stored user.
        UserSession.resetUserInfo(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        UserSession.resetUserInfo(RuntimeEnvironment.getApplication());
        AccountTestSupport.stop(server);
    }

    @Test
    public void lastReadBookOpensInTheReader() throws InterruptedException {
        String email = "reader@example.com";
        // A check code must be sent first; server.checkCode then reads the code the server issued
        // for this address, so registration can go ahead.
        call(c -> api().emailSentCheckCode(new EmailSentCheckCodeReq(email, 1), c));
        call(c -> api().emailRegisterByCheckCode(new EmailRegisterByCheckCodeReq(email, server.checkCode(email), "secret123", "", ""), c));
        // The unchecked cast reads the login answer's user data, which holds the id and token
        // needed below.
        UserInfo user = ((BaseResponse<UserInfo>) call(c -> api().emailLogin(new EmailLoginReq(email, "secret123", ""), c))).getResponseData();
        // The id and token are set before the fragment exists, so its requests are made as this
        // user.
        UserSession.setUserOpenId(user.getUserid());
        UserSession.setUserAppToken(user.getUserAppToken());
        call(c -> api().saveReadRecord(new SaveReadRecordReq("1003", "100302", "1"), c));  // chapter 2 of The Map of Ember Hill

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCityFragment fragment = new BookCityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View guide = fragment.getBinding().guideBookHistoryView;
        TextView title = guide.findViewById(R.id.tv_task_title);
        // The title stays empty until the last-read record arrives from the server.
        await(() -> title.getText().length() > 0);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals("The Map of Ember Hill", title.getText().toString());

        // An argument of Integer.MAX_VALUE reaches back past any earlier test's tap, so the click
        // below is not dropped as a repeat.
        RepeatClickUtil.isRepeatClick(Integer.MAX_VALUE);  // clears the last tap of earlier tests (the clock starts again in each)
        guide.findViewById(R.id.tv_go_task).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), started.getComponent().getClassName());
    }
}
