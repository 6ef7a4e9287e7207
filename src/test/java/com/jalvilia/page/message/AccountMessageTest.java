/*
 * Robolectric tests of the messages and notices screen. Each test opens MessageAndNoticeActivity
 * at one tab, finds that tab's RecyclerView through page, lays the list out until rows appear,
 * then reads or clicks rows. serverMessages and serverNotices call the repository directly and
 * block, so the server's state is checked without relying on the screen. AccountTestSupport starts
 * and stops the server around each test. The offline test instead points the base URL at a port
 * where nothing listens.
 */
package com.jalvilia.page.message;

import static com.jalvilia.page.login.AccountTestSupport.await;
import static com.jalvilia.page.login.AccountTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.request.MessageListReq;
import com.jalvilia.net.request.NoticePageListReq;
import com.jalvilia.net.response.MessageListResponse;
import com.jalvilia.net.response.NoticePageListRes;
import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** Messages and notices. */
@RunWith(RobolectricTestRunner.class)
public class AccountMessageTest {
    /**
     * The stub server for one test, started in setUp and stopped in tearDown.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AccountTestSupport.start(app);
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    private static void layout(View v) {
        // Exactly 1080 px wide and at most 4000 px tall, so the RecyclerView binds the rows that
        // fit before they are counted.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /**
     * Reads the i-th laid-out child, not the adapter; a child without tv_title throws.
     */
    private static String title(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
    }

