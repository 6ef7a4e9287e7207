/*
 * Bottom sheet for typing a comment or reply to an optional target comment. The send button turns
 * red while the field has text and gray while it is empty. Tapping it passes the trimmed text, the
 * stored position and the comment to the listener. The sheet does not close itself after sending,
 * so the listener decides when it goes away. A notice below the input highlights a policy phrase,
 * and tapping it opens the page configured under app_h5_article_comment_forbidden.
 */
package com.sky.sea.util.dialog;

import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.LinkTextUtil;
import com.lxj.xpopup.util.XPopupUtils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * 评论弹出框
 */
public class SendCommentDialog extends BottomPopupView {
    /**
     * Not read by the sheet itself; it is passed back unchanged with every send click.
     */
    public int commentPosition;

    /**
     * May be null: the hint then stays as the layout defines it, and null is passed to the
     * listener.
     */
    public ArticleCommentResponse comment;
    public Activity activity;
    public ICommentItemDialogOnClick clickListener;

    public SendCommentDialog(@NonNull Activity activity, ICommentItemDialogOnClick listener,ArticleCommentResponse response,int position) {
        super(activity);
        this.activity = activity;
        clickListener = listener;
        comment = response;
        commentPosition = position;

    }


    @Override
    public BasePopupView show() {
        // Returns null without showing while the activity is finishing or destroyed, so callers
        // must check the result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return null;
        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_send_message_dia = findViewById(R.id.tv_send_message_dia);
        TextView tv_comment_notice = findViewById(R.id.tv_comment_notice);
        tv_comment_notice.setVisibility(View.VISIBLE);
        EditText et_message_dia = findViewById(R.id.et_message_dia);

        // Passes the full banned-comments sentence together with the policy phrase to be marked
        // inside it.
        LinkTextUtil.highlightPattern(getContext(), tv_comment_notice, getContext().getString(com.belsavan.easyad.R.string.banned_post_comments_violation_of_policy),
                getContext().getString(com.belsavan.easyad.R.string.violation_of_policy)
        );
        if (comment != null) {
            // The hint is "@" plus the target's nickname; for example, a nickname Reader gives
            // "@Reader".
            et_message_dia.setHint("@" + comment.getCommendNickName());

        }


        // Making the field focusable in touch mode lets the delayed requestFocus below actually
        // take focus.
        et_message_dia.setFocusableInTouchMode(true);
        et_message_dia.setFocusable(true);
        // Focus is requested 500 ms later, and only if isDismiss() is false at that moment.
        et_message_dia.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips focusing if the sheet was closed during the delay.
                if (!isDismiss()) {
                    et_message_dia.requestFocus();
                }

            }
        }, 500);

        et_message_dia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the raw length, so a single space already turns the button red, even though
                // sending ignores whitespace.
                if (s.length() > 0) {
                    tv_send_message_dia.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_red_send);
                } else {
                    tv_send_message_dia.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_gray_send);
                }
            }
        });

        tv_send_message_dia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text must be non-empty: "  hi " sends "hi", while "   " does
                // nothing.
                if(et_message_dia.getText().toString().trim().length()>0){
                    // With no listener the click is silently ignored.
                    if(clickListener!=null){
                        clickListener.onCommentDialogClickListener(v,commentPosition,comment,et_message_dia.getText().toString().trim());
                    }
                }
            }
        });
        tv_comment_notice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                //点击了政策链接
                KeyboardUtils.hideSoftInput(et_message_dia);
                // The keyboard is hidden first; the page then opens from the link configured under
                // the app_h5_article_comment_forbidden key.
                getContext().startActivity(H5Activity.Companion.getIntent(getContext(),
                        PageMenuUtils.getLinkUrl("app_h5_article_comment_forbidden")));
            }
        });

    }


    @Override
    public int getMaxWidth() {
        // Uses full screen width unless popupInfo.maxWidth is nonzero, in which case that value
        // wins.
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth : (int) (XPopupUtils.getScreenWidth(getContext()) * 1.0F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_send_comment_layout;
    }
}
