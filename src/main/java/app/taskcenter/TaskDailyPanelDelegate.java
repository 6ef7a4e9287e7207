/*
 * Renders the task-center item of type 6 as one daily panel that merges three sources: a daily
 * task list, a read challenge and earn-point tasks for reading and video. Each bind builds a fresh
 * inner adapter over the shared dailyTaskItems list, sets the first visibility from the cached
 * responses, then swaps in three new EventChannel observers tied to lifecycleOwner. Each observer
 * stores its response in a field and recomputes visibility. The outer rl_daily_task container is
 * hidden by these paths only when none of the other sources has cached data. updateDailyTasks
 * needs bindItem to have set adapter first.
 */
package app.taskcenter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.novel.jalvilia.R;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.EarnPointTaskPosition;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.EarnPointTaskListResp;
import com.jalvilia.net.response.QueryEarnPointTaskListResp;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.item.TaskDailyDelegate;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.page.task.widget.ReadEarnPointView;
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import eventbus.EventChannel;

public class TaskDailyPanelDelegate implements ItemViewDelegate<TaskCenterItem> {
    /**
     * Raw list shared by reference with the inner adapter and TaskDailyDelegate; updateDailyTasks
     * changes it in place, so the rows update without a new adapter.
     */
    public List dailyTaskItems = new ArrayList();
    public Activity activity;
    /**
     * Replaced on every bind; updateDailyTasks notifies whichever adapter the latest bind created.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * Cached earn-point response; with dailyTaskResp and readChallengeDetail, whether it is null
     * decides if the other paths may hide the container.
     */
    public QueryEarnPointTaskListResp earnPointTaskResp;
    public QueryUserMyDailyTaskWapResponse dailyTaskResp;
    public LifecycleOwner lifecycleOwner;
    public QueryReadChallengeDetailResp readChallengeDetail;
    public BaseFragment fragment;
    /**
     * Kept between binds so the next bind can unregister these exact instances before it adds new
     * ones.
     */
    private Observer<Object> dailyTaskObserver;
    private Observer<Object> readChallengeObserver;
    private Observer<Object> earnPointTaskObserver;

