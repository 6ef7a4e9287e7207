/*
 * Centre popup shown after a sign-in that displays the card name and date from the response and
 * leads to the word-collect task screen. onCreate first finds the views, then wires the listeners,
 * then fills the text. It dismisses at once if the response or its card map is null. The send
 * button and the cover area both open WordCollectTaskActivity and then dismiss, while the close
 * icon only dismisses. show does nothing and returns null when the activity is null, destroyed or
 * finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity;

public class CardPopSignInSuccessDialog extends CenterPopupView {

    public Activity activity;
    public ImageView closeButton;
    public TextView originalInfoView;
    public TextView sendButton;
    public RelativeLayout coverLayout;
    public SignInSuccessfullyResponse signInResponse;

    public CardPopSignInSuccessDialog(Activity activity, SignInSuccessfullyResponse signInResponse) {
        super(activity);
        this.activity = activity;
        this.signInResponse = signInResponse;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_pop_sign_success;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades in from the centre, with 100 as the animation duration.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView has to run before initListener, which sets listeners on the views it looks up.
        initView();
        initListener();
        initData();
        if (signInResponse == null || signInResponse.getCardMap() == null) {
            dismiss();
        } else {
            // A null or empty name or date becomes an empty string, so the two-line layout holds.
            // For example, name "Gold" with no date gives "Gold\n".
            originalInfoView.setText(
                    (TextUtils.isEmpty(signInResponse.getCardMap().cardName) ? "" : signInResponse.getCardMap().cardName) + "\n" +
                            (TextUtils.isEmpty(signInResponse.getCardMap().cardDate) ? "" : signInResponse.getCardMap().cardDate)
            );
        }

    }

    /**
     * Has no body, so this step of onCreate changes nothing.
     */
    public void initData() {

    }

    public void initListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WordCollectTaskActivity.Companion.open(activity);
                dismiss();
            }
        });

        coverLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.Companion.open(activity);
                dismiss();
            }
        });
    }

    public void initView() {
        originalInfoView = findViewById(R.id.tv_original_info);
        sendButton = findViewById(R.id.tv_send);
        closeButton = findViewById(com.belsavan.easyad.R.id.iv_close);
        coverLayout = findViewById(R.id.rl_cover);

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        // Keeps the popup from attaching to an activity that is going away. Callers get null in
        // that case and must handle it.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return super.show();
        }
        return null;
    }
}
