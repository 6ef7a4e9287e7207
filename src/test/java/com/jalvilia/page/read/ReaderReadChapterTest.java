package com.jalvilia.page.read;

import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belsavan.ad.utils.ReadUtils;
import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.request.GetConfiguration;
import com.jalvilia.net.request.GetMyReadHistoryReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.GetConfigurationBean;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.MyReadHistoryBean;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.novelDetail.NovelDetailTest;
import com.jalvilia.page.splash.SplashViewModel;
import com.jalvilia.util.MemoryCache;
import com.mcs.viewpager.OrientationViewPager;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The reader opens a seeded book, shows the chapter the server sends and saves the read record. */
@RunWith(RobolectricTestRunner.class)
public class ReaderReadChapterTest {
    private static final String EMAIL = "reader@example.com";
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

    static void logIn(StubServer server, String email) throws InterruptedException {
        NovelDetailTest.logIn(server, email);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Opens the reader the way the book city does (OpenNovelDetail, saveHistoryBlock): the chapter list of
     * getNovelDetailInfo rides in MemoryCache, then ReadActivity.open(context, the server's novelInfo).
     */
    static ActivityController<ReadActivity> openBook(long novelId) throws InterruptedException {
        BaseResponse<GetNovelDetailInfoResp> detail = call(c -> ApiEngine.INSTANCE.getApiService()
                .getNovelDetailInfoReq(new GetNovelDetailInfoReq("en", String.valueOf(novelId)), c));
        MemoryCache.getInstance().put("chapterBeans", detail.getResponseData().getChapterList());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ReadActivity.open(from, detail.getResponseData().getNovelInfo());
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ReadActivity.class, started).setup();
    }

    /** The pages the reader's page views show, as text. */
    static String shownText(View root) {
        StringBuilder text = new StringBuilder();
        if (root instanceof BookView && ((BookView) root).pageContent != null) text.append(((BookView) root).pageContent.getFullText());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) text.append(shownText(((ViewGroup) root).getChildAt(i)));
        }
        return text.toString();
    }

    /** The page view that shows the given text. */
    static BookView pageShowing(View root, String text) {
        if (root instanceof BookView && shownText(root).contains(text)) return (BookView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            BookView page = pageShowing(((ViewGroup) root).getChildAt(i), text);
            if (page != null) return page;
        }
        return null;
    }

    @Test
    public void theChapterFromTheServerShowsAndTheReadRecordIsSaved() throws InterruptedException {
        logIn(server, EMAIL);
        ActivityController<ReadActivity> reader = openBook(1001);
        View pages = reader.get().findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> shownText(pages).contains("The lamp turned all night"));
        assertTrue(shownText(pages), shownText(pages).contains("Under the stairs Ana found an envelope with no stamp."));

        reader.pause();  // the reader saves the read record when it goes to the background
        waitFor(() -> server.calls().contains("saveReadRecord -> 1000"));
        assertTrue(server.calls().toString(), server.calls().contains("saveReadRecord -> 1000"));
        List<MyReadHistoryBean> history = history();
        assertEquals(1, history.size());
        assertEquals(1001L, history.get(0).getNovelId());
        assertEquals("100101", history.get(0).getNovelChapterId());
    }

    /** Rule: a guest reads the chapter with no login toast nobody asked for. */
    @Test
    public void aGuestReadsWithoutALoginToast() throws InterruptedException {
        ActivityController<ReadActivity> reader = openBook(1001);
        View pages = reader.get().findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> shownText(pages).contains("The lamp turned all night") && server.calls().stream().anyMatch(c -> c.startsWith("queryReadReward")));
        AccountTestSupport.settle();
        assertFalse(ShadowToast.showedToast("Please log in first"));
    }

    /** At a phone size the layout gives the page view the screen; a tap on its right third turns to the next page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTapOnTheRightTurnsThePage() throws InterruptedException {
        logIn(server, EMAIL);
        ActivityController<ReadActivity> reader = openBook(1001);
        OrientationViewPager pages = reader.get().findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> shownText(pages).contains("The lamp turned all night"));
        BookView page = pageShowing(pages, "The lamp turned all night");
        assertTrue(pages.getHeight() > 0);
        assertTrue(page.isShown() && page.getHeight() > 0);
        int x = page.getWidth() * 5 / 6, y = page.getHeight() / 2;
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> pages.getCurrentItem() == 1);
        assertEquals(1, pages.getCurrentItem());
        reader.pause().stop().destroy();
    }

    /** Turning to the end of a chapter longer than the configured page count (app_config_valid_read_chapter_page_count) counts it as read. */
    @Test
    public void readingALongChapterToItsEndCountsAsReading() throws InterruptedException {
        logIn(server, EMAIL);
        BaseResponse<List<GetConfigurationBean>> config = call(c -> ApiEngine.INSTANCE.getApiService().getConfiguration(new GetConfiguration("app_config", ""), c));
        SplashViewModel.Companion.saveConfiguration(config.getResponseData());  // as the splash does
        ActivityController<ReadActivity> reader = openBook(1004);
        OrientationViewPager pages = reader.get().findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> shownText(pages).contains("The trees ticked in the wind."));
        for (int i = 1; i < pages.getAdapter().getCount(); i++) pages.setCurrentItem(i);  // page by page to the chapter's end
        waitFor(() -> server.calls().contains("addEffectiveReading -> 1000"));
        assertTrue(server.calls().toString(), server.calls().contains("addEffectiveReading -> 1000"));
    }

    /** Reading on past chapter 1's end and going back a page shows chapter 1's end page, not a stale "Loading" page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void goingBackFromTheNextChapterShowsThisChaptersEndNotALoadingPage() throws InterruptedException {
        logIn(server, EMAIL);
        ActivityController<ReadActivity> reader = openBook(1001);
        OrientationViewPager pages = reader.get().findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> shownText(pages).contains("The lamp turned all night"));
        tap(pages, "The lamp turned all night", 5);  // to chapter 1's end page
        pages.beginFakeDrag();  // a swipe on the last page loads chapter 2
        pages.fakeDragBy(-50);
        pages.endFakeDrag();
        waitFor(() -> shownText(pages).contains("Nobody in the harbour"));
        settle(pages);
        tap(pages, "Nobody in the harbour", 1);  // back a page
        assertEquals(0, ((BookPageAdapter) pages.getAdapter()).items.get(pages.getCurrentItem()).order);
        assertNull(pages.findViewById(R.id.tv_loading));
        reader.pause().stop().destroy();
    }

    /** Switching the reading mode in the font settings keeps the chapter being read. */
    @Test
    public void switchingTheReadingModeKeepsTheChapter() throws InterruptedException {
        logIn(server, EMAIL);
        ActivityController<ReadActivity> reader = openBook(1001);
        OrientationViewPager pages = reader.get().findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> shownText(pages).contains("The lamp turned all night"));
        int read = ((BookPageAdapter) pages.getAdapter()).items.get(pages.getCurrentItem()).order;
        reader.get().toggleMenu(false);  // as a tap on the page's middle does
        reader.get().findViewById(R.id.llWgDpFront).performClick();  // the font settings
        reader.get().findViewById(R.id.rl_vertical).performClick();
        ReadUtils.setHorizontal();  // the stored mode outlives the test
        assertEquals(View.VISIBLE, reader.get().findViewById(R.id.bookViewPager).getVisibility());
        assertEquals(read, ((BookPageAdapter) pages.getAdapter()).items.get(pages.getCurrentItem()).order);
        reader.pause().stop().destroy();
    }

    /** A tap x sixths across the page showing text, after the reader's one-second guard against quick taps. */
    private static void tap(OrientationViewPager pages, String text, int x) {
        BookView page = pageShowing(pages, text);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        int px = page.getWidth() * x / 6, y = page.getHeight() / 2;
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, px, y, 0));
        settle(pages);
    }

    /** Runs the pager's page-turn animation to its end, as two seconds of drawn frames would. */
    private static void settle(OrientationViewPager pages) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pages.computeScroll();
        }
    }

    private List<MyReadHistoryBean> history() {
        try {
            BaseResponse<List<MyReadHistoryBean>> r = call(c -> ApiEngine.INSTANCE.getApiService()
                    .getMyReadHistory(new GetMyReadHistoryReq(UserSession.getUserOpenId(), 1, 20), c));
            return r.getResponseData();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
