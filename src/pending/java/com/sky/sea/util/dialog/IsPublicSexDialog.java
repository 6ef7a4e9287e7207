/*
 * Centered popup offering a private option and a public option. Tapping either one closes the
 * popup and then reports the tapped view and the type given at construction to the listener. Both
 * buttons run identical code, so the listener can tell the choice apart only by the view it
 * receives. Width defaults to 85% of the screen, and show() returns null without showing when the
 * host activity is finishing or destroyed.
 */
package com.sky.sea.util.dialog;

import base.popup.core.util.ScreenUtils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.sea.callback.ISexDialogOnClick;

/**
 * 公开、私密设置
 */
public class IsPublicSexDialog extends CenterPopupView {
    public Activity hostActivity;
    public ISexDialogOnClick clickListener;
    /**
     * Never read by the popup itself; it is only echoed back to the listener on either tap.
     */
    public int dialogType =0;
    public IsPublicSexDialog(@NonNull Activity activity,ISexDialogOnClick listener,int type) {
        super(activity);
        hostActivity = activity;
        clickListener = listener;
        dialogType = type;
    }


    @Override
    public BasePopupView show() {
        if (hostActivity != null && !hostActivity.isDestroyed() && !hostActivity.isFinishing()) {
            super.show();
            return this;
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_private = findViewById(R.id.tv_private);
        TextView tv_public = findViewById(R.id.tv_public);
        tv_private.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the listener runs; with a null listener a tap just
                // closes it.
                dismiss();
                if(clickListener!=null){
                    clickListener.onDialogViewClickListener(view,dialogType);
                }
            }
        });
        tv_public.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(clickListener!=null){
                    clickListener.onDialogViewClickListener(view,dialogType);
                }
            }
        });
    }

    @Override
    public int getMaxWidth() {
        // On a 1080-pixel-wide screen this gives (int)(1080 * 0.85) = 918, unless
        // popupInfo.maxWidth is nonzero.
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth : (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_is_public_sex_layout;
    }


}
