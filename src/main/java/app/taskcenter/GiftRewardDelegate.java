/*
 * Renders one gift box row in the task center's nested box list and handles the tap that claims
 * it. Binding picks the title and gold text by rewardBoxType, styles the row gray for opened
 * boxes, and runs a looping shake animation only on unopened ones. A tap either claims the box
 * directly or first shows a reward dialog, depending on the box type and its receiveType. A
 * successful claim flips item.isOpen in place and posts the row's position on the
 * TaskCenterGiftRewardPos channel, so the owning list re-binds that row in its opened style. The
 * chat opt-in path instead ends by opening a link taken from the server response.
 */
package app.taskcenter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.mvvm.base.BaseFragment;
import com.example.mvvm.utils.AppUtils;
import com.novel.jalvilia.R;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.task.dialog.TaskNewRewardGoldDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardCashDemeterDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardCashDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardGoldDemeterDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardGoldDialog;
import com.jalvilia.page.task.net.ChatAccessResponse;
import com.jalvilia.page.task.net.ConfirmOptinListResponse;
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.RepeatClickUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.net.URLEncoder;
import java.util.List;

public class GiftRewardDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<TaskCenterBoxListResponse.TaskGiftBox> {
    public Activity activity;
    /**
     * Same list instance the enclosing adapter displays; it is read here only to find the last row
     * so its divider can be hidden.
     */
    public List<TaskCenterBoxListResponse.TaskGiftBox> boxes;
    public BaseFragment fragment;
    public GiftRewardDelegate(Activity activity, List<TaskCenterBoxListResponse.TaskGiftBox> boxes, BaseFragment fragment) {
        this.activity = activity;
        this.boxes = boxes;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_gift_reward_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        return isGiftBoxItem(item, position);
    }

    /**
     * Always true, so this delegate takes every item of any adapter it is added to.
     */
    public boolean isGiftBoxItem(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        bindView(holder, item, position);
    }

