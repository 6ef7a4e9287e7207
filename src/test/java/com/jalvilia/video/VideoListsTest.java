/*
 * Covers the short-video tab, the followed-drama list and the watch history against a server
 * started for each test, using the same show, layout, texts and await helpers as the follow-tab
 * tests. Tests that need an account log in and seed data through the API first. Guest tests show
 * fragments with nobody logged in and wait for the view model's DataState to reach Empty. One test
 * stops the server before showing the tab, so every request it makes fails.
 */
package com.jalvilia.video;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static com.jalvilia.video.VideoTestSupport.await;
import static com.jalvilia.video.VideoTestSupport.layout;
import static com.jalvilia.video.VideoTestSupport.show;
import static com.jalvilia.video.VideoTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.DataState;
import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.net.request.AddPlayletFavoritesReq;
import com.jalvilia.net.request.GetPlayletFavoritesRackReq;
import com.jalvilia.net.request.SaveWatchHistoryReq;
import com.jalvilia.net.response.ShortVideoListResp;
import com.jalvilia.page.follow.VideoFollowFragment;
import com.jalvilia.page.history.video.ViewVideoHistoryFragment;
import com.jalvilia.page.video.ShortVideoFragment;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The short-video tab, the followed dramas and the watch history, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = VideoTestSupport.startServer();
    }

    @After
    public void tearDown() {
        VideoTestSupport.stopServer(server);
    }

    /** The tab lists the seeded series in its hot, new and popular sections. */
    @Test
    public void shortVideoTabShowsTheSeededSeries() throws InterruptedException {
        // No login: the tab's sections load for a guest.
        ShortVideoFragment fragment = show(new ShortVideoFragment());
        RecyclerView list = fragment.getBinding().rvBook;
        await(() -> {
            layout(list);
            // A header and a series title are both awaited, since the sections can fill at
            // different times.
            return texts(list).contains("Hot short dramas") && texts(list).contains("Lost at the Lighthouse");
        });
        assertTrue(texts(list).contains("Second Chance CEO"));
        assertTrue(texts(list).contains("New short dramas"));
    }

    /** A followed drama is shown, and deleting it from the list reaches the server. */
    @Test
    public void followedDramaIsListedAndCanBeRemoved() throws InterruptedException {
        logIn(server, "follow@example.com");
        // Drama 2002 is favourited before the list loads, so the first page shows it.
        call(c -> api().addPlayletFavorites(new AddPlayletFavoritesReq(2002L), c));
        VideoFollowFragment fragment = show(new VideoFollowFragment());
        RecyclerView list = fragment.getBinding().recyclerView;
        await(() -> {
            layout(list);
            return texts(list).contains("The Dragon's Bride");
        });

        // The long press goes to ll_root inside the row, not to the row view itself.
        list.getChildAt(0).findViewById(R.id.ll_root).performLongClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_del).performClick();
        await(() -> {
            try {
                // Page 1 with ten entries is enough to see whether the one favourite is gone.
                BaseResponse<ShortVideoListResp> favs = call(c -> api().getPlayletFavorites(new GetPlayletFavoritesRackReq(1, 10), c));
                return favs.getResponseData().getShortSeriesList().isEmpty();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        layout(list);
        assertFalse(texts(list).contains("The Dragon's Bride"));
        assertFalse(texts(list).toString().contains("episodes")); // the add tile left shows no count
    }

    /** A guest has watched nothing: the history ends in its empty state with no rows. */
    @Test
    public void guestWatchHistoryIsEmpty() throws InterruptedException {
        ViewVideoHistoryFragment fragment = show(new ViewVideoHistoryFragment());
        // Once the state is Empty, the adapter must hold no items at all, not even a header.
        await(() -> fragment.getMViewModel().getVmDataState().getValue() == DataState.Empty);
        assertEquals(0, fragment.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /** A viewer with a watch record gets the "continue watching" card for that series. */
    @Test
    public void lastWatchedSeriesIsOfferedToContinue() throws InterruptedException {
        logIn(server, "again@example.com");
        // One watch record for series 2002, at episode record 200202, which the card is expected
        // to show as EP 2.
        call(c -> api().saveWatchHistory(new SaveWatchHistoryReq(2002L, 2002L, 200202L, "fameink"), c));
        ShortVideoFragment fragment = show(new ShortVideoFragment());
        View card = fragment.getBinding().guideHistoryView;
        TextView title = card.findViewById(R.id.tv_task_title);
        // The card's title fills in only once the last-watched answer arrives, so it is polled
        // for.
        await(() -> "The Dragon's Bride".contentEquals(title.getText()));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Watched to EP 2", ((TextView) card.findViewById(R.id.tv_book_chapter_no)).getText().toString());
    }

    /** With the server unreachable every section fails on its own: the tab ends empty, without rows. */
    @Test
    public void shortVideoTabWithoutServerIsEmpty() throws InterruptedException {
        // Stopping the server before show makes every section's request fail from the start.
        server.stop();
        ShortVideoFragment fragment = show(new ShortVideoFragment());
        await(() -> fragment.getMViewModel().getVmDataState().getValue() == DataState.Empty);
        // No rows at all, so failed sections leave no headers behind.
        assertEquals(0, fragment.getBinding().rvBook.getAdapter().getItemCount());
    }
}
