package com.sky.novel.ui.dialog;

import Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.I1I;
import Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.ILil;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.common.util.ShareDialogState;
import app.base.support.util.ShareUtils;
import app.base.support.util.StringResUtils;
import app.base.support.util.TextLinkUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.ui.activity.NovelMainActivity;

/**
 * Popup showing share text with a copy action and a link that opens the main activity on TAB2.
 */
public class ShareBookDialog extends CenterPopupView {

    public Activity activity;
    public String content;

    public ShareBookDialog(@NonNull Activity activity, String content) {
        super(activity);
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void I丨iL() {
        super.I丨iL();
        // ShareDialogState.showing is one static flag, also set by ShareNewDialog. It is true from
        // here until onDismiss clears it.
        ShareDialogState.showing = true;
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than this when the activity is destroyed or finishing.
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
    public void LL1IL() {
        super.LL1IL();
        ImageView ivCancel = findViewById(R.id.iv_close_dialog);
        TextView tvContent = findViewById(R.id.tv_share_content);
        LinearLayout copyValue = findViewById(R.id.ll_copy_value);
        TextView tvExplain = findViewById(R.id.tv_share_explain);
        // Null or empty content is shown as empty text.
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);

        String tip = StringResUtils.getString(activity, com.belsavan.easyad.R.string.copy_value_share);
        String tip2 = StringResUtils.getString(activity, com.belsavan.easyad.R.string.copy_value_share_end);

        // The full text is tip + tip2, but only the tip2 part acts as the link.
        TextLinkUtils.setLinkText(activity, tvExplain, tip + tip2, tip2, this::onOpenMainTab);

        ivCancel.setOnClickListener(this::onCloseClick);

        copyValue.setOnClickListener(this::onCopyClick);
    }

    @Override
    public ILil getPopupAnimator() {
        return new I1I(getPopupContentView(), Llu4e281.L11u4e28u4e28u4e281.ILil.Iu4e28L.I1I.ScaleAlphaFromCenter);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        ShareDialogState.showing = false;
    }

    private void onCloseClick(View v) {
        ll丨L1ii();
    }

    private void onCopyClick(View v) {
        // Shares the raw content under the "Copy" code, the same code ShareNewDialog matches for
        // copying.
        ShareUtils.share(activity, "Copy", content);
        ll丨L1ii();
    }

    private void onOpenMainTab(View v){
        activity.startActivity(com.sky.novel.ui.activity.NovelMainActivity.getIntent(activity, NovelMainActivity.TAB2));
        ll丨L1ii();
    }
}