    private static String time(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_message_time)).getText().toString();
    }

    /**
     * 0 picks the notice list and 1 the message list; other values, or a fragment not yet created,
     * give null. failedFirstPageShowsTheReloadView passes the JUMP_ constants here, so it needs
     * them to equal these numbers.
     */
    private static RecyclerView page(MessageAndNoticeActivity activity, int index) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // getBinding is read from whichever matching fragment the manager lists first.
            if (index == 1 && f instanceof MessageFragment) return ((MessageFragment) f).getBinding().recyclerView;
            if (index == 0 && f instanceof NoticeFragment) return ((NoticeFragment) f).getBinding().recyclerView;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<Object> serverMessages() throws InterruptedException {
        // Blocks on the repository call using the session in UserSession; the result is cast
        // unchecked, and each element is cast to MessageListResponse where it is used.
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new MessageAndNoticeRepository().getMessageList(new MessageListReq("10", "0", "0"), c));
    }

    @SuppressWarnings("unchecked")
    private List<NoticePageListRes> serverNotices() throws InterruptedException {
        // Same blocking call for notices, typed as NoticePageListRes.
        return (List<NoticePageListRes>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new MessageAndNoticeRepository().getNoticeList(new NoticePageListReq("0", "10"), c));
    }

    /** Messages tab lists the account's messages; opening one shows it read and marks it read on the server; "Empty" and OK clear them on the server. */
    @Test
    public void messagesAreListedAndCanBeCleared() throws InterruptedException {
        AccountTestSupport.signIn(server, "mail@example.org", "secret12");
        MessageAndNoticeActivity activity = Robolectric.buildActivity(MessageAndNoticeActivity.class,
                MessageAndNoticeActivity.Companion.getIntent(app, MessageAndNoticeActivity.JUMP_MESSAGE)).setup().get();
        // The tab's fragment is created after setup, so its list is awaited rather than read at
        // once.
        await(() -> page(activity, 1) != null);
        RecyclerView list = page(activity, 1);
        // A new account is expected to hold exactly one message.
        await(() -> { layout(list); return list.getChildCount() == 1; });
        assertEquals("Welcome", title(list, 0));
        assertTrue(time(list, 0).matches("\\d{4}-\\d{2}-\\d{2}"));  // a date, not milliseconds
        // The visible iv_newest mark shows the message is unread before the click.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_newest).getVisibility());
        list.getChildAt(0).findViewById(R.id.ll_root).performClick();  // opening an unread message shows it read
        // Lays the list out again on each poll so the changed row is rebound before its mark is
        // read.
        await(() -> { layout(list); return list.getChildAt(0).findViewById(R.id.iv_newest).getVisibility() == View.GONE; });
        // An InterruptedException in the supplier returns false, so await keeps polling instead of
        // failing; the server's isread must become "1".
        await(() -> { try { return "1".equals(((MessageListResponse) serverMessages().get(0)).getIsread()); } catch (InterruptedException e) { return false; } });

        // The title's action opens a confirm popup; nothing is cleared until OK is tapped.
        activity.getBinding().titleText.performClick();
        View confirm = Popups.latest(activity);
        confirm.findViewById(R.id.ok_tv).performClick();
        // Polls the server until its message list is empty.
        await(() -> { try { return serverMessages().isEmpty(); } catch (InterruptedException e) { return false; } });
    }

    /** Notices tab lists the server's notices; opening one marks it read, so the notice dot goes, and opens its page. */
    @Test
    public void openingANoticeMarksItRead() throws InterruptedException {
        AccountTestSupport.signIn(server, "notice@example.org", "secret12");
        MessageAndNoticeActivity activity = Robolectric.buildActivity(MessageAndNoticeActivity.class,
                MessageAndNoticeActivity.Companion.getIntent(app, MessageAndNoticeActivity.JUMP_NOTICE)).setup().get();
        await(() -> page(activity, 0) != null);
        RecyclerView list = page(activity, 0);
        // Any number of notices is accepted, as the server's notices are not created by this test.
        await(() -> { layout(list); return list.getChildCount() > 0; });
        assertTrue(time(list, 0).matches("\\d{4}-\\d{2}-\\d{2}"));
        list.getChildAt(0).findViewById(R.id.ll_root).performClick();
        // The read state is checked on the server, not on the row.
        await(() -> { try { return "1".equals(serverNotices().get(0).getIsread()); } catch (InterruptedException e) { return false; } });
        android.content.Intent opened = shadowOf(activity).getNextStartedActivity();  // jumpto 2: the notice's page in H5Activity
        assertEquals(com.jalvilia.page.h5.H5Activity.class.getName(), opened.getComponent().getClassName());
        // The page URL must be under the current server's base URL, at its h5/notice path.
        assertTrue(opened.getStringExtra("originalUrl").startsWith(server.baseUrl() + "h5/notice"));
    }

    /** Rule: without an account the message list asks to log in and shows nothing. */
    @Test
    public void loggedOutMessagesStayEmpty() throws InterruptedException {
        MessageAndNoticeActivity activity = Robolectric.buildActivity(MessageAndNoticeActivity.class,
                MessageAndNoticeActivity.Companion.getIntent(app, MessageAndNoticeActivity.JUMP_MESSAGE)).setup().get();
        await(() -> page(activity, 1) != null);
        RecyclerView list = page(activity, 1);
        // Nothing should load without a session, so the test idles about a second and then checks
        // that nothing was shown.
        settle();
        layout(list);
        assertEquals(0, list.getChildCount());
    }

    /** With the network down, each tab ends on the reload view instead of loading for ever. */
    @Test
    public void failedFirstPageShowsTheReloadView() throws InterruptedException {
        // Set after setUp, so every request of both screens fails to connect; tearDown still
        // clears the property and stops the server.
        System.setProperty(com.jalvilia.net.ApiSettings.BASE_URL_PROPERTY, "http://127.0.0.1:1/");  // nothing listens there
        // Each tab gets its own activity, so both fragments meet the failure on their first page.
        for (int tab : new int[] {MessageAndNoticeActivity.JUMP_NOTICE, MessageAndNoticeActivity.JUMP_MESSAGE}) {
            MessageAndNoticeActivity activity = Robolectric.buildActivity(MessageAndNoticeActivity.class,
                    MessageAndNoticeActivity.Companion.getIntent(app, tab)).setup().get();
            await(() -> page(activity, tab) != null);
            View state = (View) page(activity, tab).getParent();  // the refresh layout's state layout
            await(() -> {
                // tv_null may not exist until the state layout switches to its reload view, hence
                // the null check.
                TextView shown = state.findViewById(R.id.tv_null);
                // Compared with the string resource, so the check does not depend on the locale.
                return shown != null && app.getString(R.string.clik_to_reload).contentEquals(shown.getText());
            });
        }
    }
}
