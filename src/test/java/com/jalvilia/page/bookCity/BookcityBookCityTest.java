/*
 * Robolectric tests that host BookCityFragment or RankFragment in a bare FragmentActivity and
 * check, against a StubServer, what those screens show and which screens they start. Each test
 * starts a new server in setUp and stops it in tearDown. Server answers arrive asynchronously, so
 * every check first polls with await, which idles the main looper until a condition holds. The
 * helpers texts, guessLikeBooks and pageCalls read the shown text, count the guess-you-like models
 * in the recommend list, and count the recommend-page requests in the server's log.
 */
package com.jalvilia.page.bookCity;

import static com.jalvilia.page.bookCity.BookcityTestSupport.all;
import static com.jalvilia.page.bookCity.BookcityTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.jalvilia.net.response.BookRecommend;
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp;
import com.jalvilia.net.response.InteractiveTask;
import com.jalvilia.page.bookCity.recommend.RecommendFragment;
import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.util.DateStampUtil;
import com.example.mvvm.bus.Bus;

import com.jalvilia.page.rank.RankFragment;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The book city tab loads the server's columns and its recommend page shows the recommended books; guess you like pages to its end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BookcityBookCityTest {
    /**
     * Replaced in every setUp, so no test sees another test's call log or stored data.
     */
    private StubServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Runs before the server starts, so the channels are empty by the time this test's
        // fragment subscribes and posts to Bus.
        BookcityTestSupport.clearEventChannels();
        server = BookcityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Stops this test's server through the account tests' helper.
        AccountTestSupport.stop(server);
    }

    /**
     * Keeps the order of the views given, which all() returns in layout order, so indexes match
     * rows on screen.
     */
    private static List<String> texts(List<TextView> views) {
        List<String> l = new ArrayList<>();
        for (TextView v : views) l.add(v.getText().toString());
        return l;
    }

    @Test
    public void recommendPageShowsTheServersBooks() throws InterruptedException {
        // setup() takes the host through create, start and resume, so the fragment added next
        // reaches the resumed state.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCityFragment fragment = new BookCityFragment();
        // commitNow runs the transaction at once, so getView() is non-null on the next line and
        // await can read it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the four columns of the server's catalog list, the first one (Recommend) open
        await(() -> fragment.getTexts().size() == 4);
        assertEquals(List.of("Recommend", "Ranking", "Romance", "Fantasy"), fragment.getTexts());
        // editors' choice: the two books with the most hits
        await(() -> all(fragment.getView(), R.id.tv_book_name).size() >= 2);
        // Layout order puts the editors' choice rows first, so indexes 0 and 1 are those two
        // books.
        List<String> shown = texts(all(fragment.getView(), R.id.tv_book_name));
        assertEquals("The Map of Ember Hill", shown.get(0));
        assertEquals("The Lighthouse Letter", shown.get(1));
        // Only membership is checked, because the position of the new-books row is not fixed here.
        assertTrue(shown.contains("Clockwork Orchard"));  // in the new books
    }

    /** Floating tasks that all weigh 0 give the weighted pick nothing: the book city stays up with the gold box hidden. */
    @Test
    public void floatingTasksOfNoWeightShowNoTask() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCityFragment fragment = new BookCityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A response with one floating task is built by hand and given to the view model directly,
        // with no server call.
        GetUserIsRewardWaitReceiveResp resp = new GetUserIsRewardWaitReceiveResp();
        resp.suspensionList = List.of(new InteractiveTask(0, "1", "7", "", "", "", 0));
        // setValue on the main thread reaches an active observer at once, so the visibility can be
        // checked without await.
        fragment.getMViewModel().getVmGetUserIsRewardWaitReceiveResp().setValue(resp);
        assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.iv_gold_box).getVisibility());
    }

    /**
     * Returns 0 while the list or its adapter does not exist yet, so await can poll it before the
     * page is built. Every model is cast to BookRecommend, so a model of any other type would
     * throw.
     */
    private static int guessLikeBooks(RecommendFragment page) {
        int n = 0;
        RecyclerView list = page.getRecycleView();
        List<Object> models = list == null || list.getAdapter() == null ? null : ((BindingAdapter) list.getAdapter()).getModels();
        if (models != null) for (Object m : models)
            if (((BookRecommend) m).getType() == BookRecommend.Companion.getLIKE_ITEM()) n++;
        return n;
    }

    /**
     * The count includes the first page's request, so callers compare it against a baseline and do
     * not test an absolute number.
     */
    private long pageCalls() {
        return server.calls().stream().filter(c -> c.startsWith("getHomePageRecommendList")).count();
    }

    @Test
    public void guessYouLikeLoadsMoreUntilTheServerHasNoMore() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCityFragment fragment = new BookCityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A one-element array lets the lambda passed to await store the fragment it finds.
        RecommendFragment[] page = new RecommendFragment[1];
        await(() -> {
            // If more than one RecommendFragment is attached, the last one in the child manager's
            // list is kept.
            for (Fragment f : fragment.getChildFragmentManager().getFragments()) if (f instanceof RecommendFragment) page[0] = (RecommendFragment) f;
            return page[0] != null && guessLikeBooks(page[0]) > 0;
        });
        int first = guessLikeBooks(page[0]);
        PageRefreshLayout more = page[0].getPageRefreshLayout();
        // scrolling the list to its end asks the server for the next page
        long asked = pageCalls();
        RecyclerView list = page[0].getRecycleView();
        // Scrolling to the last adapter position brings the end of the list into view, which is
        // what triggers load-more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The condition is an equality, so two extra requests would fail the await just as none
        // would.
        await(() -> pageCalls() == asked + 1);
        // the user pulls for more until the list says there is none
        await(() -> !more.isLoading() && !more.autoLoadMore());
        // The count is the same as after the first page, so the later pages added no
        // guess-you-like models.
        assertEquals(first, guessLikeBooks(page[0]));  // the four books are not repeated
    }

    @Test
    public void rankTabNumbersBooksByTheServersOrder() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RankFragment fragment = new RankFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits for exactly four number views, one per book in the server's ranking.
        await(() -> all(fragment.getView(), R.id.tv_number).size() == 4);
        assertEquals(List.of("1", "2", "3", "4"), texts(all(fragment.getView(), R.id.tv_number)));
        assertEquals("The Map of Ember Hill", texts(all(fragment.getView(), R.id.tv_bookname)).get(0));  // most hits
    }

    /**
     * Runs on the smaller default screen, so the first row is tapped only once part of it is
     * actually visible in the window.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")  // Robolectric's default screen
    public void rankingPageShowsARankedBookThatOpensOnATap() throws InterruptedException {
        MMKVUtils.INSTANCE.putString("app_task_dialog_show_data", DateStampUtil.getTodayStamp());  // task list seen today
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCityFragment fragment = new BookCityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.getTexts().size() == 4);
        // Passing false skips the smooth-scroll animation, so the pager is on Ranking at once.
        fragment.getBinding().vpBookCity.setCurrentItem(1, false);  // Ranking
        Rect seen = new Rect();
        // getGlobalVisibleRect fills seen with the row's visible area in window coordinates, and
        // the wait holds until that area has a non-zero height.
        await(() -> !all(fragment.getView(), R.id.ll_book_item).isEmpty()
                && all(fragment.getView(), R.id.ll_book_item).get(0).getGlobalVisibleRect(seen) && seen.height() > 0);
        // a finger down and up on the shown part of the first row, through the window
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Sending the events through the decor view makes the window hit-test down to the row,
        // unlike performClick. Both events share the same down time, and the up follows 50 ms
        // later.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        // Runs the click that the row posts after the up event, so the detail activity's start is
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each started intent can be read
        // only once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1003", started.getStringExtra("novelId"));  // The Map of Ember Hill, ranked first
    }

    @Test
    public void pickedColumnOpensItsPageAndUnknownOnesAreIgnored() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCityFragment fragment = new BookCityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.getTexts().size() == 4);
        // Position 2 is the third column, Romance in the server's catalog list.
        Bus.INSTANCE.post("Switch_Novel_Column", 2);  // as a tap in ColumnWorkActivity does
        await(() -> fragment.getBinding().vpBookCity.getCurrentItem() == 2);
        // There are four columns (indexes 0 to 3), so 4 is one past the end, and -1 is below the
        // start.
        Bus.INSTANCE.post("Switch_Novel_Column", 4);  // past the last column
        Bus.INSTANCE.post("Switch_Novel_Column", -1);
        // Delivers the two posts, so if either were applied the pager would have moved away from 2
        // by the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.getBinding().vpBookCity.getCurrentItem());
    }
}