    public TaskDailyPanelDelegate(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment baseFragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = baseFragment;
    }

    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_daily_task_layout;
    }

    public boolean isForViewType(TaskCenterItem dailyLayout, int pos) {
        return isDailyTaskItem(dailyLayout, pos);
    }

    public boolean isDailyTaskItem(TaskCenterItem dailyLayout, int pos) {
        // Only items whose taskItemType equals 6 use this layout; the position is ignored.
        return dailyLayout.taskItemType == 6;
    }

    public void convert(ViewHolder holder, TaskCenterItem dailyLayout, int pos) {
        bindItem(holder, dailyLayout, pos);
    }

    public void bindItem(ViewHolder holder, TaskCenterItem taskCenterItem, int position) {
        RelativeLayout rlDailyTask = (RelativeLayout) holder.getView(R.id.rl_daily_task);
        ReadEarnPointView readEarnPointView = (ReadEarnPointView) holder.getView(R.id.readEarnPointView);
        TaskReadBookOrVideoEarnPoinsView taskBookEarnPoint = (TaskReadBookOrVideoEarnPoinsView) holder.getView(R.id.readBookView);
        TaskReadBookOrVideoEarnPoinsView taskVideoEarnPoint = (TaskReadBookOrVideoEarnPoinsView) holder.getView(R.id.readVideoView);
        // Hidden first, then shown below once any source turns out to have data.
        rlDailyTask.setVisibility(View.GONE);
        RecyclerView rvDailyTask = (RecyclerView) holder.getView(R.id.rv_daily_task);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        rvDailyTask.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        // A new adapter on every bind, but over the same dailyTaskItems instance, so rows already
        // cached show at once.
        this.adapter = new BaseRecyclerAdapter(this.activity, this.dailyTaskItems);
        this.adapter.addItemViewDelegate(new TaskDailyDelegate(this.activity, this.lifecycleOwner, this.dailyTaskItems));
        rvDailyTask.setAdapter(this.adapter);
        if (this.dailyTaskItems.size() > 0) {
            rlDailyTask.setVisibility(View.VISIBLE);
            rvDailyTask.setVisibility(View.VISIBLE);
        } else {
            rvDailyTask.setVisibility(View.GONE);
            QueryReadChallengeDetailResp readChallenge = this.readChallengeDetail;
            // dailyTaskResp is not checked here because the item list is already known to be
            // empty; the container stays hidden unless the read challenge or earn-point data
            // exists.
            if (readChallenge == null && this.earnPointTaskResp == null) {
                rlDailyTask.setVisibility(View.GONE);
            }
        }
        QueryReadChallengeDetailResp currentReadChallenge = this.readChallengeDetail;
        if (currentReadChallenge != null) {
            readEarnPointView.setVisibility(View.VISIBLE);
            rlDailyTask.setVisibility(View.VISIBLE);
            readEarnPointView.setData(currentReadChallenge);
        } else {
            readEarnPointView.setVisibility(View.GONE);
        }
        // These observers are registered against lifecycleOwner on every bind, in place of the
        // previous bind's, and each one re-renders from its channel's value.
        if (this.dailyTaskObserver != null) {
            // Checking only dailyTaskObserver is enough: the three observers are assigned together
            // below, so they are either all null or all set.
            EventChannel.get(LiveDataConst.TaskCenterDailyTaskDate.name()).removeObserver(this.dailyTaskObserver);
            EventChannel.get(LiveDataConst.READ_EARN_POINT.name()).removeObserver(this.readChallengeObserver);
            EventChannel.get(LiveDataConst.TaskCenterEarnPointTask.name()).removeObserver(this.earnPointTaskObserver);
        }
        // Each lambda captures this bind's views, so later emissions update the most recently
        // bound holder, not an older recycled one.
        this.dailyTaskObserver = data -> updateDailyTasks(rlDailyTask, rvDailyTask, data);
        this.readChallengeObserver = data -> updateReadChallenge(readEarnPointView, rlDailyTask, data);
        this.earnPointTaskObserver = data -> bindEarnPointTask(rlDailyTask, taskBookEarnPoint, taskVideoEarnPoint, readEarnPointView, data);
        EventChannel.get(LiveDataConst.TaskCenterDailyTaskDate.name()).observe(this.lifecycleOwner, this.dailyTaskObserver);
        EventChannel.get(LiveDataConst.READ_EARN_POINT.name()).observe(this.lifecycleOwner, this.readChallengeObserver);
        EventChannel.get(LiveDataConst.TaskCenterEarnPointTask.name()).observe(this.lifecycleOwner, this.earnPointTaskObserver);
    }

    public final void updateReadChallenge(ReadEarnPointView readEarnPointView, RelativeLayout rlDailyTask, Object data) {
        // Any value that is not a QueryReadChallengeDetailResp, null included, falls through and
        // clears the cached challenge.
        if (data != null && (data instanceof QueryReadChallengeDetailResp)) {
            this.readChallengeDetail = (QueryReadChallengeDetailResp) data;
            readEarnPointView.setVisibility(View.VISIBLE);
            rlDailyTask.setVisibility(View.VISIBLE);
            readEarnPointView.setData(this.readChallengeDetail);
            return;
        }
        // This checks the cached responses, not the item list, so a cached daily response with an
        // empty list still keeps the container in its current state.
        if (this.dailyTaskResp == null && this.earnPointTaskResp == null) {
            readEarnPointView.setVisibility(View.GONE);
            rlDailyTask.setVisibility(View.GONE);
        }
        this.readChallengeDetail = null;
        readEarnPointView.setVisibility(View.GONE);
    }

    public final void updateDailyTasks(RelativeLayout rlDailyTask, RecyclerView rvDailyTask, Object data) {
        if (data != null) {
            // A non-null value of another type keeps the previously cached response, and the code
            // below renders from that response again.
            if (data instanceof QueryUserMyDailyTaskWapResponse) {
                this.dailyTaskResp = (QueryUserMyDailyTaskWapResponse) data;
            }
            List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> list = this.dailyTaskResp.list;
            if (list != null && list.size() > 0) {
                rlDailyTask.setVisibility(View.VISIBLE);
                rvDailyTask.setVisibility(View.VISIBLE);
                // Cleared and refilled in the same list the adapter holds, then notified, so the
                // adapter never needs to be replaced.
                this.dailyTaskItems.clear();
                this.dailyTaskItems.addAll(this.dailyTaskResp.list);
                this.adapter.notifyDataSetChanged();
            } else {
                this.dailyTaskItems.clear();
                this.adapter.notifyDataSetChanged();
                rvDailyTask.setVisibility(View.GONE);
                if (this.readChallengeDetail == null && this.earnPointTaskResp == null) {
                    rlDailyTask.setVisibility(View.GONE);
                }
            }
        } else {
            if (this.readChallengeDetail == null && this.earnPointTaskResp == null) {
                rlDailyTask.setVisibility(View.GONE);
            }
            rvDailyTask.setVisibility(View.GONE);
        }
        // A final pass driven by dailyTaskItems. Example: data is null while 3 rows are cached;
        // the branch above hides the list, then this check shows both the container and the list
        // again, because null data never clears the rows.
        if (this.dailyTaskItems.size() > 0) {
            rlDailyTask.setVisibility(View.VISIBLE);
            rvDailyTask.setVisibility(View.VISIBLE);
            return;
        }
        rvDailyTask.setVisibility(View.GONE);
        QueryReadChallengeDetailResp readChallenge = this.readChallengeDetail;
        if (readChallenge == null && this.earnPointTaskResp == null) {
            rlDailyTask.setVisibility(View.GONE);
        }
    }

    public final void bindEarnPointTask(RelativeLayout rlDailyTask, TaskReadBookOrVideoEarnPoinsView taskBookEarnPoint, TaskReadBookOrVideoEarnPoinsView taskVideoEarnPoint, ReadEarnPointView readEarnPointView, Object data) {
        // Only a QueryEarnPointTaskListResp with a non-empty list is cached and drawn; otherwise
        // earnPointTaskResp keeps its earlier value.
        if (data != null && (data instanceof QueryEarnPointTaskListResp)) {
            QueryEarnPointTaskListResp queryEarnPointTaskListResp = (QueryEarnPointTaskListResp) data;
            if (queryEarnPointTaskListResp.getList().size() > 0) {
                rlDailyTask.setVisibility(View.VISIBLE);
                this.earnPointTaskResp = queryEarnPointTaskListResp;
                for (EarnPointTaskListResp item : queryEarnPointTaskListResp.getList()) {
                    // Rows are matched by task class code, and codes other than these two are
                    // ignored; this loop only ever shows the book and video views.
                    if ("richang_read_earn".equals(item.getTaskClassCode())) {
                        taskBookEarnPoint.setVisibility(View.VISIBLE);
                        taskBookEarnPoint.setData(item, EarnPointTaskPosition.TASK_PAGE);
                    }
                    if ("richang_playlet_earn".equals(item.getTaskClassCode())) {
                        // Example: a list with a read row and a video row has size 2, so the video
                        // view loses its background; a list holding only the video row has size 1
                        // and gets bg_read_earn_point.
                        if (this.earnPointTaskResp.getList().size() > 1) {
                            taskVideoEarnPoint.setBackground(null);
                        } else {
                            taskVideoEarnPoint.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_read_earn_point));
                        }
                        taskVideoEarnPoint.setVisibility(View.VISIBLE);
                        taskVideoEarnPoint.setData(item, EarnPointTaskPosition.TASK_PAGE);
                    }
                }
                return;
            }
        }
        // Reached for null, other types or an empty list; the container and the read-challenge
        // view are hidden only when neither the daily data nor the read challenge is cached.
        if (this.dailyTaskResp == null && this.readChallengeDetail == null) {
            readEarnPointView.setVisibility(View.GONE);
            rlDailyTask.setVisibility(View.GONE);
        }
    }
}
