package com.jalvilia.video;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static com.jalvilia.video.VideoTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.billing.BillingManager;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.net.request.DetailShortSeriesReq;
import com.jalvilia.net.request.GetPlayletFavoritesRackReq;
import com.jalvilia.net.request.LastTimeShortSeriesReq;
import com.jalvilia.net.response.DetailShortSeriesResp;
import com.jalvilia.net.response.ShortVideoListResp;
import com.jalvilia.net.response.ShortVideoPlay;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.video.VideoActivity;
import com.jalvilia.page.video.adapter.SampleCoverVideo;
import com.jalvilia.page.video.welderia.ShortVideoActivity;
import com.jalvilia.util.LoginUtil;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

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

import java.time.Duration;

import stubserver.StubServer;
import videomanager.PlayerController;

/** The two players save what is watched, follow a series and take the VIP unlock path. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = VideoTestSupport.startServer();
    }

    @After
    public void tearDown() {
        PlayerController.releaseAll();
        // the screens start the app-wide billing client; later tests start their own
        BillingManager.getInstance().release();
        VideoTestSupport.stopServer(server);
    }

    private static <A extends android.app.Activity> A open(Class<A> screen, long playId, long playNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("playId", playId);
        if (playNo > 0) intent.putExtra("playNo", playNo);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ShortVideoPlay lastWatched() throws InterruptedException {
        BaseResponse<ShortVideoPlay> r = call(c -> api().lastTimeShortSeries(new LastTimeShortSeriesReq(), c));
        return r.getResponseData();
    }

    private static DetailShortSeriesResp detail(long id) throws InterruptedException {
        BaseResponse<DetailShortSeriesResp> r = call(c -> api().detailShortSeries(new DetailShortSeriesReq(id), c));
        return r.getResponseData();
    }

    private static boolean watched(long playletId, int episode) {
        try {
            ShortVideoPlay last = lastWatched();
            return last != null && last.getPlayletId() == playletId && last.getEpisodesNo() == episode;
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The first player shows the series, starts its episode and saves the watch history. */
    @Test
    public void videoActivityPlaysAndSavesWatchHistory() throws InterruptedException {
        logIn(server, "viewer@example.com");
        VideoActivity activity = open(VideoActivity.class, 2003L, 0);
        await(() -> "Lost at the Lighthouse".contentEquals(activity.getBinding().videoDetailPageTitle.getText()));
        await(() -> watched(2003L, 1));
        // the episode's view plays through the shared player
        assertTrue(PlayerController.instance().getPlayerListener() instanceof SampleCoverVideo);
    }

    /** A VIP episode is unlocked with points at the server, then played and saved. */
    @Test
    public void vipEpisodeTakesTheUnlockPath() throws InterruptedException {
        logIn(server, "vip@example.com");
        assertEquals(0, detail(2001L).getList().get(2).isUnlock());
        VideoActivity activity = open(VideoActivity.class, 2001L, 3);
        await(() -> {
            try {
                return detail(2001L).getList().get(2).isUnlock() == 1;
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        await(() -> watched(2001L, 3));
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());
    }

    /** A guest on a VIP episode is sent to log in; nothing is unlocked. */
    @Test
    public void guestOnVipEpisodeIsSentToLogIn() throws InterruptedException {
        VideoActivity activity = open(VideoActivity.class, 2002L, 3);
        await(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && LoginUtil.LOGIN_HOST.equals(next.getComponent().getClassName());
        });
        assertEquals(0, detail(2002L).getList().get(2).isUnlock());
    }

    /** Rule: a guest watches a free episode with no login toast nobody asked for. */
    @Test
    public void guestWatchesWithoutALoginToast() throws InterruptedException {
        ActivityController<ShortVideoActivity> player = Robolectric.buildActivity(ShortVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity.class).putExtra("playId", 2003L)).setup();
        await(() -> "Lost at the Lighthouse".contentEquals(player.get().getBinding().videoDetailPageTitle.getText()));
        AccountTestSupport.settle();
        player.destroy();  // its app-wide bus observers go with it, for the next player a test opens
        assertFalse(ShadowToast.showedToast("Please log in first"));
    }

    /** At phone size the episode list's pager has room, and back in the player shows more dramas without a crash. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void episodeListHasRoomAndBackReturns() throws InterruptedException {
        logIn(server, "layout@example.com");
        VideoActivity activity = open(VideoActivity.class, 2001L, 0);
        await(() -> "Second Chance CEO".contentEquals(activity.getBinding().videoDetailPageTitle.getText()));
        activity.getBinding().bottomVideoLayout.performClick();
        await(() -> Popups.with(activity, R.id.vp_video) != null);
        View pager = Popups.with(activity, R.id.vp_video).findViewById(R.id.vp_video);
        await(() -> pager.getHeight() > 0);
        Popups.latest(activity).dismiss();

        activity.onBackPressed();
        await(() -> activity.getBinding().playGalleryView.getVisibility() == View.VISIBLE);
        // the gallery's rows bind their players, lifting the subtitles, and half a second later play the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
    }

    /** The first player's follow button unfollows the series at the server too. */
    @Test
    public void videoActivityUnfollows() throws InterruptedException {
        logIn(server, "unfollow@example.com");
        VideoActivity activity = open(VideoActivity.class, 2003L, 0);
        await(() -> "Lost at the Lighthouse".contentEquals(activity.getBinding().videoDetailPageTitle.getText()));

        activity.getBinding().followIcon.performClick();
        await(() -> favourites() == 1);
        activity.getBinding().followIcon.performClick();
        await(() -> favourites() == 0);
    }

    /** The second player shows the series and its follow button adds and removes it at the server. */
    @Test
    public void shortVideoActivityFollowsAndUnfollows() throws InterruptedException {
        logIn(server, "pangle@example.com");
        ShortVideoActivity activity = open(ShortVideoActivity.class, 2002L, 0);
        await(() -> "The Dragon's Bride".contentEquals(activity.getBinding().videoDetailPageTitle.getText()));
        await(() -> activity.getMViewModel().getVmRandomPlayletListResp().getValue() != null);

        activity.getBinding().followLayout.performClick();
        await(() -> favourites() == 1);
        activity.getBinding().followLayout.performClick();
        await(() -> favourites() == 0);
        assertNotNull(activity.getMDetailShortSeriesResp());

    }

    private static int favourites() {
        try {
            BaseResponse<ShortVideoListResp> r = call(c -> api().getPlayletFavorites(new GetPlayletFavoritesRackReq(1, 10), c));
            return r.getResponseData().getShortSeriesList().size();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Series details with no episodes do not crash the player when it resumes. */
    @Test
    public void videoActivityResumesWithNoEpisodes() throws InterruptedException {
        logIn(server, "noepisodes@example.com");
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("playId", 2003L)).setup();
        await(() -> player.get().getMDetailShortSeriesResp() != null);
        player.get().getMDetailShortSeriesResp().setList(new java.util.ArrayList<>());
        player.pause().resume();
        assertFalse(player.get().isFinishing());
    }
}
