/*
 * Tests the follow tab's fragments against a server started for each test. Each test seeds data
 * through the API as a logged-in user, shows a fragment, then polls with await while calling
 * layout so the RecyclerView binds rows, and reads the visible strings with texts. Changes made
 * through the UI are confirmed at the server by querying it again, and in the list. The guest test
 * logs nobody in and counts the calls the server recorded instead.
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

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.net.request.AddCollectReq;
import com.jalvilia.net.request.AddPlayletFavoritesReq;
import com.jalvilia.net.request.FollowAuthorReq;
import com.jalvilia.net.request.GetAuthorFollow;
import com.jalvilia.net.request.GetBookRack;
import com.jalvilia.net.response.AuthorFollow;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.follow.AllFollowFragment;
import com.jalvilia.page.follow.AuthorFollowFragment;
import com.jalvilia.page.follow.BookRackFragment;
import com.jalvilia.page.follow.TabFollow;
import com.jalvilia.page.follow.VideoFollowFragment;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.net.request.SaveWatchHistoryReq;
import com.example.mvvm.mmkv.MMKVUtils;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** The follow tab's bookshelf, followed authors and the merged list, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoFollowTabTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = VideoTestSupport.startServer();
    }

    @After
    public void tearDown() {
        VideoTestSupport.stopServer(server);
    }

    /**
     * Only page 1 with ten entries is read, which is enough for the single book these tests add.
     */
    private static List<NovelBean> shelf() throws InterruptedException {
        BaseResponse<List<NovelBean>> r = call(c -> api().getBookRack(new GetBookRack(1, 10), c));
        return r.getResponseData();
    }

    /** The shelf shows the books added, and deleting one from the list reaches the server. */
    @Test
    public void bookshelfListsBooksAndRemovesOne() throws InterruptedException {
        logIn(server, "shelf@example.com");
        // Book 1001 is added at the server before the fragment is shown, so the fragment's first
        // load lists it.
        call(c -> api().addCollect(new AddCollectReq("1001"), c));
        BookRackFragment fragment = show(new BookRackFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.gvIbsList);
        // layout runs inside the poll because a RecyclerView creates its child rows only during a
        // layout pass once the adapter has data.
        await(() -> {
            layout(list);
            return texts(list).contains("The Lighthouse Letter");
        });
        // The server holds exactly this one book, so an empty shelf later shows that the delete
        // reached it.
        assertEquals(1, shelf().size());

        list.getChildAt(0).performLongClick(); // Details opens the book's detail screen
        // The latest dialog is the sheet the long press opened; its tv_detail starts the detail
        // screen with the book's novelId.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_detail).performClick();
        assertEquals("1001", shadowOf(fragment.getActivity()).getNextStartedActivity().getStringExtra("novelId"));

        list.getChildAt(0).performLongClick(); // the whole tile takes the long press
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_del).performClick();
        // The server is checked first, since the delete is a request; InterruptedException is
        // rethrown unchecked because the lambda cannot throw it.
        await(() -> {
            try {
                return shelf().isEmpty();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        await(() -> { // the shelf drops the book once the server's answer arrives
            layout(list);
            return !texts(list).contains("The Lighthouse Letter");
        });
    }

    /** A drama deleted from the list stays gone when the next page is loaded. */
    @Test
    public void deletedDramaStaysGoneAfterLoadMore() throws InterruptedException {
        logIn(server, "drama@example.com");
        // Drama 2001 is favourited before the fragment loads, so its first page holds that one
        // row.
        call(c -> api().addPlayletFavorites(new AddPlayletFavoritesReq(2001L), c));
        VideoFollowFragment fragment = show(new VideoFollowFragment());
        RecyclerView list = fragment.getBinding().recyclerView;
        await(() -> {
            layout(list);
            return texts(list).contains("Second Chance CEO");
        });
        list.getChildAt(0).performLongClick();
        // The delete is clicked and loadMore fired straight after, without waiting, so the next
        // page's answer can arrive after the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        fragment.getMViewModel().loadMore();  // the user scrolls on
        // Two getPlayletFavorites entries in the server's call log mean both the first load and
        // the loadMore reached it.
        await(() -> server.calls().stream().filter(c -> c.startsWith("getPlayletFavorites")).count() == 2);
        AccountTestSupport.settle();
        layout(list);
        // The drama must stay absent after the second page was loaded into the list.
        assertFalse(texts(list).contains("Second Chance CEO"));
    }

    /** A followed author is listed; the follow button unfollows at the server. */
    @Test
    public void followedAuthorIsListedAndCanBeUnfollowed() throws InterruptedException {
        logIn(server, "fan@example.com");
        // Author 101 is followed at the server, with 1 as the second argument, before the fragment
        // loads.
        call(c -> api().followAuthor(new FollowAuthorReq(101, 1), c));
        AuthorFollowFragment fragment = show(new AuthorFollowFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        await(() -> {
            layout(list);
            return texts(list).contains(fragment.getString(R.string.followed));
        });

        // On a followed row, rl_follow opens a popup, and the unfollow goes ahead only after its
        // ok_tv is clicked.
        list.getChildAt(0).findViewById(R.id.rl_follow).performClick();
        await(() -> Popups.with(fragment.getActivity(), R.id.ok_tv) != null);
        Popups.with(fragment.getActivity(), R.id.ok_tv).findViewById(R.id.ok_tv).performClick();
        // Success is the server's author-follow list becoming empty.
        await(() -> {
            try {
                BaseResponse<List<AuthorFollow>> r = call(c -> api().getAuthorFollow(new GetAuthorFollow(), c));
                return r.getResponseData().isEmpty();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        layout(list);
        // After the unfollow, the row's label changes from the followed string to the follow
        // string.
        assertTrue(texts(list).contains(fragment.getString(R.string.follow)));
    }

    /** The merged list puts the followed dramas and the shelf under their headers. */
    @Test
    public void allTabMergesDramasAndBooks() throws InterruptedException {
        logIn(server, "all@example.com");
        call(c -> api().addCollect(new AddCollectReq("1001"), c));
        call(c -> api().addPlayletFavorites(new AddPlayletFavoritesReq(2001L), c));
        AllFollowFragment fragment = show(new AllFollowFragment());
        RecyclerView list = fragment.getBinding().recyclerView;
        // Waiting for the book is enough here; the drama and the headers are checked afterwards.
        await(() -> {
            layout(list);
            return texts(list).contains("The Lighthouse Letter");
        });
        List<String> shown = texts(list);
        assertTrue(shown.contains("Second Chance CEO"));
        // indexOf finds the first occurrence in the order texts returns them, so each header must
        // come before its item on screen.
        assertTrue(shown.indexOf(fragment.getString(R.string.tab_short)) < shown.indexOf("Second Chance CEO"));
        assertTrue(shown.indexOf(fragment.getString(R.string.books)) < shown.indexOf("The Lighthouse Letter"));
    }

    /** Rule: a guest's drama and author pages load empty, with no login toast nobody asked for. */
    @Test
    public void guestPagesAskNoLogin() throws InterruptedException {
        // No logIn here, so both fragments load as a guest.
        show(new VideoFollowFragment());
        show(new AuthorFollowFragment());
        // One call from each fragment, drama favourites and collectionMediaList, must be logged
        // before the toast check; otherwise the check could pass before either load had run.
        await(() -> server.calls().stream().filter(c -> c.startsWith("getPlayletFavorites") || c.startsWith("collectionMediaList")).count() == 2);
        AccountTestSupport.settle();
        // showedToast looks for a toast with exactly this text.
        assertFalse(ShadowToast.showedToast("Please log in first"));
    }

    /** The follow tab (with short dramas on) shows its four tabs and today's watched minutes from the server. */
    @Test
    public void followTabShowsTabsAndTodaysMinutes() throws InterruptedException {
        logIn(server, "minutes@example.com");
        // The test expects these two records, episodes 200301 and 200302 of series 2003, to add up
        // to the two minutes awaited below.
        call(c -> api().saveWatchHistory(new SaveWatchHistoryReq(2003L, 2003L, 200301L, "fameink"), c));
        call(c -> api().saveWatchHistory(new SaveWatchHistoryReq(2003L, 2003L, 200302L, "fameink"), c));
        // The flag is stored before the tab is shown, so the tab's setup sees short dramas turned
        // on.
        MMKVUtils.INSTANCE.putInt("playlet_is_show", 1);
        TabFollow tab = show(new TabFollow());
        await(() -> "Read 2 minutes".contentEquals(tab.getBinding().tvReadMinute.getText()));
        // The root is laid out so the indicator's tab titles exist as views before texts reads
        // them.
        layout(tab.getBinding().getRoot());
        List<String> titles = texts(tab.getBinding().magicIndicator);
        assertEquals(List.of("All", "Short dramas", "Library", "Authors"), titles);
        // The pager holds one page for each of the four titles.
        assertEquals(4, tab.getBinding().vpFollow.getAdapter().getItemCount());
    }
}
