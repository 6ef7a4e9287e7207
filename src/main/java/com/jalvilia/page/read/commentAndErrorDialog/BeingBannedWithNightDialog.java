/*
 * Shows a centered popup telling the user they are barred from commenting, driven by the
 * ForbiddenInfo passed to the constructor. onCreate finds the views and switches them to
 * night-style backgrounds and colors when isDay is false. It then sets the tip text: a rounded-up
 * remaining time for state 1, a fixed permanent-mute message for state 2, and the layout's own
 * text for any other state. The open button launches an H5 page looked up by key and dismisses the
 * popup; the close icon only dismisses. show declines to display once the activity is gone.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.LinkTextUtil;
import com.jalvilia.util.PageMenuUtils;

public class BeingBannedWithNightDialog extends CenterPopupView {

    public boolean isDay;

    public Activity activity;

    public GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo forbiddenInfo;

    public BeingBannedWithNightDialog(Activity activity, GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo forbiddenInfo, boolean isDay) {
        super(activity);
        this.activity = activity;
        this.forbiddenInfo = forbiddenInfo;
        this.isDay = isDay;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_being_banned_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvOpen = findViewById(R.id.tv_open);
        TextView tvMuteTip = findViewById(R.id.tv_mute_tip);
        TextView tvBeingBanned = findViewById(R.id.tv_being_banned);
        ImageView ivNotificationTip = findViewById(R.id.iv_notification_tip);
        ImageView ivDlgClose = findViewById(R.id.iv_dlg_close);
        RelativeLayout rlRoot = findViewById(R.id.rl_root);

        // Only night mode changes anything here; day mode keeps the colors and drawables the
        // layout defines.
        if (!isDay) {
            rlRoot.setBackgroundResource(R.drawable.shape_corner_night);
            tvBeingBanned.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_d4d4d4));
            ivNotificationTip.setImageResource(R.drawable.icon_mute_night);
            tvMuteTip.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
            tvOpen.setBackgroundResource(R.drawable.shape_green_100_night);
            tvOpen.setTextColor(getContext().getResources().getColor(R.color.colorCDCDCD));
        }

        // The thresholds below treat this value as seconds: 86400 for a day, 3600 for an hour, 60
        // for a minute.
        int forbiddenRemainTime = forbiddenInfo.forbiddenRemainTime;
        int forbiddenState = forbiddenInfo.forbiddenState;

        if (forbiddenState == 1) {
            String time;
            // Each branch divides by its unit and adds 1, so partial units round up. For example,
            // 90000 gives 90000/86400 = 1, plus 1, so 2 days. Exactly 86400 is not greater than a
            // day, so it falls to the hour branch as 24 + 1 = 25 hours. Exactly 3600 gives 61
            // minutes.
            if (forbiddenRemainTime > 24 * 60 * 60) {// 一天
                time = ((forbiddenRemainTime / (24 * 60 * 60)) + 1) + AppUtils.INSTANCE.getString(activity, R.string.day_end);
            } else if (forbiddenRemainTime > 60 * 60) {
                time = ((forbiddenRemainTime / (60 * 60)) + 1) + AppUtils.INSTANCE.getString(activity, R.string.hour);
            } else if (forbiddenRemainTime > 60) {
                time = ((forbiddenRemainTime / 60) + 1) + AppUtils.INSTANCE.getString(activity, R.string.minute);
            } else { // 一分钟
                time = 1 + AppUtils.INSTANCE.getString(activity, R.string.minute);
            }
            String str = activity.getString(R.string.temporarily_mute,
                    time);
            // The formatted time is passed as the pattern, so that substring is highlighted inside
            // the full message.
            LinkTextUtil.highlightPattern(getContext(), tvMuteTip, str, time);
        } else if (forbiddenState == 2) {
            tvMuteTip.setText(R.string.permanent_mute);
        }

        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(H5Activity.Companion.getIntent(activity, PageMenuUtils.getLinkUrl("app_h5_article_comment_forbidden")));
                dismiss();
            }
        });

        ivDlgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the host activity is null, destroyed or finishing,
        // so callers must allow for a null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }
}
