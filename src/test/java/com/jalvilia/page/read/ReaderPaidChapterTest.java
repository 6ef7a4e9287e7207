/*
 * Opens book 1001 directly at its paid chapter 100104 and checks the unlock view against the
 * balance on a stub server. openChapter4 fetches the novel detail, passes its chapter list, novel
 * info and the chapter id to ReadActivity.open, and builds the reader from the captured intent.
 * unlockView searches the pager's view tree for a shown BalanceAdequateView, and readCalls counts
 * the chapter loads the stub logged. The two low-balance tests first spend the new account's
 * points on a tip to book 1002, leaving a balance of 0.
 */
package com.jalvilia.page.read;

import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.read.ReaderReadChapterTest.logIn;
import static com.jalvilia.page.read.ReaderReadChapterTest.shownText;
import static com.jalvilia.page.read.ReaderReadChapterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.request.SaveBookRewardReq;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A paid chapter (100104, 10 points) shows the unlock view; with too few points it stays locked. */
@RunWith(RobolectricTestRunner.class)
public class ReaderPaidChapterTest {
    private static final String EMAIL = "payer@example.com";
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
        ReadActivity.chapterPos = 0;  // a static of the reader that outlives one screen (and one test)
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    /** Opens book 1001 at chapter 4 the way the chapter list does (ReadActivity.open with the chapter id). */
    private ReadActivity openChapter4() throws InterruptedException {
        // call returns the server's response to the detail request; its chapter list and novel
        // info are what the reader is opened with.
        BaseResponse<GetNovelDetailInfoResp> detail = call(c -> ApiEngine.INSTANCE.getApiService()
                .getNovelDetailInfoReq(new GetNovelDetailInfoReq("en", "1001"), c));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting from a plain activity lets its shadow capture the intent that open builds.
        ReadActivity.open(from, detail.getResponseData().getChapterList(), detail.getResponseData().getNovelInfo(), "100104", false, false, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ReadActivity.class, started).setup().get();
    }

    private static BalanceAdequateView unlockView(View root) {
        // A BalanceAdequateView counts only while it is visible and shown, so one in a hidden page
        // is skipped; the search is depth-first and returns the first match or null.
        if (root instanceof BalanceAdequateView && root.getVisibility() == View.VISIBLE && root.isShown()) return (BalanceAdequateView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                BalanceAdequateView v = unlockView(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Counts every logged call whose name starts with readCurrentChapter, whatever its result
     * code; comparing counts before and after a click shows whether the reader asked for the
     * chapter again.
     */
    private int readCalls() {
        int n = 0;
        for (String c : server.calls()) if (c.startsWith("readCurrentChapter")) n++;
        return n;
    }

    @Test
    public void tooFewPointsShowTheUnlockViewAndSpendingKeepsTheChapterLocked() throws InterruptedException {
        logIn(server, EMAIL);
        // the new account's 100 points go to a tip, so 10 points are out of reach
        call(c -> ApiEngine.INSTANCE.getApiService().saveBookReward(new SaveBookRewardReq(100, "1002"), c));
        assertEquals(0, server.points(EMAIL));

        ReadActivity activity = openChapter4();
        View pages = activity.findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> unlockView(pages) != null);
        BalanceAdequateView unlock = unlockView(pages);
        assertTrue(unlock != null);
        // The required amount comes from the chapter's price of 10 and the balance line from the
        // account's 0 points.
        assertEquals("10 points needed to read this chapter", unlock.requiredPointsText.getText().toString());
        assertEquals("Balance: 0 points", unlock.myBalanceText.getText().toString());
        assertFalse(shownText(pages).contains("It was an answer, fifty years late."));  // only the opening is sent

        // The count is taken before the spend click so that only a new chapter request ends the
        // wait.
        int before = readCalls();
        unlock.findViewById(R.id.ll_subscri).performClick();  // spend points
        waitFor(() -> readCalls() > before);
        // The unlock view is searched for again because the reload may rebuild the page views;
        // after the spend the balance is still 0 and the view still shows.
        waitFor(() -> unlockView(pages) != null);
        assertEquals(0, server.points(EMAIL));
        assertTrue(unlockView(pages) != null);  // still locked
    }

    @Test
    public void aDiscountedChapterShowsItsOriginalPrice() throws InterruptedException {
        logIn(server, EMAIL);
        call(c -> ApiEngine.INSTANCE.getApiService().saveBookReward(new SaveBookRewardReq(100, "1002"), c));
        View pages = openChapter4().findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> unlockView(pages) != null);
        BalanceAdequateView unlock = unlockView(pages);
        // setData is called on the live unlock view with a chapter built here, so no server price
        // is involved: gold 10 with oldGold 20 makes the original-price label show 20.
        ChapterBean discounted = new ChapterBean();
        discounted.setGold(10);
        discounted.setOldGold(20);  // 20 points cut to 10
        unlock.setData(discounted);
        assertEquals(View.VISIBLE, unlock.actTimeText.getVisibility());
        assertEquals("Originally 20 points", unlock.actTimeText.getText().toString());
    }

    @Test
    public void enoughPointsOpenThePaidChapter() throws InterruptedException {
        logIn(server, EMAIL);
        // This account keeps its starting points, so opening the chapter charges its 10 points and
        // shows the full text, including the closing line.
        long before = server.points(EMAIL);
        ReadActivity activity = openChapter4();
        View pages = activity.findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> shownText(pages).contains("It was an answer, fifty years late."));
        assertTrue(shownText(pages), shownText(pages).contains("It was an answer, fifty years late."));
        assertEquals(before - 10, server.points(EMAIL));
        // Once the chapter is paid for, no shown unlock view remains in the pager.
        assertTrue(unlockView(pages) == null);
    }
}
