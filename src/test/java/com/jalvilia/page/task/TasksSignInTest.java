/*
 * Three tests of the task centre. The sign-in row, once labelled by the sign-in list answer,
 * raises the account's points on the stub server when tapped. A new-user task answer with a single
 * item shows that task as one card. A daily-task panel delegate bound twice leaves only the second
 * view holder reacting to later posts on the daily-task event channel.
 */
package com.jalvilia.page.task;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.ui.TaskActivity;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.taskcenter.TaskDailyPanelDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import eventbus.EventChannel;
import stubserver.StubServer;

/** In the task centre, the sign-in button signs the day in (the check-in ad has no fill) and the points grow. */
@RunWith(RobolectricTestRunner.class)
public class TasksSignInTest {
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
    public void signInButtonSignsTheDayIn() throws InterruptedException {
        logIn(server, "signin@example.com");
        // Baseline for the points check at the end.
        long before = server.points("signin@example.com");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.srv_taskcenter);
        await(() -> {
            // The row ignores taps until getSignInList's answer has reached it (it then labels the button).
            TextView check = list.findViewById(R.id.tv_check);
            // A non-empty label shows the getSignInList answer has reached the row.
            return check != null && check.length() > 0;
        });
        View signIn = list.findViewById(R.id.rl_btn);
        signIn.performClick();
        // Polls up to 500 times, sleeping 10 ms each time (about 5 s), and runs queued main-looper
        // work on each pass. It stops as soon as the points rise; the assert below then shows
        // whether the loop timed out first.
        for (int i = 0; i < 500 && server.points("signin@example.com") <= before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(server.points("signin@example.com") > before);
    }

    /** A new-user task answer with exactly one task shows that task as the single card. */
    @Test
    public void aSingleNewUserTaskShowsAsItsCard() throws InterruptedException {
        // No login here: the card is driven by the response posted below, not by the server.
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.srv_taskcenter);
        // Lays the list out on each poll until the row holding the time-limited tasks exists.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 8000);
            return list.findViewById(R.id.rl_time_task) != null;
        });
        // Builds a response from JSON with exactly one itemList entry and posts it straight to the
        // fragment, with no server involved.
        TaskCenterFragment.postNewTaskData(QueryUserMyNewTaskWapResponse.getclazz("{\"itemList\":[{\"taskid\":\"71\","
                + "\"tasktitle\":\"Read your first chapter\",\"gold\":\"30\",\"taskState\":3,\"jumpType\":\"2\"}],"
                + "\"processNum\":\"0\",\"totalGold\":\"30\",\"beginTimeLocal\":\"\",\"endTimeLocal\":\"\"}"));
        // Delivers the posted data on the main looper before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_time_task).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_new_user_task_one).getVisibility());
    }

    /** A daily-task panel row bound again leaves no observer on the views it was bound to before. */
    @Test
    public void aReboundDailyPanelNoLongerUpdatesItsOldViews() {
        // A plain FragmentActivity serves as both context and lifecycle owner for the delegate.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EventChannel<Object> dailyTasks = EventChannel.get(LiveDataConst.TaskCenterDailyTaskDate.name());
        // An empty daily list is posted before either holder is bound.
        dailyTasks.post(QueryUserMyDailyTaskWapResponse.getclazz("{\"list\":[]}"));
        TaskDailyPanelDelegate delegate = new TaskDailyPanelDelegate(activity, activity, null);
        FrameLayout parent = new FrameLayout(activity);
        // Two holders made from the same layout stand in for one row that is bound, recycled and
        // bound again.
        ViewHolder old = ViewHolder.createViewHolder(activity, parent, delegate.getItemViewLayoutId());
        ViewHolder now = ViewHolder.createViewHolder(activity, parent, delegate.getItemViewLayoutId());
        // The same item is bound into both holders, old first and now second.
        delegate.convert(old, new TaskCenterItem(6), 0);
        delegate.convert(now, new TaskCenterItem(6), 0);
        // A one-task list arrives after both bindings. Only the holder bound last should show it;
        // the old one keeps GONE, which shows it no longer observes the channel.
        dailyTasks.post(QueryUserMyDailyTaskWapResponse.getclazz("{\"list\":[{\"taskid\":\"1\"}]}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, now.getView(R.id.rv_daily_task).getVisibility());
        assertEquals(View.GONE, old.getView(R.id.rv_daily_task).getVisibility());
    }
}
