/*
 * Centre popup summarising a reading challenge. It shows the reset time highlighted inside the
 * 24-hour validity text, plus approximate totals for daily and challenge reading rewards. onCreate
 * reads all of these from challengeDetail, so it must not be null. Every call to dismiss, from OK
 * or anywhere else, also posts an empty string on the REFRESHREAD_EARN_POINT channel.
 * showJoinDialog builds the popup with back-press and outside-touch dismissal turned off, which
 * leaves OK as its only close control.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;

import eventbus.EventChannel;
import popup.DialogFactory;

public class JoinReadDialog extends CenterPopupView {
    public QueryReadChallengeDetailResp challengeDetail;
    public Activity activity;


    public JoinReadDialog(Activity activity, QueryReadChallengeDetailResp challengeDetail) {
        super(activity);
        this.activity = activity;
        this.challengeDetail = challengeDetail;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_join_read;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvHours = findViewById(R.id.tv_hours);
        TextView tvDailyPoint = findViewById(R.id.tv_daily_point);
        TextView tvDailyChall = findViewById(R.id.tv_daily_chall);
        TextView tvOk = findViewById(R.id.tv_ok);

        // The reset time is wrapped in bold red HTML, placed into the localized string, and the
        // result is rendered by Html.fromHtml.
        String pointHtml = "<b><font color='#FF493E' >" + challengeDetail.resetTime + "</font></b>";
        tvHours.setText(Html.fromHtml(activity.getString(R.string.Valid_for_24_hours, pointHtml)));
        // The reward figures are shown exactly as received, with ≈ in front.
        tvDailyPoint.setText("≈" + challengeDetail.richangReadTotalReward);
        tvDailyChall.setText("≈" + challengeDetail.challengeReadTotalReward);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    public void dismiss() {
        // The event is posted after super.dismiss, on every call.
        super.dismiss();
        EventChannel.get(LiveDataConst.REFRESHREAD_EARN_POINT.name()).post("");
    }

    @Override
    public BasePopupView show() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return super.show();
        }
        return null;
    }

    public static void showJoinDialog(Activity activity, QueryReadChallengeDetailResp bean) {
        DialogFactory.DialogBuilder builder = new DialogFactory.DialogBuilder(activity);
        // One FALSE value turns off both back-press and outside-touch dismissal.
        Boolean disabled = Boolean.FALSE;
        builder.dismissOnBackPressed(disabled)
                .dismissOnTouchOutside(disabled)
                .asCustom(new JoinReadDialog(activity, bean))
                .show();
    }
}
