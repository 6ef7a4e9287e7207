/*
 * Shows one image from imageUrl in a full-screen popup that animates in with XPopup's
 * ScaleAlphaAnimator and closes when its background is tapped.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.novel.jalvilia.R;

public class NovelPhotoDialog extends FullScreenPopupView {

    public Activity activity;

    public String imageUrl;

    public NovelPhotoDialog(Activity context, String imageUrl) {
        super(context);
        this.activity = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getMaxWidth() {
        //这里返回的是弹窗的最大宽度
        return -1;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_img_novel_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RelativeLayout rlDialogBg = (RelativeLayout) findViewById(R.id.rl_dialog_bg);
        ImageView ivImg = (ImageView) findViewById(R.id.iv_img);
        // Glide loads only while the activity is alive; otherwise the image view keeps whatever
        // the layout gives it. A pending or failed load shows ic_book_list_default.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            Glide.with(activity).load(imageUrl)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(ivImg);
        }

        // Any tap that reaches rl_dialog_bg dismisses the popup.
        rlDialogBg.setOnClickListener(this::onBackgroundClick);
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Pairs the scale-alpha animator on the content view with the TranslateAlphaFromRight
        // value.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.TranslateAlphaFromRight);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
