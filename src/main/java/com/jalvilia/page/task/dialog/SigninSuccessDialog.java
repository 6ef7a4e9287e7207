/*
 * Centre popup confirming a sign-in. It shows goldText and, when present, tipsText rendered from
 * HTML by HtmlSpanner. Callers set both fields before showing it, because onCreate reads them
 * once. Pressing OK, unless it is a repeat click, posts null on the TaskCenterSignInEnd channel
 * and then dismisses. show returns null without displaying when the activity is missing, destroyed
 * or finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.util.RepeatClickUtil;

import eventbus.EventChannel;
import net.nightwhistler.htmlspanner.HtmlSpanner;

public class SigninSuccessDialog extends CenterPopupView {
    public String goldText;
    public String tipsText;
    public Activity activity;

    public SigninSuccessDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_signin_success_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView okTextView = findViewById(R.id.tv_ok);
        TextView goldTextView = findViewById(R.id.tv_sign_gold);
        TextView tipsTextView = findViewById(R.id.tv_tips);
        goldTextView.setText(this.goldText);
        // A null or empty tipsText leaves the layout's own text in the tips view.
        if (!TextUtils.isEmpty(this.tipsText)) {
            tipsTextView.setText(new HtmlSpanner().fromHtml(this.tipsText));
        }
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isRepeatClick(v.getId())) {
                    return;
                }

                // The event carries no payload and is posted before dismiss is called.
                EventChannel.get(LiveDataConst.TaskCenterSignInEnd.name()).post(null);
                SigninSuccessDialog.this.dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        Activity activity = this.activity;
        // Same activity guard as the other dialogs, so callers must handle a null result.
        if (activity == null || activity.isDestroyed() || this.activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
