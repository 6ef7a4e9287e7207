/*
 * Binds every time-limited task row, because isForItem accepts all items, and sends its action
 * button to the matching screen. bindItem fills the time range, title, reward, tag and HTML
 * description. After layout it shrinks descriptions longer than two lines and shows a toggle icon.
 * The expanded state lives in the item's isOpen field, so it lasts across rebinds. Clicks on the
 * button, icon and text are filtered through RepeatClickUtil, and the button routes by the item's
 * type string to a link jump or a Home tab.
 */
package app.taskcenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.novel.jalvilia.R;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse.TimeLimiterTaskItem;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.RepeatClickUtil;
import com.safedk.android.utils.Logger;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import net.nightwhistler.htmlspanner.HtmlSpanner;

public class TimeLimitedTaskDelegate implements ItemViewDelegate<TimeLimiterTaskItem> {
    public Activity activity;
    /**
     * The same list the adapter displays; it is used only to find the last position, whose divider
     * is hidden.
     */
    public List<TimeLimiterTaskItem> items;

    public TimeLimitedTaskDelegate(Activity activity, List<TimeLimiterTaskItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout2;
    }

    @Override
    public boolean isForViewType(TimeLimiterTaskItem timeLimiterTaskItem, int position) {
        return isForItem(timeLimiterTaskItem, position);
    }

    @Override
    public void convert(ViewHolder holder, TimeLimiterTaskItem timeLimiterTaskItem, int position) {
        bindItem(holder, timeLimiterTaskItem, position);
    }

    public void bindItem(ViewHolder holder, TimeLimiterTaskItem timeLimiterTaskItem, int position) {
        TextView startTimeTextView = holder.getView(R.id.tv_task_time);
        TextView taskTitleTextView = holder.getView(R.id.tv_task_item_name);
        RelativeLayout rlReward = holder.getView(R.id.rl_task_gold);
        TextView rewardTextView = holder.getView(R.id.tv_task_item_gold);
        TextView limitedTextView = holder.getView(R.id.tv_task_item_tag);
        TextView taskInfoTextView = holder.getView(R.id.tv_task_item_info);
        taskInfoTextView.setMaxLines(5);
        ImageView downImageView = holder.getView(R.id.iv_task_item_down);
        TextView doShareTextView = holder.getView(R.id.tv_task_item_do);
        View bottomLineView = holder.getView(R.id.v_item_bottom_line);
        List<TimeLimiterTaskItem> list = this.items;
        if (list != null) {
            // Example: with 4 items, position 3 hides the bottom line and positions 0 to 2 show
            // it; if items is null the divider keeps its recycled state.
            if (position == list.size() - 1) {
                bottomLineView.setVisibility(View.GONE);
            } else {
                bottomLineView.setVisibility(View.VISIBLE);
            }
        }

        // Shown only when both ends are present, as begin and end joined by "-".
        if (!TextUtils.isEmpty(timeLimiterTaskItem.beginTimeLocal) && !TextUtils.isEmpty(timeLimiterTaskItem.endTimeLocal)) {
            startTimeTextView.setVisibility(View.VISIBLE);
            startTimeTextView.setText(timeLimiterTaskItem.beginTimeLocal + "-" + timeLimiterTaskItem.endTimeLocal);
        } else {
            startTimeTextView.setVisibility(View.GONE);
        }
        taskTitleTextView.setText(timeLimiterTaskItem.tasktitle);
        if (!TextUtils.isEmpty(timeLimiterTaskItem.gold)) {
            rlReward.setVisibility(View.VISIBLE);
            // Example: a gold value of "50" is shown as "+50".
            rewardTextView.setText("+" + timeLimiterTaskItem.gold);
        } else {
            // Cleared as well as hidden, so a recycled holder does not keep the previous row's
            // reward.
            rewardTextView.setText("");
            rlReward.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(timeLimiterTaskItem.tag)) {
            limitedTextView.setVisibility(View.VISIBLE);
            limitedTextView.setText(timeLimiterTaskItem.tag);
        } else {
            limitedTextView.setText("");
            limitedTextView.setVisibility(View.GONE);
        }
        // HtmlSpanner is tried first; if it throws, the platform Html.fromHtml parses the same
        // text. An empty description becomes "".
        try {
            taskInfoTextView.setText(TextUtils.isEmpty(timeLimiterTaskItem.taskinro) ? "" : new HtmlSpanner().fromHtml(timeLimiterTaskItem.taskinro));
        } catch (Exception th) {
            taskInfoTextView.setText(TextUtils.isEmpty(timeLimiterTaskItem.taskinro) ? "" : Html.fromHtml(timeLimiterTaskItem.taskinro));
        }
        // Raised to 300 before layout so the posted check measures the full line count;
        // setupDescriptionToggle then cuts it to 2 if needed.
        taskInfoTextView.setMaxLines(300);
        // Hidden until the posted check knows whether the text runs past two lines.
        downImageView.setVisibility(View.GONE);
        // Posted so it runs after layout, when getLineCount reflects the new text.
        taskInfoTextView.post(() -> setupDescriptionToggle(taskInfoTextView, downImageView, timeLimiterTaskItem));

        // Replaced on every bind, so the listener always acts on the item bound now.
        doShareTextView.setOnClickListener(view -> handleItemClick(timeLimiterTaskItem, view));
    }

