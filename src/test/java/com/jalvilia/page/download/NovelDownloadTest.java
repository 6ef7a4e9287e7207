/*
 * Robolectric tests of DownloadActivity for book 1001 against a StubServer from
 * AccountTestSupport.start. Chapters reach ChapterRepository when the book detail screen opens,
 * and the download screen lists them. shownList measures the list on each poll until it shows a
 * given number of rows. The tests select chapters, download them, and check the stored chapter
 * texts and the user's points on the server. A third test presses back mid-download and answers
 * the leave prompt.
 */
package com.jalvilia.page.download;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.novel.jalvilia.testing.Popups;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.ChapterRepository;
import stubserver.StubServer;

/** The download screen lists the book's chapters and stores the downloaded ones for the reader. */
@RunWith(RobolectricTestRunner.class)
public class NovelDownloadTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    /**
     * Lays the list out on every poll, because rows appear only after layout. AT_MOST 8000 lets
     * all rows fit, so the count is exact.
     */
    private static RecyclerView shownList(DownloadActivity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() == rows;
        });
        return list;
    }

    private static DownloadActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class).putExtra("novelId", "1001");
        return Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
    }

    @Test
    public void selectedChaptersAreStoredForTheReader() throws InterruptedException {
        logIn(server, "download@example.com");
        // opened from the book detail, which stores the chapter list first
        Robolectric.buildActivity(NovelDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001")).setup();
        // 100105 is the last of the five chapters, so once it is stored the whole list is there.
        await(() -> ChapterRepository.getInstance().findByChapterId(100105) != null);
        DownloadActivity activity = open();
        RecyclerView list = shownList(activity, 5);
        assertEquals("The Letter", ((TextView) list.getChildAt(0).findViewById(R.id.tv_chapterName)).getText().toString());

        activity.findViewById(R.id.tv_select_all).performClick();
        // Five rows ticked give five chapters. The total of 20 points works out to 4 per chapter.
        assertEquals("5 chapters selected", ((TextView) activity.findViewById(R.id.title_tv_title)).getText().toString());
        assertEquals("Spend 20 points", ((TextView) activity.findViewById(R.id.tv_select_total_jifen)).getText().toString());
        activity.findViewById(R.id.tv_download).performClick();
        // Waits for the last chapter's full text; the first is then checked to confirm the earlier
        // ones were stored too.
        await(() -> ChapterRepository.getInstance().findFullChapter(100105) != null);
        assertNotNull(ChapterRepository.getInstance().findFullChapter(100101));
        // The user starts with 100 points, as the idle test shows, so spending 20 leaves 80.
        assertEquals(80, server.points("download@example.com"));

        // Opened again, the list marks the stored chapters as downloaded.
        RecyclerView again = shownList(open(), 5);
        // Each downloaded row shows the downloaded mark and hides its point price.
        assertEquals(View.VISIBLE, again.getChildAt(0).findViewById(R.id.iv_donwloaded).getVisibility());
        assertEquals(View.GONE, again.getChildAt(0).findViewById(R.id.tv_jifen).getVisibility());
    }

    /** Nothing ticked: the download button sends nothing and no points are spent. */
    @Test
    public void nothingSelectedDownloadsNothing() throws InterruptedException {
        logIn(server, "idle@example.com");
        DownloadActivity activity = open();
        shownList(activity, 5);
        activity.findViewById(R.id.tv_download).performClick();
        // Waits until the download button is enabled again, so the server log is read only after
        // the click has been handled.
        await(() -> activity.findViewById(R.id.tv_download).isEnabled());
        // No request starting with "chapterDownload " was sent, and the balance below is still the
        // starting 100.
        assertFalse(server.calls().stream().anyMatch(c -> c.startsWith("chapterDownload ")));
        assertEquals(100, server.points("idle@example.com"));
    }

    /** Back while chapters download: the leave prompt shows its words, and Leave closes the screen. */
    @Test
    public void backDuringADownloadAsksBeforeLeaving() throws InterruptedException {
        logIn(server, "leave@example.com");
        DownloadActivity activity = open();
        shownList(activity, 5);
        activity.findViewById(R.id.tv_select_all).performClick();
        activity.findViewById(R.id.tv_download).performClick();
        // The title bar's left image is the back button.
        activity.findViewById(R.id.title_iv_left_image).performClick();
        // Popups.with returns the shown popup that contains an ok_tv view.
        View prompt = Popups.with(activity, R.id.ok_tv);
        assertEquals(activity.getString(R.string.dlg_leave), ((TextView) prompt.findViewById(R.id.ok_tv)).getText().toString());
        assertEquals(activity.getString(R.string.cancel), ((TextView) prompt.findViewById(R.id.cancel_tv)).getText().toString());
        // ok_tv holds the leave text checked above, so tapping it must finish the screen.
        prompt.findViewById(R.id.ok_tv).performClick();
        assertTrue(activity.isFinishing());
    }
}
