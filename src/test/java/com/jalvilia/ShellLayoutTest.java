/*
 * Runs HomeActivity under Robolectric at a fixed phone screen size, against a StubServer on a free
 * port. setUp clears the session, points the ApiSettings base-URL property at that server and
 * writes two MMKV flags before the activity is built and idled. The helpers let tests poll the
 * main looper until a condition holds, find a tab's fragment by its class's simple name, find the
 * first shown and laid-out view with an id, and tap a view through the window. One test checks
 * that each tab's page fills the pager above the tab bar. The other closes the new-user task popup
 * and taps a book cover, then looks for the intent that opens the novel detail.
 */
package com.jalvilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.BillingManager;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** At a phone's size the home screen lays each tab's page out, and a tap on a book in the book city opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShellLayoutTest {
    /**
     * Index i here is handed to setCurrentItem, so this order must follow the pager adapter's tab
     * order.
     */
    private static final List<String> PAGES = List.of("BookCityFragment", "ShortVideoFragment",
            "InviteAndTaskFragment", "TabFollow", "MeFragment");
    private StubServer server;
    private HomeActivity home;

    @Before
    public void setUp() {
        // Cleared before the server starts, so no login left by an earlier test reaches
        // HomeActivity's first requests.
        UserSession.clearUserInfo();
        // Port 0 lets the system pick a free port, and baseUrl() carries that port into the
        // property the network layer reads.
        server = StubServer.start(0);
        System.setProperty(com.jalvilia.net.ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
        // Both keys are written before buildActivity, so anything the activity reads from them
        // while starting already sees false.
        MMKVUtils.INSTANCE.putBoolean("show_privacy", false);
        MMKVUtils.INSTANCE.putBoolean("First_Open_App", false);
        // setup() drives the activity through create, start, resume and visible; the idle that
        // follows runs the tasks those steps posted.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // BillingManager is reached through getInstance, so releasing it here keeps its state from
        // carrying into the next test.
        AccountTestSupport.stop(server);
        BillingManager.getInstance().release();
    }

    /** Lets the main looper run frames (layout passes) and the server's answers until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper by 20 ms and sleeps 10 ms of real time so the
        // server's threads can answer. After 500 rounds (10 s of looper time) the assert fails the
        // test if done still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Only the activity's top-level fragment manager is searched, so nested fragments are not
     * found; null means no such page is attached yet.
     */
    private Fragment page(String name) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(name)) return f;
        return null;
    }

    /**
     * Depth-first, with each parent checked before its children. A match must also be shown and
     * have a height, so hidden or not-yet-laid-out views with the same id are passed over.
     */
    private static View firstWithId(View v, int id) {
        if (v.getId() == id && v.isShown() && v.getHeight() > 0) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstWithId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /** A finger down and up at the middle of the view, through the window as a user's tap goes. */
    private void tap(View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // Window position plus half the size gives the centre; a 200×300 view at (100, 400) is
        // tapped at (200, 550).
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = home.getWindow().getDecorView();
        // Dispatching through the decor view means hit-testing picks the view under that point,
        // just as a real touch would. The up event is stamped 50 ms after the down.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click work the up event posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabsPageTakesTheRoomAboveTheTabBar() throws InterruptedException {
        ViewPager2 pager = home.findViewById(R.id.vp2);
        View bar = home.findViewById(R.id.bottomNavigationView);
        // Heights are zero until a layout pass has run, so the test waits for the pager before
        // comparing positions.
        await(() -> pager.getHeight() > 0);
        assertTrue(bar.getHeight() > 0);
        assertTrue(pager.getBottom() <= bar.getTop());
        for (int i = 0; i < PAGES.size(); i++) {
            // false switches pages without a smooth scroll, so there is no animation to wait
            // through.
            pager.setCurrentItem(i, false);
            String name = PAGES.get(i);
            // page(name) is looked up again on each poll because a tab's fragment may only be
            // created once its page is selected.
            await(() -> page(name) != null && page(name).getView() != null && page(name).getView().getHeight() > 0);
            // Equal heights mean the page's root view takes the pager's whole height.
            assertEquals(pager.getHeight(), page(name).getView().getHeight());
        }
    }

    @Test
    public void tappingABookCoverInTheBookCityOpensItsDetail() throws InterruptedException {
        // a new user first gets the new-user task list over the home screen, and closes it
        await(() -> Popups.with(home, R.id.iv_close_task_dialog) != null
                && firstWithId(Popups.with(home, R.id.iv_close_task_dialog), R.id.srv_task_list) != null);
        // The await above made sure the popup's task list was shown and laid out before the close
        // button is tapped.
        tap(Popups.with(home, R.id.iv_close_task_dialog).findViewById(R.id.iv_close_task_dialog));
        await(() -> Popups.latest(home) == null);

        // Covers appear only after the book city's data arrives from the server, so this waits for
        // a laid-out iv_img.
        await(() -> page("BookCityFragment") != null && page("BookCityFragment").getView() != null
                && firstWithId(page("BookCityFragment").getView(), R.id.iv_img) != null);
        tap(firstWithId(page("BookCityFragment").getView(), R.id.iv_img));
        Intent started;
        // getNextStartedActivity removes intents in start order. Intents for other screens are
        // skipped until the detail one appears; if the queue runs out first, started is null and
        // the assert fails.
        do {
            started = shadowOf(home).getNextStartedActivity();
        } while (started != null && !started.getComponent().getClassName().endsWith("NovelDetailActivity"));
        assertNotNull(started);
        assertNotNull(started.getStringExtra("novelId"));
    }
}
