/*
 * Hosts InviteAndTaskFragment in a bare AppCompatActivity against a stub server. It checks the
 * fragment's two-page ViewPager: page 0 is the invite page, page 1 is the task centre, and moving
 * to page 1 updates the companion's pagePos. The invite test first runs
 * SplashViewModel.loadStartData and waits for it, so the startup data is loaded before the tab
 * opens. The guest test adds a TaskCenterFragment without logging in.
 */
package com.jalvilia.page.inviteTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.page.invite.InviteFragment;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.splash.SplashViewModel;
import com.jalvilia.page.task.TaskCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The invite & task tab holds the invite page and the task centre; switching tabs is remembered (pagePos). */
@RunWith(RobolectricTestRunner.class)
public class TasksInviteTaskTabTest {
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
    public void taskTabShowsTheTaskCentre() throws InterruptedException {
        logIn(server, "tab@example.com");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InviteAndTaskFragment tab = new InviteAndTaskFragment();
        // commitNow attaches the fragment synchronously, so getBinding returns a ready binding on
        // the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewPager pager = tab.getBinding().vpTask;
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof InviteFragment);

        pager.setCurrentItem(1);
        // pagePos lives on the companion object and is not read at once but polled, so the test
        // waits until the page change has been recorded.
        await(() -> InviteAndTaskFragment.Companion.getPagePos() == 1);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof TaskCenterFragment);
    }

    /** The invite page opens the page menu's invite address with the user's query glued on. */
    @Test
    public void invitePageLoadsItsAddressFromTheMenu() throws InterruptedException {
        SplashViewModel start = new SplashViewModel();
        start.loadStartData();
        // Waits until the splash view model publishes a ready value, so the startup data has
        // loaded before the invite page builds its address.
        await(() -> start.getVmReady().getValue() != null);
        logIn(server, "invite@example.com");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InviteAndTaskFragment tab = new InviteAndTaskFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        InviteFragment[] invite = new InviteFragment[1];
        await(() -> {
            // The invite fragment sits in the tab's child fragment manager, not the activity's; if
            // there are several, the loop keeps the last match.
            for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) if (f instanceof InviteFragment) invite[0] = (InviteFragment) f;
            return invite[0] != null && shadowOf(invite[0].getBinding().webView).getLastLoadedUrl() != null;
        });
        String url = shadowOf(invite[0].getBinding().webView).getLastLoadedUrl();
        // The trailing & requires more query parameters after the user id and token.
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/app_h5_getsharemoney?userid=" + UserSession.getUserId()
                + "&token=" + UserSession.getUserAppToken() + "&"));
    }

    /** A guest's pull to refresh sends nothing and ends at once. */
    @Test
    public void guestRefreshEnds() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TaskCenterFragment tasks = TaskCenterFragment.newInstance(0);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tasks).commitNow();
        // autoRefresh returning true shows that a refresh was started; isRefreshing being false
        // right after it shows that the guest path has already ended it, with no looper idling in
        // between.
        assertTrue(tasks.refreshLayout.autoRefresh());
        assertFalse(tasks.refreshLayout.isRefreshing());
    }
}
