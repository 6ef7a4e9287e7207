/*
 * Shows a centered popup with share text, a close icon, a copy row and an explanation line whose
 * linked part opens the main activity on TAB2. The constructor stores the activity and the text.
 * onCreate binds the views and sets the click handlers, and each handler dismisses the popup after
 * it acts. show refuses to display when the activity is destroyed or finishing, and onDismiss
 * clears the ShareHelper.requesting flag that onShow sets.
 */
package com.sky.novel.ui.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvilia.widget.dialog.ShareHelper;
import com.jalvilia.util.ShareUtils;
import com.jalvilia.util.LinkTextUtil;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.ui.activity.NovelMainActivity;

public class ShareBookDialog extends CenterPopupView {

    public Activity activity;
    public String content;

    public ShareBookDialog(@NonNull Activity activity, String content) {
        super(activity);
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onShow() {
        super.onShow();
        // ShareHelper.requesting is one static flag, also set by ShareNewDialog. It is true from
        // here until onDismiss clears it.
        ShareHelper.requesting = true;
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of this when the activity is gone, so callers that chain on the
        // result must check for null.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        }
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_book_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivCancel = findViewById(R.id.iv_close_dialog);
        TextView tvContent = findViewById(R.id.tv_share_content);
        LinearLayout copyValue = findViewById(R.id.ll_copy_value);
        TextView tvExplain = findViewById(R.id.tv_share_explain);
        // A null or empty content is displayed as an empty string, but the copy handler still
        // passes the raw content.
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);

        String tip = activity.getString(com.belsavan.easyad.R.string.copy_value_share);
        String tip2 = activity.getString(com.belsavan.easyad.R.string.copy_value_share_end);

        // tip and tip2 are handed to LinkTextUtil together with onOpenMainTab, which runs when the
        // linked text is tapped.
        LinkTextUtil.setColoredLinks(activity, tvExplain, tip, tip2, this::onOpenMainTab);

        ivCancel.setOnClickListener(this::onCloseClick);

        copyValue.setOnClickListener(this::onCopyClick);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        ShareHelper.requesting = false;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCopyClick(View v) {
        // Passes the "Copy" channel code and the stored content to ShareUtils, then closes the
        // popup.
        ShareUtils.INSTANCE.share(activity, "Copy", content);
        dismiss();
    }

    private void onOpenMainTab(View v){
        // The main activity is started before dismiss, so the popup closes as the new screen
        // opens.
        activity.startActivity(com.sky.novel.ui.activity.NovelMainActivity.getIntent(activity, NovelMainActivity.TAB2));
        dismiss();
    }
}
