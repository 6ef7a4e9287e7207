package com.jalvilia.page.inviteTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.page.invite.InviteFragment;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.task.TaskCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 39: the invite & task tab holds the invite page and the task centre; switching tabs is remembered (pagePos). */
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
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewPager pager = tab.getBinding().vpTask;
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof InviteFragment);

        pager.setCurrentItem(1);
        await(() -> InviteAndTaskFragment.Companion.getPagePos() == 1);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof TaskCenterFragment);
    }
}
