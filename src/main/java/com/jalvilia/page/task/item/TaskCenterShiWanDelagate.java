/*
 * Renders one task-center row with a trial-task section: a grid of tasks, a top-three ranking with
 * reward text and a countdown, and an earn-point panel. bindItemView paints the row from the
 * responses cached in the fields, then subscribes three EventChannel observers so that later
 * pushes of top-detail, task-list and earn-point data repaint the same views through
 * bindTopDetail, updateTaskList and updateMultipleDetail. Together, the cached topDetail and
 * multipleDetail decide whether the rank header shows and which title is used, and a null push
 * clears its own field. A single countDownTimer is replaced for each new countdown and cancelled
 * when the lifecycle owner is destroyed.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import popup.DialogFactory;
import eventbus.EventChannel;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.taskcenter.ShiWanViewObserver;

import com.example.mvvm.base.BaseFragment;
import com.novel.jalvilia.R;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.dialog.TaskShiWanRulesDialog;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse;
import com.jalvilia.page.task.widget.EarnPointView;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.SimpleCountDownTimer;
import com.jalvilia.widget.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as an item delegate that claims rows by item type and as a lifecycle observer that can
 * cancel the countdown.
 */
public class TaskCenterShiWanDelagate implements ItemViewDelegate, LifecycleEventObserver {
    public BaseFragment fragment;
    public Activity activity;
    public LifecycleOwner lifecycleOwner;
    /**
     * The one running countdown, replaced whenever top-detail data carries a positive
     * countDownTime, and cancelled and nulled on destroy.
     */
    public SimpleCountDownTimer countDownTimer;
    /**
     * Last ranking response received; it is null until one arrives or after a null push, and the
     * click handlers read it.
     */
    public QueryShiWanTopDetailResponse topDetail;
    /**
     * Last earn-point response; while it is non-null, the rank header stays visible even without
     * ranking data.
     */
    public QueryShiWanMultipleDetailResponse multipleDetail;
    public QueryShiWanListResponse listResponse;
    /**
     * Backing list shared by reference with the grid adapter and TaskShiWanDelegate, so
     * updateTaskList edits it in place rather than replacing it.
     */
    public List taskItems = new ArrayList();
    /**
     * Recreated on every bindItemView, and updateTaskList notifies whichever adapter was created
     * last.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * The three current subscriptions are kept so a rebind can detach them before subscribing new
     * ones bound to the new views.
     */
    private ShiWanViewObserver topDetailObserver;
    private Observer taskListObserver;
    private Observer earnPointObserver;

    public TaskCenterShiWanDelagate(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment fragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
        // Registration lets onStateChanged receive the destroy event that cancels the timer.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_task_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // The adapter passes items as Object, and each one is cast to TaskCenterItem before the
        // type check.
        return isShiWanItem((TaskCenterItem) item, position);
    }

    public boolean isShiWanItem(TaskCenterItem item, int position) {
        // Only rows whose taskItemType equals 4 use this layout.
        return item.taskItemType == 4;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindItemView(holder, (TaskCenterItem) item, position);
    }

