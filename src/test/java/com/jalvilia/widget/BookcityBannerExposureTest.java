/*
 * Fetches the recommend page from the StubServer through BookCityRepository and puts its banners
 * in a BannerVideoView hosted by a fresh activity. It then pumps the main looper and counts the
 * event reports the server received, by event name. The home type with exposure on must produce
 * exactly one Home_banner_show_1 report even after more idling. The discover type with exposure
 * off must produce none. Each test starts its own server in setUp and stops it in tearDown.
 */
package com.jalvilia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.net.request.RecommendReq;
import com.jalvilia.net.response.Banner;
import com.jalvilia.net.response.RecommendPageResp;
import com.jalvilia.page.bookCity.BookCityRepository;
import com.jalvilia.page.bookCity.BookcityTestSupport;
import com.jalvilia.util.RepeatClickUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** A banner page that stays in sight is reported to the server's event log, once. */
@RunWith(RobolectricTestRunner.class)
public class BookcityBannerExposureTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = BookcityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    /**
     * Stops early once done holds, and asserts nothing, so callers check the outcome themselves.
     * Each round advances the looper clock 50 ms and sleeps 10 ms of real time. Passing () ->
     * false runs every round: 20 rounds advance the clock 1 s.
     */
    private static void idleUntil(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Matches the JSON text "eventName":"<name>" including the closing quote, so
     * Home_banner_show_1 cannot also match a longer name such as Home_banner_show_10.
     */
    private long shows(String eventName) {
        return server.reports().stream().filter(r -> r.contains("\"eventName\":\"" + eventName + "\"")).count();
    }

    /** The banners of the server's recommend page, shown in a banner view of the given type. */
    private BannerVideoView showBanners(int type, boolean exposable) throws InterruptedException {
        // runBlocking calls the suspend repository method from Java by passing the continuation c
        // explicitly. It blocks until the request to the server returns the page.
        RecommendPageResp page = (RecommendPageResp) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new BookCityRepository().getRecommendList(new RecommendReq(), c));
        List<Banner> banners = page.getBannerImageList();
        // The later counts and the content id check depend on the server's recommend page holding
        // exactly these two banners.
        assertEquals(2, banners.size());
        // RepeatClickUtil keeps the last tap of earlier tests (the clock starts again in each): a tap elsewhere clears it.
        RepeatClickUtil.isRepeatClick(Integer.MAX_VALUE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerVideoView view = new BannerVideoView(activity);
        view.exposable = exposable;
        // A full-width, 300-pixel-high content view gives the banner a nonzero on-screen area
        // before its data is set.
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        view.setBannerData(banners, type);
        return view;
    }

    @Test
    public void homeBannerInSightIsReportedToTheServer() throws InterruptedException {
        showBanners(0, true);
        // Allows up to 200 rounds, about 10 s of looper time, for the first report to arrive.
        idleUntil(() -> shows("Home_banner_show_1") > 0, 200);
        assertEquals(1, shows("Home_banner_show_1"));
        String report = server.reports().stream().filter(r -> r.contains("Home_banner_show_1")).findFirst().get();
        // The report is checked as raw JSON text: it must have type show, content id 1 and item
        // type banner. The message argument prints the whole report on failure.
        assertTrue(report, report.contains("\"type\":\"show\"") && report.contains("\"contentId\":\"1\"") && report.contains("\"itemType\":\"banner\""));
        idleUntil(() -> false, 20);  // staying in sight does not report it again
        assertEquals(1, shows("Home_banner_show_1"));
    }

    @Test
    public void discoverBannerIsNotReportedWhileItsViewIsNotExposable() throws InterruptedException {
        showBanners(1, false);
        // Forty rounds with no early exit advance the looper about 2 s, giving any report time to
        // arrive. Neither the discover name nor the home name may then appear.
        idleUntil(() -> false, 40);
        assertEquals(0, shows("Dis_banner_show_1"));
        assertEquals(0, shows("Home_banner_show_1"));
    }
}