    public boolean isForItem(TimeLimiterTaskItem timeLimiterTaskItem, int position) {
        return true;
    }

    public static void setupDescriptionToggle(TextView descriptionTextView, ImageView toggleImageView, TimeLimiterTaskItem timeLimiterTaskItem) {
        // With more than two lines the text is cut to two, and the icon reflects isOpen; with two
        // or fewer, the icon is hidden and this method sets no listeners.
        if (descriptionTextView.getLineCount() > 2) {
            descriptionTextView.setMaxLines(2);
            toggleImageView.setVisibility(View.VISIBLE);
            if (timeLimiterTaskItem.isOpen) {
                toggleImageView.setImageResource(R.drawable.icon_task_info_up);
            } else {
                toggleImageView.setImageResource(R.drawable.icon_task_info_down);
            }
            // The icon and the text both toggle the same item state through two methods with
            // identical bodies.
            toggleImageView.setOnClickListener(v -> toggleDescriptionExpanded(timeLimiterTaskItem, descriptionTextView, toggleImageView, v));
            descriptionTextView.setOnClickListener(v -> toggleDescription(timeLimiterTaskItem, descriptionTextView, toggleImageView, v));
        } else {
            toggleImageView.setVisibility(View.GONE);
        }
    }

    public static void toggleDescription(QueryXianShiTaskWapResponse.TimeLimiterTaskItem timeLimiterTaskItem, TextView descriptionTextView, ImageView toggleImageView, View v) {
        // Repeat clicks are detected by view id, so a quick second tap is ignored.
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        // Flips isOpen and switches between 2 lines with a down icon and 300 lines with an up
        // icon.
        if (timeLimiterTaskItem.isOpen) {
            timeLimiterTaskItem.isOpen = false;
            descriptionTextView.setMaxLines(2);
            toggleImageView.setImageResource(R.drawable.icon_task_info_down);
            return;
        }
        timeLimiterTaskItem.isOpen = true;
        descriptionTextView.setMaxLines(300);
        toggleImageView.setImageResource(R.drawable.icon_task_info_up);
    }

    public static void toggleDescriptionExpanded(QueryXianShiTaskWapResponse.TimeLimiterTaskItem timeLimiterTaskItem, TextView descriptionTextView, ImageView toggleImageView, View v) {
        // Same repeat-click guard and flip as toggleDescription, used by the icon.
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        if (timeLimiterTaskItem.isOpen) {
            timeLimiterTaskItem.isOpen = false;
            descriptionTextView.setMaxLines(2);
            toggleImageView.setImageResource(R.drawable.icon_task_info_down);
            return;
        }
        timeLimiterTaskItem.isOpen = true;
        descriptionTextView.setMaxLines(300);
        toggleImageView.setImageResource(R.drawable.icon_task_info_up);
    }

    /**
     * 处理限时任务 不同状态的点击跳转
     */
    public final void handleItemClick(TimeLimiterTaskItem timeLimiterTaskItem, View v) {
        // The guard is keyed by the button's view id, so a quick second tap does nothing.
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        // A null or empty type does nothing.
        if (!TextUtils.isEmpty(timeLimiterTaskItem.type)) {
            String type = timeLimiterTaskItem.type;
            switch (type) {
                case "7":
                case "8":
                case "9":
                    // "taskid=<id>&" is appended directly to linkurl with no separator, so linkurl
                    // must already end with "?" or "&"; a linkurl ending in "?" and taskid "42"
                    // give that linkurl followed by "taskid=42&".
                    LinkJumper.jump(this.activity, "2", timeLimiterTaskItem.linkurl + "taskid=" + timeLimiterTaskItem.taskid + "&");
                    return;
                case "10":
                    // For type 10, an empty timeLimtType opens Tab_Flow; a non-empty one opens it
                    // only when it is "6", and any other value does nothing.
                    String timeLimtType = timeLimiterTaskItem.timeLimtType;
                    if (!TextUtils.isEmpty(timeLimtType)) {
                        switch (timeLimtType) {
                            case "6":
                                startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                                return;
                            default:
                                return;
                        }
                    }
                    startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                    return;
                // Type 20 opens the Tab_Invite tab of HomeActivity.
                case "20":
                    //邀请
                    startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Invite"));
                    return;
                // Any other type does nothing.
                default:
                    return;
            }
        }
    }

    /**
     * Logs a fixed message, then starts the intent on the given activity unless the intent is
     * null.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
