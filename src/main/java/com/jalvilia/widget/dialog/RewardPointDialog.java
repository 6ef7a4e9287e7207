/*
 * Centered popup that shows a points award as "+ " followed by the given text and closes itself
 * one second after it is created. show returns null instead of displaying when the activity is
 * gone or finishing.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;

public class RewardPointDialog extends CenterPopupView {
    public String points;
    public Activity activity;

    public RewardPointDialog(Activity activity, String points) {
        super(activity);
        this.activity = activity;
        this.points = points;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward_point_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvRewardPoint = findViewById(R.id.tv_reward_point);
        tvRewardPoint.setText("+ " + points);
        // A Handler built with no looper uses the current thread's looper. The 1000 ms delay
        // counts from onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
