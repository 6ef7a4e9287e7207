/*
 * Drives ViewHistoryActivity after saving history through the app's API while logged in, so the
 * records belong to that account. One test saves a novel chapter read, checks the reading list's
 * first row, and checks that tapping the row starts ReadActivity with that novel. The other saves
 * a short-drama episode watched, switches the pager to its second page and checks the episode text
 * in the row. Both tests poll with await, because the lists fill only after the server answers.
 */
package com.jalvilia.page.history;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.net.request.SaveReadRecordReq;
import com.jalvilia.net.request.SaveWatchHistoryReq;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The reading history lists the chapter last read, and a row opens the novel. */
@RunWith(RobolectricTestRunner.class)
public class NovelViewHistoryTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void historyShowsTheBookReadAndOpensItInTheReader() throws InterruptedException {
        logIn(server, "history@example.com");
        // Saves novel 1001 at chapter 100101 before the activity opens, so the first load of the
        // history list already includes it; the started intent later carries novelId 1001.
        call(c -> api().saveReadRecord(new SaveReadRecordReq("1001", "100101", "1"), c));

        ViewHistoryActivity activity = Robolectric.buildActivity(ViewHistoryActivity.class).setup().get();
        // A one-element array lets the lambda passed to await store the list it finds, since a
        // lambda can only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            list[0] = activity.findViewById(R.id.listhistory);
            if (list[0] == null) return false;
            View root = activity.getWindow().getDecorView();
            // The decor view is measured and laid out at 1080x1920 on each poll, so the
            // RecyclerView creates and binds its rows and has children to inspect.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return list[0].getChildCount() >= 1 && list[0].getChildAt(0).findViewById(R.id.tv_bookname) != null;  // the book's row, then the load-more footer
        });
        View row = list[0].getChildAt(0);
        assertEquals("The Lighthouse Letter", ((TextView) row.findViewById(R.id.tv_bookname)).getText().toString());
        assertEquals("The Letter", ((TextView) row.findViewById(R.id.tv_bookdesc)).getText().toString());

        row.performClick();
        // The click may start the next activity from a posted step, so the test waits until one is
        // queued before taking it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalvilia.page.read.ReadActivity", next.getComponent().getClassName());
        assertEquals(1001L, ((NovelBean) next.getSerializableExtra("novelBean")).getNovelId());
    }

    /** The short dramas tab lists the series watched, with the episode reached. */
    @Test
    public void shortDramaTabShowsTheEpisodeReached() throws InterruptedException {
        logIn(server, "history@example.com");
        call(c -> api().saveWatchHistory(new SaveWatchHistoryReq(2003L, 2003L, 200302L, "fameink"), c));

        ViewHistoryActivity activity = Robolectric.buildActivity(ViewHistoryActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.vp_article)).setCurrentItem(1, false);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            list[0] = activity.findViewById(R.id.rv_common);
            if (list[0] == null) return false;
            // Only the list is measured, with an AT_MOST height of 4000 so it can size to its
            // content. The layout then uses that measured height, so the count of exactly one
            // child covers every bound row.
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list[0].layout(0, 0, 1080, list[0].getMeasuredHeight());
            return list[0].getChildCount() == 1;
        });
        View row = list[0].getChildAt(0);
        assertEquals("Lost at the Lighthouse", ((TextView) row.findViewById(R.id.tv_bookname)).getText().toString());
        // The expected text matches the saved episode 200302 of series 2003.
        assertEquals("Watched to EP 2", ((TextView) row.findViewById(R.id.tv_video_count)).getText().toString());
    }
}