    /**
     * Looks up every view of the row and resets the content, rank and rank-name sections to
     * hidden. It then reveals sections from the cached fields and finally resubscribes to the
     * three data channels with observers bound to these views.
     */
    public void bindItemView(ViewHolder holder, TaskCenterItem item, int position) {
        TextView tvShiwanTitle = holder.getView(R.id.tv_shiwan_title);
        EarnPointView earnPointView = holder.getView(R.id.earnPointView);
        RelativeLayout rlShiWanContent = holder.getView(R.id.rl_shiwan_content);
        RelativeLayout rlShiWanBottom = holder.getView(R.id.rl_rank_bottom);
        // The bottom bar opens the ranking link, and tvRule below opens the rules dialog.
        rlShiWanBottom.setOnClickListener(this::onLinkClick);

        // These start hidden because a reused holder may keep visibility from an earlier bind; the
        // branches below show them again only when the cached data supports it.
        rlShiWanContent.setVisibility(View.GONE);
        RelativeLayout rlShiWanTop = holder.getView(R.id.rl_rank_top);
        RelativeLayout rlShiWanRank = holder.getView(R.id.rl_shiwan_rank);
        AppCompatTextView tvRankName = holder.getView(R.id.tv_rank_name);
        rlShiWanRank.setVisibility(View.GONE);
        tvRankName.setVisibility(View.GONE);

        RelativeLayout rlRankOne = holder.getView(R.id.rl_rank_one);
        RoundImageView rivOnePhoto = holder.getView(R.id.riv_user_photo_one);
        AppCompatTextView tvNameOne = holder.getView(R.id.tv_name_one);
        TextView tvGoldOne = holder.getView(R.id.tv_gold_one);

        RelativeLayout rlRankTwo = holder.getView(R.id.rl_rank_two);
        RoundImageView rivTwoPhoto = holder.getView(R.id.riv_user_photo_two);
        AppCompatTextView tvNameTwo = holder.getView(R.id.tv_name_two);
        TextView tvGoldTwo = holder.getView(R.id.tv_gold_two);

        RelativeLayout rlRankThere = holder.getView(R.id.rl_rank_there);
        RoundImageView rivThereePhoto = holder.getView(R.id.riv_user_photo_there);
        AppCompatTextView tvNameThere = holder.getView(R.id.tv_name_there);
        TextView tvGoldThere = holder.getView(R.id.tv_gold_there);

        AppCompatTextView tvRankInfo = holder.getView(R.id.tv_rank_info);

        //排行规则
        AppCompatTextView tvRule = holder.getView(R.id.tv_rule);
        TextView tvCountDownDay = holder.getView(R.id.tv_countdown_day);
        // 小时
        TextView tvCountDownHour = holder.getView(R.id.tv_countdown_hour);
        // 分
        TextView tvCountDownMin = holder.getView(R.id.tv_countdown_min);
        // 秒
        TextView tvCountDownSec = holder.getView(R.id.tv_countdown_sec);
        tvRule.setText(activity.getString(R.string.rules_rank) + ">");
        tvRule.setOnClickListener(this::onTaskRuleClick);

        RecyclerView rvShiwanTask = holder.getView(R.id.rv_shiwan_task);
        // Tasks are laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        rvShiwanTask.setLayoutManager(layoutManager);
        // A fresh adapter over the same taskItems list, so tasks received earlier show at once
        // without waiting for a new push.
        adapter = new BaseRecyclerAdapter(activity, taskItems);
        TaskShiWanDelegate taskShiWanDelegate = new TaskShiWanDelegate(activity,lifecycleOwner, taskItems);
        adapter.addItemViewDelegate(taskShiWanDelegate);
        rvShiwanTask.setAdapter(adapter);

        // The task grid and its container show only when the list has entries.
        if (taskItems.size() > 0) {
            rvShiwanTask.setVisibility(View.VISIBLE);
            rlShiWanContent.setVisibility(View.VISIBLE);
        } else {
            rvShiwanTask.setVisibility(View.GONE);
            rlShiWanContent.setVisibility(View.GONE);
        }
        // With earn-point data, the rank header shows with its begin-end range, the panel gets the
        // data and the title switches. Without it, the title falls back to the trial-task string
        // and the panel hides.
        if (multipleDetail != null) {
            rlShiWanRank.setVisibility(View.VISIBLE);
            rlShiWanTop.setVisibility(View.VISIBLE);
            rlShiWanBottom.setVisibility(View.VISIBLE);
            tvRankName.setVisibility(View.VISIBLE);
            tvRankName.setText(multipleDetail.beginTimeLocal + "-" + multipleDetail.endTimeLocal);
            earnPointView.setVisibility(View.VISIBLE);
            earnPointView.setData(multipleDetail);
            tvShiwanTitle.setText(R.string.shiwan_earn_point);
        } else {
            tvShiwanTitle.setText(R.string.trial_mission_tasks);
            earnPointView.setVisibility(View.GONE);
        }

        //最外容器
        if (topDetail != null) {
            // The reward line needs both totalReward and tragetNum. Each is wrapped in bold
            // coloured font tags and placed into a format string, and Html.fromHtml turns that
            // markup into styled text; if either value is missing, the line is cleared.
            if (!TextUtils.isEmpty(topDetail.totalReward) && !TextUtils.isEmpty(topDetail.tragetNum)) {
                String tragetNum = "<b><font color='#FF493E' >" + topDetail.tragetNum + "</font></b>";
                String totalReward = "<b><font color='#FF493E' >" + topDetail.monetaryUnit + topDetail.totalReward + "</font></b>";
                String shareContent = activity.getString(R.string.top_app_game_gold_coins_share, tragetNum, totalReward);
                tvRankInfo.setText(Html.fromHtml(shareContent));
            } else {
                tvRankInfo.setText("");
            }
            //当前排行
            if (topDetail.topItems != null && topDetail.topItems.size() > 0) {
                rlShiWanRank.setVisibility(View.VISIBLE);
                rlShiWanTop.setVisibility(View.VISIBLE);
                rlShiWanBottom.setVisibility(View.VISIBLE);
                tvRankName.setVisibility(View.VISIBLE);
                if (topDetail.topItems != null && topDetail.topItems.size() >= 1) {
                    rlRankOne.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem firstItem = topDetail.topItems.get(0);
                    // Glide shows default_photo while the avatar loads and if loading fails, and
                    // dontAnimate skips the transition.
                    com.bumptech.glide.Glide.with(activity).load(firstItem.photo).dontAnimate().
                            error(com.belsavan.easyad.R.drawable.default_photo).
                            placeholder(com.belsavan.easyad.R.drawable.default_photo).into(rivOnePhoto);
                    // A null or empty name or gold value is shown as an empty string.
                    tvNameOne.setText(!TextUtils.isEmpty(firstItem.nickName) ? firstItem.nickName : "");
                    tvGoldOne.setText(!TextUtils.isEmpty(firstItem.totalGold) ? firstItem.totalGold : "");
                    tvGoldOne.setVisibility(View.VISIBLE);

                } else {
                    rlRankOne.setVisibility(View.VISIBLE);

                    rivOnePhoto.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tvNameOne.setText(R.string.to_be_listed);
                    tvGoldOne.setVisibility(View.INVISIBLE);
                }

                if (topDetail.topItems != null && topDetail.topItems.size() >= 2) {
                    rlRankTwo.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem secondItem = topDetail.topItems.get(1);
                    com.bumptech.glide.Glide.with(activity).load(secondItem.photo).dontAnimate().
                            error(com.belsavan.easyad.R.drawable.default_photo).
                            placeholder(com.belsavan.easyad.R.drawable.default_photo).into(rivTwoPhoto);
                    tvNameTwo.setText(!TextUtils.isEmpty(secondItem.nickName) ? secondItem.nickName : "");
                    tvGoldTwo.setText(!TextUtils.isEmpty(secondItem.totalGold) ? secondItem.totalGold : "");
                    tvGoldTwo.setVisibility(View.VISIBLE);
                } else {
                    rlRankTwo.setVisibility(View.VISIBLE);

                    rivTwoPhoto.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tvNameTwo.setText(R.string.to_be_listed);
                    tvGoldTwo.setVisibility(View.GONE);
                }

                if (topDetail.topItems != null && topDetail.topItems.size() >= 3) {
                    rlRankThere.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem thereItem = topDetail.topItems.get(2);
                    com.bumptech.glide.Glide.with(activity).load(thereItem.photo).dontAnimate().
                            error(com.belsavan.easyad.R.drawable.default_photo).
                            placeholder(com.belsavan.easyad.R.drawable.default_photo).into(rivThereePhoto);
                    tvNameThere.setText(!TextUtils.isEmpty(thereItem.nickName) ? thereItem.nickName : "");
                    tvGoldThere.setText(!TextUtils.isEmpty(thereItem.totalGold) ? thereItem.totalGold : "");
                    tvGoldThere.setVisibility(View.VISIBLE);

                } else {
                    rlRankThere.setVisibility(View.VISIBLE);

                    rivThereePhoto.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tvNameThere.setText(R.string.to_be_listed);
                    tvGoldThere.setVisibility(View.GONE);

                }
            } else {
                // When there are no entries yet but a taskId exists, all three slots show
                // placeholders. Without a taskId, the rank views keep the visibility already set
                // in this bind.
                if (!TextUtils.isEmpty(topDetail.taskId)) {
                    rlShiWanRank.setVisibility(View.VISIBLE);
                    rlShiWanTop.setVisibility(View.VISIBLE);
                    rlShiWanBottom.setVisibility(View.VISIBLE);
                    tvRankName.setVisibility(View.VISIBLE);
                    rlRankOne.setVisibility(View.VISIBLE);

                    rivOnePhoto.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tvNameOne.setText(R.string.to_be_listed);
                    tvGoldOne.setVisibility(View.INVISIBLE);

                    rlRankTwo.setVisibility(View.VISIBLE);

                    rivTwoPhoto.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tvNameTwo.setText(R.string.to_be_listed);
                    tvGoldTwo.setVisibility(View.GONE);

                    rlRankThere.setVisibility(View.VISIBLE);

                    rivThereePhoto.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tvNameThere.setText(R.string.to_be_listed);
                    tvGoldThere.setVisibility(View.GONE);
                }

            }
            //倒计时
            if (topDetail.countDownTime > 0) {
                // Any previous timer receives onFinish before it is replaced by one counting down
                // countDownTime milliseconds in 1000 ms steps.
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                }
                // The inline listener formats ticks the same way CountdownTick does.
                countDownTimer = new SimpleCountDownTimer(topDetail.countDownTime, 1000, new SimpleCountDownTimer.SimpleTimerListener() {
                    @Override
                    public void everySecond(long millisUntilFinished) {
                        long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                        long hour = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        String hourStr;
                        if (hour < 10) {
                            hourStr = "0" + hour;
                        } else {
                            hourStr = hour + "";
                        }
                        long min = ((millisUntilFinished % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
                        String minStr;
                        if (min < 10) {
                            minStr = "0" + min;
                        } else {
                            minStr = min + "";
                        }
                        long sec = (((millisUntilFinished % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
                        String secStr;
                        if (sec < 10) {
                            secStr = "0" + sec;
                        } else {
                            secStr = sec + "";
                        }
                        if (day > 0) {
                            tvCountDownDay.setVisibility(View.VISIBLE);
                        } else {
                            tvCountDownDay.setVisibility(View.GONE);
                        }
                        tvCountDownDay.setText(day + TaskCenterShiWanDelagate.getActivity(TaskCenterShiWanDelagate.this).getString(R.string.day_countdown));
                        tvCountDownHour.setText(hourStr);
                        tvCountDownMin.setText(minStr);
                        tvCountDownSec.setText(secStr);
                    }

                    @Override
                    public void finish() {
                        tvCountDownDay.setText("0" + TaskCenterShiWanDelagate.getActivity(TaskCenterShiWanDelagate.this).getString(R.string.day_countdown));
                        tvCountDownDay.setVisibility(View.GONE);
                        tvCountDownHour.setText("00");
                        tvCountDownMin.setText("00");
                        tvCountDownSec.setText("00");
                    }
                });
                countDownTimer.start();
            } else {
                // A zero or negative countDownTime shows a zero reading with the day hidden.
                tvCountDownDay.setText("0" + activity.getString(R.string.day_countdown));
                tvCountDownDay.setVisibility(View.GONE);
                tvCountDownHour.setText("00");
                tvCountDownMin.setText("00");
                tvCountDownSec.setText("00");
            }
        } else {
            // Without ranking data, the old timer only receives onFinish and no new timer is
            // created.
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
        }
        // Checking one field is enough because all three observers are assigned together below.
        // Removing them first keeps repeated binds from piling up subscriptions that write into
        // views of earlier holders.
        if (topDetailObserver != null) {
            EventChannel.get(LiveDataConst.TaskCenterShiWanTopDetailDate.name()).removeObserver(topDetailObserver);
            EventChannel.get(LiveDataConst.TaskCenterShiWanTaskDate.name()).removeObserver(taskListObserver);
            EventChannel.get(LiveDataConst.TaskCenterEarnPoint.name()).removeObserver(earnPointObserver);
        }
        // Each new observer captures this row's views, so later pushes update the holder that was
        // bound last.
        topDetailObserver = new ShiWanViewObserver(this,tvRankInfo, rlShiWanRank, rlShiWanTop, rlShiWanBottom, tvRankName, rlRankOne, rivOnePhoto, tvNameOne, tvGoldOne,
                        rlRankTwo, rivTwoPhoto,
                        tvNameTwo, tvGoldTwo, rlRankThere,
                        rivThereePhoto,
                        tvNameThere,
                        tvGoldThere, tvCountDownDay, tvCountDownHour, tvCountDownMin, tvCountDownSec, tvShiwanTitle);
        // Task-list and earn-point pushes are routed to the instance methods along with the views
        // each one changes.
        taskListObserver = o -> updateTaskList(rvShiwanTask, rlShiWanContent, o);
        earnPointObserver = o -> updateMultipleDetail(rlShiWanRank, rlShiWanTop, tvRankName, earnPointView, tvShiwanTitle, o);
        EventChannel.get(LiveDataConst.TaskCenterShiWanTopDetailDate.name())
                .observe(lifecycleOwner, topDetailObserver);
        EventChannel.get(LiveDataConst.TaskCenterShiWanTaskDate.name())
                .observe(lifecycleOwner, taskListObserver);


        EventChannel.get(LiveDataConst.TaskCenterEarnPoint.name())
                .observe(lifecycleOwner, earnPointObserver);

    }

    /**
     * Static accessor that CountdownTick and the inline listener use to reach the Activity for
     * string lookups.
     */
    public static Activity getActivity(TaskCenterShiWanDelagate delagate) {
        return delagate.activity;
    }

    /**
     * Forwards its views and the pushed value unchanged to this instance's bindTopDetail.
     */
    public static void updateTopDetail(TaskCenterShiWanDelagate delagate, AppCompatTextView tvRankInfo, RelativeLayout rlShiWanRank, RelativeLayout rlShiWanTop,
                                        RelativeLayout rlShiWanBottom,
                                        AppCompatTextView tvRankName,
                                        RelativeLayout rlRankOne,
                                        RoundImageView imageViewOne,
                                        AppCompatTextView textViewName,
                                        TextView textViewGold,
                                        RelativeLayout rlRankTwo,
                                        RoundImageView imageViewTwo, AppCompatTextView textViewNameTwo, TextView textViewGoldTwo, RelativeLayout rlRankThere,
                                        RoundImageView imageViewThere, AppCompatTextView textViewNameThere, TextView textViewGoldThere, TextView tvCountDownDay, TextView tvCountDownHour,
                                        TextView tvCountDownMin, TextView tvCountDownSec, TextView tvShiwanTitle,
                                        Object object) {
        delagate.bindTopDetail(tvRankInfo, rlShiWanRank, rlShiWanTop, rlShiWanBottom, tvRankName, rlRankOne, imageViewOne, textViewName, textViewGold, rlRankTwo, imageViewTwo, textViewNameTwo, textViewGoldTwo, rlRankThere, imageViewThere, textViewNameThere, textViewGoldThere, tvCountDownDay, tvCountDownHour, tvCountDownMin, tvCountDownSec, tvShiwanTitle, object);
    }

    public final void bindTopDetail(AppCompatTextView tvRankInfo, RelativeLayout rlShiWanRank, RelativeLayout rlShiWanTop,
                                    RelativeLayout rlShiWanBottom,
                                    AppCompatTextView tvRankName,
                                    RelativeLayout rlRankOne,
                                    RoundImageView imageViewOne,
                                    AppCompatTextView textViewName,
                                    TextView textViewGold,
                                    RelativeLayout rlRankTwo,
                                    RoundImageView imageViewTwo, AppCompatTextView textViewNameTwo, TextView textViewGoldTwo, RelativeLayout rlRankThere,
                                    RoundImageView imageViewThere, AppCompatTextView textViewNameThere, TextView textViewGoldThere, TextView tvCountDownDay, TextView tvCountDownHour,
                                    TextView tvCountDownMin, TextView tvCountDownSec, TextView tvShiwanTitle,
                                    Object t) {
        // A null push clears the ranking. A non-null value of another type keeps the previous
        // topDetail and repaints from it.
        if (t != null) {
            if (t instanceof QueryShiWanTopDetailResponse) {
                topDetail = (QueryShiWanTopDetailResponse) t;
            }
            //最外容器
            if (!TextUtils.isEmpty(topDetail.totalReward) && !TextUtils.isEmpty(topDetail.tragetNum)) {
                String tragetNum = "<b><font color='#FF493E' >" + topDetail.tragetNum + "</font></b>";
                String totalReward = "<b><font color='#FF493E' >" + topDetail.monetaryUnit + topDetail.totalReward + "</font></b>";
                String shareContent = activity.getString(R.string.top_app_game_gold_coins_share, tragetNum, totalReward);
                tvRankInfo.setText(Html.fromHtml(shareContent));
            } else {
                tvRankInfo.setText("");
            }
            //当前排行
            if (topDetail.topItems != null && topDetail.topItems.size() > 0) {
                rlShiWanRank.setVisibility(View.VISIBLE);
                rlShiWanTop.setVisibility(View.VISIBLE);
                rlShiWanBottom.setVisibility(View.VISIBLE);
                tvRankName.setVisibility(View.VISIBLE);
                if (topDetail.topItems != null && topDetail.topItems.size() >= 1) {
                    rlRankOne.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem firstItem = topDetail.topItems.get(0);
                    com.bumptech.glide.Glide.with(activity).load(firstItem.photo).dontAnimate().
                            error(com.belsavan.easyad.R.drawable.default_photo).
                            placeholder(com.belsavan.easyad.R.drawable.default_photo).into(imageViewOne);
                    textViewName.setText(!TextUtils.isEmpty(firstItem.nickName) ? firstItem.nickName : "");
                    textViewGold.setText(!TextUtils.isEmpty(firstItem.totalGold) ? firstItem.totalGold : "");
                    textViewGold.setVisibility(View.VISIBLE);

                } else {
                    rlRankOne.setVisibility(View.VISIBLE);

                    imageViewOne.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    textViewName.setText(R.string.to_be_listed);
                    textViewGold.setVisibility(View.INVISIBLE);
                }

                if (topDetail.topItems != null && topDetail.topItems.size() >= 2) {
                    rlRankTwo.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem secondItem = topDetail.topItems.get(1);
                    com.bumptech.glide.Glide.with(activity).load(secondItem.photo).dontAnimate().
                            error(com.belsavan.easyad.R.drawable.default_photo).
                            placeholder(com.belsavan.easyad.R.drawable.default_photo).into(imageViewTwo);
                    textViewNameTwo.setText(!TextUtils.isEmpty(secondItem.nickName) ? secondItem.nickName : "");
                    textViewGoldTwo.setText(!TextUtils.isEmpty(secondItem.totalGold) ? secondItem.totalGold : "");
                    textViewGoldTwo.setVisibility(View.VISIBLE);
                } else {
                    rlRankTwo.setVisibility(View.VISIBLE);

                    imageViewTwo.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    textViewNameTwo.setText(R.string.to_be_listed);
                    textViewGoldTwo.setVisibility(View.GONE);
                }

                if (topDetail.topItems != null && topDetail.topItems.size() >= 3) {
                    rlRankThere.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem thereItem = topDetail.topItems.get(2);
                    com.bumptech.glide.Glide.with(activity).load(thereItem.photo).dontAnimate().
                            error(com.belsavan.easyad.R.drawable.default_photo).
                            placeholder(com.belsavan.easyad.R.drawable.default_photo).into(imageViewThere);
                    textViewNameThere.setText(!TextUtils.isEmpty(thereItem.nickName) ? thereItem.nickName : "");
                    textViewGoldThere.setText(!TextUtils.isEmpty(thereItem.totalGold) ? thereItem.totalGold : "");
                    textViewGoldThere.setVisibility(View.VISIBLE);

                } else {
                    rlRankThere.setVisibility(View.VISIBLE);

                    imageViewThere.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    textViewNameThere.setText(R.string.to_be_listed);
                    textViewGoldThere.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(topDetail.taskId)) {
                    rlShiWanRank.setVisibility(View.VISIBLE);
                    rlShiWanTop.setVisibility(View.VISIBLE);
                    rlShiWanBottom.setVisibility(View.VISIBLE);
                    tvRankName.setVisibility(View.VISIBLE);
                    rlRankOne.setVisibility(View.VISIBLE);

                    imageViewOne.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    textViewName.setText(R.string.to_be_listed);
                    textViewGold.setVisibility(View.INVISIBLE);

                    rlRankTwo.setVisibility(View.VISIBLE);
                    imageViewTwo.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    textViewNameTwo.setText(R.string.to_be_listed);
                    textViewGoldTwo.setVisibility(View.GONE);

                    rlRankThere.setVisibility(View.VISIBLE);

                    imageViewThere.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    textViewNameThere.setText(R.string.to_be_listed);
                    textViewGoldThere.setVisibility(View.GONE);
                }

            }
            //倒计时
            if (topDetail.countDownTime > 0) {
                // Every push with a positive countDownTime rebuilds the timer so it restarts from
                // the new value, and CountdownTick formats each second.
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                }
                countDownTimer = new SimpleCountDownTimer(topDetail.countDownTime, 1000, new CountdownTick(this,tvCountDownDay, tvCountDownHour, tvCountDownMin, tvCountDownSec));
                countDownTimer.start();
            } else {
                tvCountDownDay.setText("0" + activity.getString(R.string.day_countdown));
                tvCountDownDay.setVisibility(View.GONE);
                tvCountDownHour.setText("00");
                tvCountDownMin.setText("00");
                tvCountDownSec.setText("00");
            }
        } else {
            // Clearing hides the link bar and sends onFinish to the timer. The rank header and
            // title fall back only if no earn-point data still needs them.
            topDetail = null;
            rlShiWanBottom.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
            if (multipleDetail == null) {
                rlShiWanRank.setVisibility(View.GONE);
                tvRankName.setVisibility(View.GONE);
                // 试玩任务
                tvShiwanTitle.setText(R.string.trial_mission_tasks);
            }
        }
    }

    /**
     * Copies a pushed non-empty list into taskItems in place and notifies the adapter, while an
     * empty or null taskList clears it. A null push leaves taskItems untouched, but the visibility
     * below is still recomputed. adapter is set in bindItemView before this observer is
     * subscribed.
     */
    public final void updateTaskList(RecyclerView rvShiwanTask, RelativeLayout rlShiWanContent, Object t) {
        if (t != null) {
            if (t instanceof QueryShiWanListResponse) {
                listResponse = (QueryShiWanListResponse) t;
            }
            if (listResponse.taskList != null && listResponse.taskList.size() > 0) {
                taskItems.clear();
                taskItems.addAll(listResponse.taskList);
                adapter.notifyDataSetChanged();
            } else {
                taskItems.clear();
                adapter.notifyDataSetChanged();
            }
        }
        // Visibility follows the list size after the update; for example, three tasks show the
        // grid and zero hides the whole content block.
        if (taskItems.size() > 0) {
            rvShiwanTask.setVisibility(View.VISIBLE);
            rlShiWanContent.setVisibility(View.VISIBLE);
        } else {
            rvShiwanTask.setVisibility(View.GONE);
            rlShiWanContent.setVisibility(View.GONE);
        }
    }

    /**
     * Does for earn-point data what bindTopDetail does for ranking data. A response shows the rank
     * header, date range, panel and alternate title, and a non-null value of another type changes
     * nothing. A null push hides the panel and reverts the header and title only when topDetail is
     * also null.
     */
    public final void updateMultipleDetail(RelativeLayout rlShiWanRank, RelativeLayout rlShiWanTop, AppCompatTextView tvRankName, EarnPointView earnPointView, TextView tvShiwanTitle, Object t) {
        if (t != null) {
            if (t instanceof QueryShiWanMultipleDetailResponse) {
                multipleDetail = (QueryShiWanMultipleDetailResponse) t;
                rlShiWanRank.setVisibility(View.VISIBLE);
                rlShiWanTop.setVisibility(View.VISIBLE);
                tvRankName.setVisibility(View.VISIBLE);
                tvRankName.setText(multipleDetail.beginTimeLocal + "-" + multipleDetail.endTimeLocal);
                earnPointView.setVisibility(View.VISIBLE);
                earnPointView.setData(multipleDetail);
                tvShiwanTitle.setText(R.string.shiwan_earn_point);
            }
        } else {
            multipleDetail = null;
            earnPointView.setVisibility(View.GONE);
            if (topDetail == null) {
                rlShiWanRank.setVisibility(View.GONE);
                tvRankName.setVisibility(View.GONE);
                // 试玩任务
                tvShiwanTitle.setText(R.string.trial_mission_tasks);
            }
        }
    }

    public final void onLinkClick(View view) {
        // Does nothing until a ranking response with a non-empty linkUrl has arrived.
        if (topDetail != null) {
            if (!TextUtils.isEmpty(topDetail.linkUrl)) {
                LinkJumper.jump(activity, "2", topDetail.linkUrl);
            }
        }
    }

    public final void onTaskRuleClick(View view) {
        // Clicks that RepeatClickUtil flags as repeats for this view id are ignored.
        if (RepeatClickUtil.isRepeatClick(view.getId())) {
            return;
        }
        // topDetail takes precedence, so when it is present but has no rule, no dialog opens even
        // if multipleDetail has one. The dialog cannot be dismissed by the back button or by
        // touching outside it.
        if (topDetail != null) {
            if (!TextUtils.isEmpty(topDetail.taskRule)) {
                new DialogFactory.DialogBuilder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(true)
                        .asCustom(new TaskShiWanRulesDialog(activity, !TextUtils.isEmpty(topDetail.taskRule) ? topDetail.taskRule : "")).show();
            }
        } else if (multipleDetail != null) {
            if (!TextUtils.isEmpty(multipleDetail.taskRule)) {
                new DialogFactory.DialogBuilder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(true)
                        .asCustom(new TaskShiWanRulesDialog(activity, !TextUtils.isEmpty(multipleDetail.taskRule) ? multipleDetail.taskRule : "")).show();
            }
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only a transition whose target state is DESTROYED is handled; it cancels the timer and
        // drops the reference.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }
}
