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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.sea.home.TaskContreActivity;

/**
 * 禁言处理
 */
public class BeingBannedDialog extends CenterPopupView {

    public Activity activity;

    /**
     *  "1", "限时禁言"
     *  "2", "永久禁言"
     *
     */
    public String state;

    /**
     * 剩余的禁言时间 秒
     */
    public long remainTime;

    /**
     * state must not be null, because onCreate calls state.equals. A value other than "1" or "2"
     * leaves the tip text from the layout unchanged.
     */
    public BeingBannedDialog(@NonNull Activity activity, String state, long remainTime) {
        super(activity);
        this.activity = activity;
        this.state = state;
        this.remainTime = remainTime;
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
        ImageView ivClose = findViewById(R.id.iv_dlg_close);
        if(state.equals("1")){//限时禁言
            String muteTime = "";
            long day = 24 * 60 * 60;
            long hour = 60 * 60;
            long min = 60;
            // Each unit rounds up by adding one after integer division: 90000 s shows 2 days and
            // 5000 s shows 2 hours. The comparisons are strict, so exactly 86400 s falls to the
            // hour branch and shows 25 hours. 60 s or less, including zero or negative values,
            // shows 1 minute.
            if (remainTime > day) {
                // Java evaluates + from left to right, so the division and "+ 1" are added as
                // numbers before the text is appended. Putting the text first would concatenate a
                // literal "1" instead.
                muteTime = remainTime / (day) + 1 + StringResUtils.getString(activity, com.belsavan.easyad.R.string.day_end);
            } else if (remainTime > hour) {
                muteTime = remainTime / (hour) + 1 + StringResUtils.getString(activity, com.belsavan.easyad.R.string.hour);
            } else if (remainTime > min) {
                muteTime = remainTime / (min) + 1 + StringResUtils.getString(activity, com.belsavan.easyad.R.string.minute);
            } else {
                muteTime = "1" + StringResUtils.getString(activity, com.belsavan.easyad.R.string.minute);
            }
            String noteMsg = activity.getString(com.belsavan.easyad.R.string.temporarily_mute, muteTime);
            // muteTime is passed again so that exactly this substring is highlighted inside the
            // formatted message.
            TextLinkUtils.setHighlightText(getContext(), tvMuteTip, noteMsg, muteTime);
        }else if(state.equals("2")){//永久禁言
            tvMuteTip.setText(com.belsavan.easyad.R.string.permanent_mute);
        }
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page configured under "app_h5_article_comment_forbidden", then closes
                // the popup.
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
