/*
 * Builds a centered popup that shows a reward amount as "+ " followed by the points text. L11丨丨丨1
 * returns null, without calling super, when the activity is null, destroyed or finishing.
 */
package com.sky.novel.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;

public class RewardPointDialog extends CenterPopupView {

    public Activity activity;
    public String points;

    public RewardPointDialog(@NonNull Activity context,String points) {
        super(context);
        this.activity = context;
        this.points = points;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward_point_layout;
    }

    @Override
    public BasePopupView L11丨丨丨1() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()){
            return null;
        }
        super.L11丨丨丨1();
        return this;
    }

    @Override
    public void LL1IL() {
        super.LL1IL();
        final TextView tvRewardPoint = (TextView) findViewById(R.id.tv_reward_point);

        // For example, points "20" is shown as "+ 20"; a null value would show "+ null".
        tvRewardPoint.setText("+ "+points);

        // Closes itself after one second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The no-argument Handler uses the looper of the thread running LL1IL, so ll丨L1ii
                // runs on that same thread.
                ll丨L1ii();
            }
        },1000);
    }

    @Override
    public void onDismiss() {
        // Only delegates to the base class; no extra cleanup is done here.
        super.onDismiss();
    }

}
