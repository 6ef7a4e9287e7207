/*
 * Renders the task-center row of type 5, which holds a horizontal strip of new-user tasks and a
 * vertical list of time-limited tasks. convertTimeLimitedItem wires both RecyclerViews to fresh
 * adapters over the shared newTaskItems and timeTaskItems lists, then subscribes to two
 * EventChannel events. Their payloads reach renderTaskViews (bindTaskViews forwards to it) and
 * renderTimeTaskViews, which store the latest responses, refill the lists and toggle visibility.
 * Task clicks route through handleTaskJump, which maps a task's jumpType to a screen.
 */
package app.taskcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.novel.jalvilia.R;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.me.UserInfoActivity;
import com.jalvilia.page.offer.OfferActivity;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse.NewTaskItem;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.jalvilia.page.task.widget.CenterLayoutManager;
import com.jalvilia.page.task.widget.LinkSpan;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.safedk.android.utils.Logger;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import eventbus.EventChannel;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskCenterNewTaskDelegate implements ItemViewDelegate {
    /**
     * activity serves as context for views, strings and adapters and launches every jump in
     * handleTaskJump; owner scopes both event subscriptions.
     */
    public Activity activity;
    public LifecycleOwner owner;
    public BaseFragment fragment;
    /**
     * Latest responses; each is null until a payload of the matching type arrives, and a later
     * non-null payload of another type leaves the stored one in place.
     */
    public QueryUserMyNewTaskWapResponse newTaskResponse;
    public QueryXianShiTaskWapResponse timeTaskResponse;
    /**
     * Reassigned on every convertTimeLimitedItem call, so they refer to the adapters of the most
     * recent bind; both render methods notify through these fields.
     */
    public BaseRecyclerAdapter<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> timeTaskAdapter;
    public BaseRecyclerAdapter<NewTaskItem> newTaskAdapter;
    /**
     * Backing lists handed to the adapters and item delegates; they are cleared and refilled in
     * place rather than replaced, so those holders keep the same list objects.
     */
    public List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> timeTaskItems = new ArrayList<>();
    public List<NewTaskItem> newTaskItems = new ArrayList<>();

    public TaskCenterNewTaskDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isTimeLimitedItem((TaskCenterItem) item, position);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        convertTimeLimitedItem(holder, (TaskCenterItem) item, position);
    }

    public boolean isTimeLimitedItem(TaskCenterItem taskItem, int position) {
        // Only rows whose taskItemType is 5 are bound by this delegate; position is not consulted.
        return taskItem.taskItemType == 5;
    }

    public void convertTimeLimitedItem(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout rlTimeTask = holder.getView(R.id.rl_time_task);
        // Hidden first so the row stays collapsed until the checks below decide from the stored
        // responses and lists.
        rlTimeTask.setVisibility(View.GONE);
        RelativeLayout rlNewUserTask = holder.getView(R.id.rl_new_user_task);
        RelativeLayout rlNewUserTaskOne = holder.getView(R.id.rl_new_user_task_one);
        TextView tvTimeNewTask = holder.getView(R.id.tv_task_time_new_task);
        TextView tvItemNum = holder.getView(R.id.tv_task_item_num);
        TextView tvItemDoNewTask = holder.getView(R.id.tv_task_item_do_new_task);
        // The header action jumps to the first task in state 3, the same task the horizontal strip
        // scrolls to.
        tvItemDoNewTask.setOnClickListener(v -> {
            doFirstReadyTask(v);
        });
        RecyclerView rvRewUserTask = holder.getView(R.id.rv_new_user_task);
        TextView tvTime = holder.getView(R.id.tv_task_time);
        TextView tvItemName = holder.getView(R.id.tv_task_item_name);
        RelativeLayout rlGold = holder.getView(R.id.rl_task_gold);
        TextView tvItemGold = holder.getView(R.id.tv_task_item_gold);
        TextView tvItemTag = holder.getView(R.id.tv_task_item_tag);
        TextView tvItemInfo = holder.getView(R.id.tv_task_item_info);
        ImageView ivItemDown = holder.getView(R.id.iv_task_item_down);
        TextView tvItemDo = holder.getView(R.id.tv_task_item_do);
        View vItemBottomLine = holder.getView(R.id.v_item_bottom_line);

        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        rvRewUserTask.setLayoutManager(centerLayoutManager);
        newTaskAdapter = new BaseRecyclerAdapter<>(activity, newTaskItems);
        newTaskAdapter.addItemViewDelegate(new NewTaskItemDelegate(activity, newTaskItems));
        rvRewUserTask.setAdapter(newTaskAdapter);
        View viewLine = holder.getView(R.id.view_line);
        RecyclerView rvTimeTask = holder.getView(R.id.rv_limited_task);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvTimeTask.setLayoutManager(linearLayoutManager);
        timeTaskAdapter = new BaseRecyclerAdapter<>(activity, timeTaskItems);
        timeTaskAdapter.addItemViewDelegate(new TimeLimitedTaskDelegate(activity, timeTaskItems));
        rvTimeTask.setAdapter(timeTaskAdapter);
        // The second check runs last and so decides: with both lists empty the row is hidden even
        // when a response is stored. The same pair closes both render methods.
        if (newTaskResponse == null && timeTaskResponse == null) {
            rlTimeTask.setVisibility(View.GONE);
        } else {
            rlTimeTask.setVisibility(View.VISIBLE);
        }
        if (newTaskItems.size() == 0 && timeTaskItems.size() == 0) {
            rlTimeTask.setVisibility(View.GONE);
        } else {
            rlTimeTask.setVisibility(View.VISIBLE);
        }
        // Subscribes with an observer holding this bind's views, so each bind adds one subscriber;
        // the view order matches the parameters of bindTaskViews and renderTaskViews.
        EventChannel.get(LiveDataConst.TaskCenterNewTaskDate.name()).observeEvent(owner, new TaskCenterObserver(this,
                tvTimeNewTask,
                tvItemNum,
                rvRewUserTask,
                rlNewUserTask,
                rlNewUserTaskOne,
                tvTime,
                tvItemName,
                rlGold,
                tvItemGold,
                tvItemTag,
                tvItemInfo,
                ivItemDown,
                tvItemDo,
                rlTimeTask));

        // Time-limited payloads go straight to renderTimeTaskViews with the three views it needs.
        EventChannel.get(LiveDataConst.TaskCenterTimeTaskDate.name()).observeEvent(owner, response -> renderTimeTaskViews(rvTimeTask, viewLine, rlTimeTask, response));
    }

    /**
     * Draws a new-task payload. With two or more tasks it fills the strip, shows the date range
     * and progress title, and scrolls to the first task in state 3. With exactly one task it hides
     * the strip and fills the single-task card. With an empty or null list it clears the items and
     * hides the new-user section. newTaskAdapter must already be set by convertTimeLimitedItem.
     */
    public final void renderTaskViews(TextView tvTimeNewTask,
                                      TextView tvItemNumTitle,
                                      RecyclerView rvNewUserTask,
                                      RelativeLayout rlNewUserTask,
                                      RelativeLayout rlNewUserTaskOne,
                                      TextView tvTime,
                                      TextView tvItemName,
                                      RelativeLayout rlGold,
                                      TextView tvItemGold,
                                      TextView tvItemTag,
                                      TextView tvItemInfo,
                                      ImageView ivItemDown,
                                      TextView tvItemDo,
                                      RelativeLayout rlTimeTask,
                                      Object o) {
        if (o != null) {
            if (o instanceof QueryUserMyNewTaskWapResponse) {
                newTaskResponse = (QueryUserMyNewTaskWapResponse) o;
            }
            if (newTaskResponse.itemList != null && newTaskResponse.itemList.size() > 0) {
                if (newTaskResponse.itemList.size() > 1) {
                    // The range is shown as "begin-end" only when both local times are non-empty;
                    // otherwise the view is hidden rather than left showing earlier text.
                    if (TextUtils.isEmpty(newTaskResponse.beginTimeLocal) || TextUtils.isEmpty(newTaskResponse.endTimeLocal)) {
                        tvTimeNewTask.setVisibility(View.GONE);
                    } else {
                        tvTimeNewTask.setText(newTaskResponse.beginTimeLocal + "-" + newTaskResponse.endTimeLocal);
                        tvTimeNewTask.setVisibility(View.VISIBLE);
                    }
                    // 任务达成
                    if (null != newTaskResponse.itemList && newTaskResponse.itemList.size() > 0) {
                        // The format receives the task count twice, the total gold and the
                        // progress count; two spaces are appended, and the last of them carries
                        // the click spans below.
                        String number = activity.getString(R.string.days_must_completed, "" + newTaskResponse.itemList.size(), newTaskResponse.totalGold, newTaskResponse.processNum, "" + newTaskResponse.itemList.size()) + "  ";
                        if (!TextUtils.isEmpty(number)) {
                            // Colors text matching processNum, used as a regular expression, in
                            // #FCA600; with start and end both 0 the span covers exactly the
                            // match.
                            SpannableString content = highlightText(activity, number, newTaskResponse.processNum, "#FCA600", 0, 0);
                            LinkSpan clickSpan = new LinkSpan(activity, v -> onEmptyClick(v));
                            // For a title of length 20 both spans cover index 19 to 20, the final
                            // appended space; the LinkSpan action does nothing, while the
                            // NewTaskTipsSpan opens the tips dialog.
                            content.setSpan(clickSpan, number.length() - 1, number.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            NewTaskTipsSpan newTaskTipsSpan = new NewTaskTipsSpan(TaskCenterNewTaskDelegate.this);
                            content.setSpan(newTaskTipsSpan, number.length() - 1, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvItemNumTitle.setText(content);
                            // LinkMovementMethod is what lets the TextView deliver taps to its
                            // ClickableSpans.
                            tvItemNumTitle.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                    newTaskItems.clear();
                    newTaskItems.addAll(newTaskResponse.itemList);
                    newTaskAdapter.notifyDataSetChanged();
                    // Scrolls to the first task whose taskState is 3; for example, states [1, 3,
                    // 3] scroll to index 1, and with no such task the strip does not move.
                    for (int i = 0; i < newTaskResponse.itemList.size(); i++) {
                        if (newTaskResponse.itemList.get(i).taskState == 3) {
                            rvNewUserTask.smoothScrollToPosition(i);
                            break;
                        }
                    }
                    rlNewUserTask.setVisibility(View.VISIBLE);
                    rlNewUserTaskOne.setVisibility(View.GONE);
                } else {
                    // The single task is still copied into newTaskItems, which keeps the
                    // rlTimeTask check below true even though the strip is hidden.
                    newTaskItems.clear();
                    newTaskItems.addAll(newTaskResponse.itemList);
                    newTaskAdapter.notifyDataSetChanged();
                    NewTaskItem newTaskItem = newTaskResponse.itemList.get(0);
                    if (TextUtils.isEmpty(newTaskResponse.beginTimeLocal) || TextUtils.isEmpty(newTaskResponse.endTimeLocal)) {
                        tvTime.setVisibility(View.GONE);
                    } else {
                        tvTime.setText(newTaskResponse.beginTimeLocal + "-" + newTaskResponse.endTimeLocal);
                        tvTime.setVisibility(View.VISIBLE);
                    }
                    if (newTaskItem != null) {
                        tvItemName.setText(newTaskItem.tasktitle);
                        // An empty gold or tag clears the text as well as hiding the view, so a
                        // reused view shows no earlier value.
                        if (!TextUtils.isEmpty(newTaskItem.gold)) {
                            rlGold.setVisibility(View.VISIBLE);
                            tvItemGold.setText("+" + newTaskItem.gold);
                        } else {
                            tvItemGold.setText("");
                            rlGold.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(newTaskItem.tag)) {
                            tvItemTag.setVisibility(View.VISIBLE);
                            tvItemTag.setText(newTaskItem.tag);
                        } else {
                            tvItemTag.setText("");
                            tvItemTag.setVisibility(View.GONE);
                        }
                        tvItemInfo.setText(newTaskItem.taskinro);
                        // Deferred with post until the text is laid out; before layout
                        // getLineCount returns 0 and the toggle would be hidden.
                        tvItemInfo.post(() -> {
                            setupExpandToggle(tvItemInfo, ivItemDown, newTaskItem);
                        });
                        // The listener captures this task object, so only a later payload rebinds
                        // it to a new one.
                        tvItemDo.setOnClickListener(v -> onTaskDoClick(newTaskItem, v));
                    }
                    rlNewUserTaskOne.setVisibility(View.VISIBLE);
                    rlNewUserTask.setVisibility(View.GONE);
                }
            } else {
                // An empty or null list clears the strip's items, which hides rlTimeTask below
                // when no time-limited items exist either.
                newTaskItems.clear();
                newTaskAdapter.notifyDataSetChanged();
                rlNewUserTask.setVisibility(View.GONE);
            }
        } else {
            // A null payload hides only the new-user section and keeps the stored response and
            // items.
            rlNewUserTask.setVisibility(View.GONE);
        }
        if (newTaskResponse == null && timeTaskResponse == null) {
            rlTimeTask.setVisibility(View.GONE);
        } else {
            rlTimeTask.setVisibility(View.VISIBLE);
        }
        if (newTaskItems.size() == 0 && timeTaskItems.size() == 0) {
            rlTimeTask.setVisibility(View.GONE);
        } else {
            rlTimeTask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops taps RepeatClickUtil flags as repeats for this view id, then opens the target of the
     * single-task card.
     */
    public final void onTaskDoClick(NewTaskItem newTaskItem, View v) {
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        handleTaskJump(newTaskItem);
    }

    /**
     * Reads the stored response, not newTaskItems, and does nothing when no task is in state 3.
     */
    private void doFirstReadyTask(View v) {
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        if (newTaskResponse != null && newTaskResponse.itemList != null && newTaskResponse.itemList.size() > 0) {
            for (NewTaskItem item : newTaskResponse.itemList) {
                if (item.taskState == 3) {
                    handleTaskJump(item);
                    break;
                }
            }
        }
    }

    /**
     * Acts only on a non-null task in state 3 with a non-empty jumpType while the user is logged
     * in. Any other case does nothing, including a jumpType with no case below. "3" and "5" open
     * the book-city tab and post the jumpType on JumpToLuckyDraw. "2" opens the book-city tab
     * only, "4" opens the flow tab and "1" opens the user-info screen. "8", "7" and "13" open
     * OfferActivity with 4, 3 and 1.
     */
    public final void handleTaskJump(NewTaskItem newTaskItem) {
        if (newTaskItem == null) {
            return;
        }
        if (3 == newTaskItem.taskState && !TextUtils.isEmpty(newTaskItem.jumpType)) {
            if (LoginUtil.INSTANCE.isLogin(activity)) {
                switch (newTaskItem.jumpType) {
                    case "3":
                    case "5":
                        startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                        EventChannel.get(LiveDataConst.JumpToLuckyDraw.name()).postEvent(newTaskItem.jumpType);
                        break;
                    case "2":
                        startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                        break;
                    case "8":
                        if (LoginUtil.INSTANCE.isLogin(activity)) {
                            OfferActivity.Companion.open(activity, 4);
                        }
                        break;
                    case "7":
                        if (LoginUtil.INSTANCE.isLogin(activity)) {
                            OfferActivity.Companion.open(activity, 3);
                        }
                        break;
                    case "13":
                        if (LoginUtil.INSTANCE.isLogin(activity)) {
                            OfferActivity.Companion.open(activity, 1);
                        }
                        break;
                    case "4":
                        startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                        break;
                    // 完善个人信息
                    case "1":
                        startActivitySafely(activity, UserInfoActivity.Companion.getIntent(activity));
                        break;
                }
            }
        }
    }

    /**
     * Draws a time-limited payload. A non-empty list fills and shows the vertical list and its
     * divider, while an empty or null list clears the items and hides both. A null payload hides
     * both but keeps the stored response and items. A non-null payload of another type reuses the
     * stored timeTaskResponse.
     */
    public final void renderTimeTaskViews(RecyclerView rvTimeTask, View viewLine, RelativeLayout rlTimeTask, Object response) {
        if (response != null) {
            if (response instanceof QueryXianShiTaskWapResponse) {
                timeTaskResponse = (QueryXianShiTaskWapResponse) response;
            }
            List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> itemList = timeTaskResponse.itemList;
            // 限时任务
            if (itemList != null && itemList.size() > 0) {
                rvTimeTask.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                timeTaskItems.clear();
                timeTaskItems.addAll(timeTaskResponse.itemList);
                timeTaskAdapter.notifyDataSetChanged();
            } else {
                timeTaskItems.clear();
                timeTaskAdapter.notifyDataSetChanged();
                rvTimeTask.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }
        } else {
            rvTimeTask.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        if (newTaskResponse == null && timeTaskResponse == null) {
            rlTimeTask.setVisibility(View.GONE);
        } else {
            rlTimeTask.setVisibility(View.VISIBLE);
        }
        if (newTaskItems.size() == 0 && timeTaskItems.size() == 0) {
            rlTimeTask.setVisibility(View.GONE);
        } else {
            rlTimeTask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a SpannableString of text with a foreground color span over a regex match; start
     * widens the span to the left and end to the right. For text "done 2/5", regex "2", start 0
     * and end 2, the match at 5..6 becomes a span over 5..8, "2/5". An invalid pattern, bad color
     * string or out-of-range span is swallowed by the catch, and the string is returned without
     * further spans.
     */
    public static SpannableString highlightText(Context context, String text, String regex, String color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
                spannableString = new SpannableString(text);
                spannableString.setSpan(colorSpan, matcher.start() - start, matcher.end() + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {
        }
        return spannableString;
    }

    /**
     * No-op action for the LinkSpan in the progress title; the tips dialog comes from the
     * NewTaskTipsSpan set on the same range.
     */
    private static void onEmptyClick(View v) {
    }

    /**
     * Must run after tvTaskDesc is laid out. Text over two lines is clamped to two and shows the
     * toggle, whose icon is chosen from item.isOpen; two lines or fewer hide the toggle.
     */
    public static void setupExpandToggle(TextView tvTaskDesc, ImageView ivDetailToggle, NewTaskItem item) {
        int lineCount = tvTaskDesc.getLineCount();
        if (lineCount > 2) {
            tvTaskDesc.setMaxLines(2); // 默认收起，只显示两行
            ivDetailToggle.setVisibility(View.VISIBLE);

            // 根据当前状态设置图标
            if (item.isOpen) {
                ivDetailToggle.setImageResource(R.drawable.icon_task_info_up);
            } else {
                ivDetailToggle.setImageResource(R.drawable.icon_task_info_down);
            }

            ivDetailToggle.setOnClickListener(v -> {
                toggleExpand(item, tvTaskDesc, ivDetailToggle, v);
            });
        } else {
            ivDetailToggle.setVisibility(View.GONE);
        }
    }

    /**
     * Flips item.isOpen, so the state lives on the task object and is read again by
     * setupExpandToggle when the item is rebound. Open means up to 300 lines and the up icon;
     * closed means two lines and the down icon. Repeat taps are dropped first.
     */
    public static void toggleExpand(NewTaskItem item, TextView tvTaskDesc, ImageView ivDetailToggle, View v) {
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        if (item.isOpen) {
            item.isOpen = false;
            tvTaskDesc.setMaxLines(2);
            ivDetailToggle.setImageResource(R.drawable.icon_task_info_down);
        } else {
            item.isOpen = true;
            tvTaskDesc.setMaxLines(300);
            ivDetailToggle.setImageResource(R.drawable.icon_task_info_up);
        }
    }

    /**
     * Static accessor used by NewTaskTipsSpan to reach the activity for the tips dialog.
     */
    public static Activity getActivity(TaskCenterNewTaskDelegate delegate) {
        return delegate.activity;
    }

    /**
     * Static entry that forwards every argument unchanged to renderTaskViews on the given
     * delegate; its parameter order matches the order TaskCenterObserver is constructed with.
     */
    public static void bindTaskViews(TaskCenterNewTaskDelegate delegate,
                                     TextView tvTimeNewTask,
                                     TextView tvItemNumTitle,
                                     RecyclerView rvNewUserTask,
                                     RelativeLayout rlNewUserTask,
                                     RelativeLayout rlNewUserTaskOne,
                                     TextView tvTime,
                                     TextView tvItemName,
                                     RelativeLayout rlGold,
                                     TextView tvItemGold,
                                     TextView tvItemTag,
                                     TextView tvItemInfo,
                                     ImageView ivItemDown,
                                     TextView tvItemDo,
                                     RelativeLayout rlTimeTask,
                                     Object o) {
        delegate.renderTaskViews(
                tvTimeNewTask,
                tvItemNumTitle,
                rvNewUserTask,
                rlNewUserTask,
                rlNewUserTaskOne,
                tvTime,
                tvItemName,
                rlGold,
                tvItemGold,
                tvItemTag,
                tvItemInfo,
                ivItemDown,
                tvItemDo,
                rlTimeTask,
                o
        );
    }

    /**
     * Starts the intent on activity, or returns without action when the intent is null.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