    public void bindView(ViewHolder holder, TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        View giftLine = holder.getView(R.id.v_gift_line);
        TextView giftTitle = holder.getView(R.id.tv_gift_title);
        RelativeLayout giftBox = holder.getView(R.id.rl_gift_box);
        ImageView giftBoxImg = holder.getView(R.id.iv_gift_box);
        TextView giftGold = holder.getView(R.id.tv_gift_gold);
        // The animator is stored in the row view's tag, so a recycled holder reuses its one
        // animator instead of creating another on each bind.
        ValueAnimator gift_Gold_Animation;
        if (holder.itemView.getTag() != null){
            gift_Gold_Animation = (ValueAnimator) holder.itemView.getTag();
        }else {
            // Rotation keyframes in degrees, 0, 8, -20, 6, -6, 0, 1, 0, played over 1500 ms and
            // repeated without end.
            gift_Gold_Animation = ObjectAnimator.ofFloat(giftBoxImg, "rotation", 0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f);
            gift_Gold_Animation.setDuration(1500);
            gift_Gold_Animation.setRepeatCount(ValueAnimator.INFINITE);
            holder.itemView.setTag(gift_Gold_Animation);
        }
        // Cancelled first so a recycled row now showing an opened box stops shaking; it is
        // restarted below only for unopened boxes.
        if (gift_Gold_Animation != null) {
            gift_Gold_Animation.cancel();
        }
        // With an empty type, title and gold text are left as they were, so a recycled row keeps
        // the previous item's text.
        if (!TextUtils.isEmpty(item.rewardBoxType)) {
            if ("shiWanTopTaskBox".equals(item.rewardBoxType)) {
                // Rank and cash are wrapped in font tags and placed into the string resource,
                // which Html.fromHtml then renders in color; for example monetaryUnit "$" and
                // rewardAmount "5" give a colored "$5".
                String rank = "<font color='#FC5639' >" + item.orderNo + "</font>";
                String cash = "<font color='#FC5639' >" + item.monetaryUnit + item.rewardAmount + "</font>";
                giftTitle.setText(Html.fromHtml(activity.getString(R.string.rank_reward_title, rank.toString(), cash.toString())));
                if (!TextUtils.isEmpty(item.rewardGold)) {
                    giftGold.setText("+" + item.rewardGold);
                } else {
                    giftGold.setText("");
                }
            } else if ("shiWanMultipleBox".equals(item.rewardBoxType)) {
                giftTitle.setText(Html.fromHtml(TextUtils.isEmpty(item.content)?"":item.content));
                if (!TextUtils.isEmpty(item.rewardGold)) {
                    giftGold.setText("+" + item.rewardGold);
                } else {
                    giftGold.setText("");
                }
            } else {
                // Any other type reads rewardContent and gold instead of content and rewardGold.
                giftTitle.setText(Html.fromHtml((TextUtils.isEmpty(item.rewardContent) ? "" : item.rewardContent)));
                if (!TextUtils.isEmpty(item.gold)) {
                    giftGold.setText("+" + item.gold);
                } else {
                    giftGold.setText("");
                }
            }
        }

        if (boxes != null) {
            // The divider is hidden only on the last position of boxes.
            if (position == boxes.size() - 1) {
                giftLine.setVisibility(View.GONE);
            } else {
                giftLine.setVisibility(View.VISIBLE);
            }
        }
        if (item.isOpen) {
            giftBoxImg.setImageResource(R.drawable.icon_gift_box_gray2);
            giftGold.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold_gray));
            giftGold.setTextColor(ContextCompat.getColor(activity, R.color.color979797));
            if (gift_Gold_Animation != null) {
                gift_Gold_Animation.cancel();
            }
        } else {
            giftBoxImg.setImageResource(R.drawable.icon_gift_box2);
            giftGold.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold));
            giftGold.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.color_white_ffffff));
            if (gift_Gold_Animation != null) {
                gift_Gold_Animation.start();
            }
        }
        // The listener is replaced on every bind so it captures this row's current item and
        // position.
        giftBox.setOnClickListener(view -> {
            onBoxClick(item, position, view);
        });
    }

    public final void onBoxClick(TaskCenterBoxListResponse.TaskGiftBox item, int position, View view) {
        // Guard order matters: repeated taps are dropped by view id first, then opened or untyped
        // boxes do nothing.
        if (RepeatClickUtil.isRepeatClick(view.getId())) return;
        if (item.isOpen || TextUtils.isEmpty(item.rewardBoxType)) return;

        if ("shiWanTopTaskBox".equals(item.rewardBoxType)) {
            // receiveType 1 shows a cash or gold dialog whose callback claims via
            // receiveTopRankReward; any other receiveType shows the Demeter variant, whose
            // callback goes into the chat opt-in flow. A sendRewardType of "cash" picks the cash
            // dialog, any other value the gold one.
            if (item.receiveType==1) {
                if (item.sendRewardType.equals("cash")){
                    TaskRankRewardCashDialog.showRankRewardCash(activity, item, taskGiftBox -> {
                        receiveTopRankReward(item, position);
                    });

                }else {
                    TaskRankRewardGoldDialog.showRewardDialog(activity, item,  taskGiftBox -> receiveTopRankReward(item, position));
                }
            }else {
                if (item.sendRewardType.equals("cash")){
                    TaskRankRewardCashDemeterDialog.showRankRewardCashDemeter(activity,item, taskGiftBox -> {
                        handleCashReward(taskGiftBox);
                    });
                }else {
                    TaskRankRewardGoldDemeterDialog.showRankRewardGoldDemeter(activity, item, taskGiftBox -> {
                        handleDemeterGold(taskGiftBox);
                    });
                }
            }
        } else if ("shiWanMultipleBox".equals(item.rewardBoxType)) {
            receiveMultipleBox(item, position);
        } else {
            receiveReward(item, position);
        }
    }

    /**
     * Both Demeter callbacks end in the same opt-in request.
     */
    public final void handleCashReward(TaskCenterBoxListResponse.TaskGiftBox item) {
        requestChatOptin(item);
    }

    public final void handleDemeterGold(TaskCenterBoxListResponse.TaskGiftBox item) {
            requestChatOptin(item);
    }

    /**
     * Loading shown here is dismissed in onOptinResult or onChatAccessResult. An empty chatType or
     * "whatsapp" uses confirmOptin; any other chatType uses chatAccess with source "task_box".
     */
    public final void requestChatOptin(TaskCenterBoxListResponse.TaskGiftBox item) {
        fragment.showLoading();
        if (TextUtils.isEmpty(item.chatType)||"whatsapp".equals(item.chatType)) {
            JavaToKotlinNet.INSTANCE.confirmOptin(confirmOptinListResponse -> {
                onOptinResult(confirmOptinListResponse);
            });
        }else {
            JavaToKotlinNet.INSTANCE.chatAccess("task_box",item.chatType, chatAccessResponse -> {
                onChatAccessResult(chatAccessResponse);
            });
        }
    }

    public final void receiveTopRankReward(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        fragment.showLoading();
        // Loading is dismissed before the activity check, so it is cleared even when the result is
        // dropped. The posted position makes the list observer call notifyItemChanged, re-binding
        // the row gray; REFRESHCOIN is posted with an empty payload.
        JavaToKotlinNet.INSTANCE.userReceiveShiWanPaiHangBaoXiang(item.taskIssueId, new J2KCallBackWithT() {
            @Override
            public void backT(Object o) {
                fragment.dismissLoading();
                if (activity.isDestroyed() || activity.isFinishing()) return;
                item.isOpen = true;
                eventbus.EventChannel.with(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
                TaskNewRewardGoldDialog.showGoldReward(activity, item.rewardGold);
                eventbus.EventChannel.with(LiveDataConst.REFRESHCOIN.name()).post("");
            }
        });
    }

    public final void receiveMultipleBox(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        fragment.showLoading();
        // This claim is keyed by item.id, whereas the top rank claim uses taskIssueId and the
        // plain claim uses rewardId.
        ReceiveShiWanMultipleBoxRequest request = new ReceiveShiWanMultipleBoxRequest(item.id);
        JavaToKotlinNet.INSTANCE.receiveShiWanMultipleBoxRequest(request, new J2KCallBackWithT<String>() {
            @Override
            public void backT(String s) {
                fragment.dismissLoading();
                if (activity.isDestroyed() || activity.isFinishing()) return;
                item.isOpen = true;
                eventbus.EventChannel.with(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
                // Unlike the top rank claim, no REFRESHCOIN event is posted here.
                TaskNewRewardGoldDialog.showGoldReward(activity, item.rewardGold);
            }
        });
    }

    public final void receiveReward(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        fragment.showLoading();
        JavaToKotlinNet.INSTANCE.saveReceiveReward(item.rewardId, new J2KCallBackWithT() {
            @Override
            public void backT(Object o) {
                fragment.dismissLoading();
                if (activity.isDestroyed() || activity.isFinishing()) return;
                item.isOpen = true;
                eventbus.EventChannel.with(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
                // Shows item.gold, the same field this row type displays.
                TaskNewRewardGoldDialog.showGoldReward(activity, item.gold);
            }
        });
    }

    public final void onChatAccessResult(ChatAccessResponse response) {
        fragment.dismissLoading();
        if (response == null) return;
        if (activity.isDestroyed() || activity.isFinishing()) return;
        if (TextUtils.isEmpty(response.url)) return;
        // The link is first opened with mode "1"; if that throws, the URL goes to the browser
        // instead.
        try {
            LinkJumper.openLink(activity, "1", response.url);
        } catch (Exception e) {
            AppUtils.INSTANCE.startBrowser(response.url, activity);
        }
    }

    public final void onOptinResult(ConfirmOptinListResponse response) {
        fragment.dismissLoading();
        if (response == null) return;
        if (activity.isDestroyed() || activity.isFinishing()) return;
        if (TextUtils.isEmpty(response.isOptIn)) return;
        // For "Y", the parameters are appended straight onto linkUrl as
        // "mobileRegionCode=<encoded>&defaultPhone=<value>&", with only the region code
        // URL-encoded, and opened with mode "2" without a browser fallback.
        if ("Y".equals(response.isOptIn)) {
            if (!TextUtils.isEmpty(response.linkUrl)) {
                String url = response.linkUrl +
                        "mobileRegionCode=" + URLEncoder.encode(response.mobileRegionCode) + "&" +
                        "defaultPhone=" + response.defaultPhone + "&";
                LinkJumper.openLink(activity, "2", url);
            }
        } else {
            // Any value other than "Y" opens whatsappUrl with mode "1", falling back to the
            // browser if that throws.
            if (!TextUtils.isEmpty(response.whatsappUrl)) {
                try {
                    LinkJumper.openLink(activity, "1", response.whatsappUrl);
                } catch (Exception e) {
                    AppUtils.INSTANCE.startBrowser(response.whatsappUrl, activity);
                }
            }
        }
    }
}
