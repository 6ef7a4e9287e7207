/*
 * Tests the "watch a video for 10 more points" offer when the ad network has no fill. The splash
 * screen runs first and finishes, and five effective-reading records are sent through the API. The
 * task centre's list is then laid out until the read-or-video task offers its claim. Claiming
 * opens a popup offering the video. Once the popup's count-down ends, tapping the video button
 * ends in a no-ad toast, and the server's point total stays the same.
 */
package com.jalvilia.page.task;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.request.AddEffectiveReadingReq;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.splash.SplashActivity;
import com.jalvilia.page.task.ui.TaskActivity;
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;
import com.jalvilia.widget.dialog.BaseRewardPointDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The task centre's "Watch a video to get 10 more points" asks for a rewarded ad; the network has no fill and the app says no ad is available. */
@RunWith(RobolectricTestRunner.class)
public class TasksRewardNoFillTest {
    /**
     * Login email; it is also the key used to read the account's points from the stub server.
     */
    private static final String EMAIL = "nofill@example.com";
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    /**
     * Depth-first search for the first visible view of the given type. A hidden match is passed
     * over, but its children are still searched.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T r = find(((ViewGroup) v).getChildAt(i), type);
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void watchAVideoForMorePointsReportsNoAd() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);  // the launcher has stored the ad positions
        logIn(server, EMAIL);
        // Records five effective readings through the API before the task centre opens, so the
        // task is ready to be claimed.
        for (int i = 0; i < 5; i++) call(c -> api().addEffectiveReading(new AddEffectiveReadingReq("1", "1", 1), c));
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.srv_taskcenter);
        TaskReadBookOrVideoEarnPoinsView[] task = new TaskReadBookOrVideoEarnPoinsView[1];
        // Each poll lays the list out again and waits until the task's button shows the
        // key10_finovel label, which is the state the claim tap needs.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            task[0] = find(list, TaskReadBookOrVideoEarnPoinsView.class);
            return task[0] != null && activity.getString(R.string.key10_finovel)
                    .contentEquals(((TextView) task[0].findViewById(R.id.tv_go_watch)).getText());
        });
        task[0].findViewById(R.id.tv_go_watch).performClick();  // claims the 10 points read for
        BasePopupView[] offer = new BasePopupView[1];
        // Waits for a popup that contains the double button and whose text is the watch-video
        // string formatted with "10".
        await(() -> (offer[0] = Popups.with(activity, R.id.ll_win_double)) != null
                && activity.getString(R.string.Watch_videos_XXX_coins, "10").contentEquals(((TextView) offer[0].findViewById(R.id.tv_double)).getText()));
        await(() -> !((BaseRewardPointDialog) offer[0]).isCountDown());  // the offer takes taps after its 3 s count-down
        // Points are read after the claim, so the final equality checks only what the failed ad
        // added, which must be nothing.
        long before = server.points(EMAIL);

        offer[0].findViewById(R.id.ll_win_double).performClick();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);  // the loading dialog waits 5 s for the ad to load  // the loading dialog waits 5 s for the ad to load
        // The no-ad message is shown as a toast; Robolectric keeps the latest toast's text so it
        // can be compared.
        await(() -> activity.getString(R.string.no_ad_res).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.points(EMAIL));
    }
}
