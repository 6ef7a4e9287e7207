package com.sky;

import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static com.jalvilia.page.read.ReaderParagraphCommentTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavan.ad.utils.SPUtils;
import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.util.MemoryCache;
import com.novel.jalvilia.R;
import com.sky.novel.ui.activity.BelsaVanReadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import xyz.jaldedex.myreader.widget.page.PageLoader;
import xyz.jaldedex.myreader.widget.page.PageView;

/** The older reader opens by Intent the way its callers start it (chapter list in the cache, the book as "novelBean"). */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensReaderTest {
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

    @Test
    public void olderReaderShowsTheChapter() throws InterruptedException {
        logIn(server, "older-reader@example.com");
        PageLoader loader = openAtChapterOne();
        String page = loader.getCurChapter().getTxtPageList().get(loader.getPagePos()).getContent();
        assertTrue(page, page.contains("The lamp turned all night"));
    }

    /** A book of one chapter opens, with no neighbour to preload. */
    @Test
    public void oneChapterBookOpens() throws InterruptedException {
        logIn(server, "one-chapter-reader@example.com");
        GetNovelDetailInfoResp detail = bookDetail();
        MemoryCache.getInstance().put("chapterBeans", detail.getChapterList().subList(0, 1));
        NovelBean book = detail.getNovelInfo();
        book.setHistoryChapterId(detail.getChapterList().get(0).getNovelChapterId());
        openReader(book);
    }

    /** Once the guide has been dismissed, the rule bubble shows a second after the reader opens. */
    @Test
    public void ruleTipShowsOnceTheGuideIsDismissed() throws InterruptedException {
        logIn(server, "rule-tip-reader@example.com");
        GetNovelDetailInfoResp detail = bookDetail();
        MemoryCache.getInstance().put("chapterBeans", detail.getChapterList());
        NovelBean book = detail.getNovelInfo();
        SPUtils.putBoolean("showGuideKeyNew", false);
        assertFalse(SPUtils.getBoolean("show_error_rewarded_rule_tip", false));
        Robolectric.buildActivity(BelsaVanReadActivity.class, new Intent(app, BelsaVanReadActivity.class).putExtra("novelBean", book)).setup();
        AccountTestSupport.await(() -> SPUtils.getBoolean("show_error_rewarded_rule_tip", false));
        assertTrue(SPUtils.getBoolean("show_error_rewarded_rule_tip", false));
    }

    /** A chapter loaded when turned to (chapter 3, not preloaded from chapter 1) is the one whose paragraph the vote opens on. */
    @Test
    public void voteOpensOnTheParagraphOfAChapterLoadedWhenTurnedTo() throws InterruptedException {
        logIn(server, "turned-chapter-reader@example.com");
        PageLoader loader = openAtChapterOne();
        loader.skipToChapter(2);
        AccountTestSupport.await(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
        BelsaVanReadActivity.getInstance().autoClickPos(0);
        AccountTestSupport.await(() -> server.calls().contains("getUserParagraphCorrectionList -> 1000"));
        assertTrue(server.calls().toString(), server.calls().contains("getUserParagraphCorrectionList -> 1000"));
    }

    /** A catalog jump to a chapter not loaded yet, whose request fails, moves there and shows the chapter error. */
    @Test
    public void failedCatalogJumpShowsTheChapterError() throws InterruptedException {
        logIn(server, "catalog-jump-reader@example.com");
        PageLoader loader = openAtChapterOne();
        RecyclerView catalog = BelsaVanReadActivity.getInstance().findViewById(R.id.rc_menu);
        server.stop();
        laidOut(catalog).getChildAt(3).performClick();
        AccountTestSupport.await(() -> loader.getPageStatus() == PageLoader.STATUS_ERROR);
        assertEquals(3, loader.getChapterPos());
        assertEquals(PageLoader.STATUS_ERROR, loader.getPageStatus());
    }

    /** The stand-in's book 1001, with its chapter list. */
    private GetNovelDetailInfoResp bookDetail() throws InterruptedException {
        BaseResponse<GetNovelDetailInfoResp> detail = call(c -> ApiEngine.INSTANCE.getApiService()
                .getNovelDetailInfoReq(new GetNovelDetailInfoReq("en", "1001"), c));
        return detail.getResponseData();
    }

    /** Opens the older reader on book 1001's first chapter, with the whole chapter list in the cache. */
    private PageLoader openAtChapterOne() throws InterruptedException {
        GetNovelDetailInfoResp detail = bookDetail();
        MemoryCache.getInstance().put("chapterBeans", detail.getChapterList());
        NovelBean book = detail.getNovelInfo();
        book.setHistoryChapterId(100101L);
        return openReader(book);
    }

    /** Opens the older reader on the book, waits until its page has loaded, and checks the reader is up. */
    private PageLoader openReader(NovelBean book) throws InterruptedException {
        Intent intent = new Intent(app, BelsaVanReadActivity.class).putExtra("novelBean", book);
        BelsaVanReadActivity activity = Robolectric.buildActivity(BelsaVanReadActivity.class, intent).setup().get();
        PageLoader loader = ((PageView) activity.findViewById(R.id.read_pv_content)).getPageLoader(book, null);
        AccountTestSupport.await(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertEquals(PageLoader.STATUS_FINISH, loader.getPageStatus());
        return loader;
    }
}
