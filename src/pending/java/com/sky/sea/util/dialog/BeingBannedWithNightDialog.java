package com.sky.sea.util.dialog;

import com.common.core.util.AppConfigManager;
import com.common.core.util.StringResUtils;
import com.common.core.util.TextLinkUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp;
import com.sky.sea.home.TaskContreActivity;

/**
 * 禁言处理
 */
public class BeingBannedWithNightDialog extends CenterPopupView {

    public Activity activity;

    public boolean nightMode = true;

    public GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo forbiddenInfo;

    /**
     * forbiddenInfo must not be null, because onCreate reads its fields directly.
     */
    public BeingBannedWithNightDialog(@NonNull Activity activity, GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo forbiddenInfo,boolean nightMode) {
        super(activity);
        this.activity = activity;
        this.forbiddenInfo = forbiddenInfo;
        this.nightMode = nightMode;
    }

    @Override
    public BasePopupView show() {
        if(null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        }else {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvOpen = findViewById(R.id.tv_open);
        TextView tvMuteTip = findViewById(R.id.tv_mute_tip);
        TextView tvBeingBanned = findViewById(R.id.tv_being_banned);
        ImageView notificationTip = findViewById(R.id.iv_notification_tip);
        ImageView ivClose = findViewById(R.id.iv_dlg_close);
        RelativeLayout rlRoot = findViewById(R.id.rl_root);
        if (!nightMode){//夜间
            rlRoot.setBackgroundResource(R.drawable.shape_corner_night);
            tvBeingBanned.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_d4d4d4));
            notificationTip.setImageResource(R.drawable.icon_mute_night);
            tvMuteTip.setTextColor(getContext().getResources().getColor(R.color.color_ACACAC));
            tvOpen.setBackgroundResource(R.drawable.shape_green_100_night);
            tvOpen.setTextColor(getContext().getResources().getColor(R.color.colorCDCDCD));
        }
        // The thresholds and round-up are the same as in BeingBannedDialog, but the arithmetic is
        // int. The later cast to long only changes how the number is appended.
        int  remainTime = forbiddenInfo.forbiddenRemainTime;

        // forbiddenState 1 shows a timed mute and 2 a permanent one. Any other value keeps the tip
        // text from the layout.
        if (forbiddenInfo.forbiddenState== 1){//限时禁言
            int day = 24 * 60 * 60;
            int hour = 60 * 60;
            int min = 60;
            String muteTime = "";
            // The checks are strict: exactly 3600 falls to the minute branch and shows 61 minutes,
            // while 7200 shows 3 hours. 60 or less, including zero or negative values, shows 1
            // minute.
            if (remainTime > day) {
                muteTime = (long)((remainTime / day)+ 1) + StringResUtils.getString(activity, com.belsavan.easyad.R.string.day_end);
            } else if (remainTime > hour) {
                muteTime = (long)((remainTime / hour)+ 1) + StringResUtils.getString(activity, com.belsavan.easyad.R.string.hour);
            } else if (remainTime > min) {
                muteTime = (long)((remainTime / min)+ 1) + StringResUtils.getString(activity, com.belsavan.easyad.R.string.minute);
            } else {
                muteTime = "1" + StringResUtils.getString(activity, com.belsavan.easyad.R.string.minute);
            }

            String noteMsg = activity.getString(com.belsavan.easyad.R.string.temporarily_mute, muteTime);
            // muteTime is passed again so that only that substring is highlighted inside the
            // message.
            TextLinkUtils.setHighlightText(getContext(), tvMuteTip, noteMsg, muteTime);
        }else if(forbiddenInfo.forbiddenState == 2){
            tvMuteTip.setText(com.belsavan.easyad.R.string.permanent_mute);
        }
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same configured page as BeingBannedDialog, then closes the popup.
                activity.startActivity(TaskContreActivity.getIntent(activity, AppConfigManager.getConfig("app_h5_article_comment_forbidden").getLinkurl()));
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(),
                PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_being_banned_layout;
    }

}
