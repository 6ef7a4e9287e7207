/*
 * Checks the reward loop on HomeActivity. Five effective-reading reports make the floating award
 * box on pager page 3 show 10, and tapping the box brings up the task view. Claiming there raises
 * the stub server's points and the shown balance by 10. find and findAnywhere look for a visible
 * view of a given type, first in the activity window and then in the latest dialog, so the task
 * view is found in either place. tearDown releases the BillingManager singleton before stopping
 * the server.
 */
package com.jalvilia.page.home;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.billing.BillingManager;
import com.jalvilia.net.request.AddEffectiveReadingReq;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.widget.FloatAwardView;
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Home's floating box shows the points waiting; its task list claims them and the balance grows. */
@RunWith(RobolectricTestRunner.class)
public class TasksEarnPointsTest {
    private static final String EMAIL = "earn@example.com";
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        BillingManager.getInstance().release();
        AccountTestSupport.stop(server);
    }

    /**
     * Depth-first search that returns the first visible view of the type, or null if there is
     * none. An invisible match is skipped, but its children are still searched.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T r = find(((ViewGroup) v).getChildAt(i), type);
            if (r != null) return r;
        }
        return null;
    }

    private static <T extends View> T findAnywhere(HomeActivity home, Class<T> type) {
        T r = find(home.getWindow().getDecorView(), type);
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog is searched only when the window has no match and some dialog has been
        // shown; otherwise r is returned, null included.
        return r != null || d == null ? r : find(d.getWindow().getDecorView(), type);
    }

    @Test
    public void readMinutesEarnPointsThatTheTaskListClaims() throws InterruptedException {
        logIn(server, EMAIL);
        // Five reading reports of 1 each; the box is then expected to show 10, the same amount the
        // claim later adds to the points.
        for (int i = 0; i < 5; i++) call(c -> api().addEffectiveReading(new AddEffectiveReadingReq("1", "1", 1), c));
        // The balance is captured before the claim, so the final checks compare against before +
        // 10.
        long before = server.points(EMAIL);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager2) home.findViewById(R.id.vp2)).setCurrentItem(3, false);
        FloatAwardView[] box = new FloatAwardView[1];
        await(() -> (box[0] = find(home.getWindow().getDecorView(), FloatAwardView.class)) != null
                && "10".contentEquals(((TextView) box[0].findViewById(R.id.tv_award)).getText()));

        box[0].findViewById(R.id.tv_award).performClick();
        TaskReadBookOrVideoEarnPoinsView[] task = new TaskReadBookOrVideoEarnPoinsView[1];
        await(() -> (task[0] = findAnywhere(home, TaskReadBookOrVideoEarnPoinsView.class)) != null);
        View root = task[0].getRootView();
        TextView balance = root.findViewById(R.id.tiv_my_balance);
        // The balance view first shows the server's current points, so the test waits for that
        // load before claiming and the later increase can be attributed to the claim.
        await(() -> String.valueOf(before).contentEquals(balance.getText()));
        TextView claim = task[0].findViewById(R.id.tv_go_watch);
        assertEquals(home.getString(R.string.key10_finovel), claim.getText().toString());

        claim.performClick();
        await(() -> server.points(EMAIL) == before + 10);
        await(() -> String.valueOf(before + 10).contentEquals(balance.getText()));
        // After the claim, the box label changes from the amount to the key18_finovel string.
        await(() -> home.getString(R.string.key18_finovel).contentEquals(((TextView) box[0].findViewById(R.id.tv_award)).getText()));
    }
}
