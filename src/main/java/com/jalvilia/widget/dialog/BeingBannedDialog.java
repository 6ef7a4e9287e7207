/*
 * Tells the user they are muted from commenting. A temporary ban shows the remaining time rounded
 * up to one unit, and a permanent ban shows a fixed message. One button opens a web page for the
 * forbidden-comment link and then closes the popup. The close icon only dismisses it. show does
 * nothing if the activity is gone.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.LinkTextUtil;

public class BeingBannedDialog extends CenterPopupView {

    public Activity activity;
    public String banType;
    public long banDuration;

    public BeingBannedDialog(Activity activity, String banType, long banDuration) {
        super(activity);
        this.activity = activity;
        this.banType = banType;
        this.banDuration = banDuration;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_being_banned_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView openTv = findViewById(R.id.tv_open);
        TextView banTipTv = findViewById(R.id.tv_mute_tip);
        ImageView deleteIv = findViewById(R.id.iv_dlg_close);
        // banType must be non-null. Values other than "1" or "2" leave the tip text as the layout
        // defines it.
        if(banType.equals("1")){
            String result = "";
            long oneDay = 60 * 60 * 24;
            long oneHour = 60 * 60;
            long oneMinute = 60;
            // banDuration is compared in seconds and rounded up by dividing and adding one. For
            // example, 90000 exceeds 86400, so 90000 / 86400 = 1, plus 1 gives "2" days. Exactly
            // 86400 falls through to hours: 24 + 1 = 25 hours. Any duration of 60 or less shows 1
            // minute.
            if(banDuration>oneDay){
                // Evaluation runs left to right, so the quotient and the 1 are added as numbers
                // before the unit text is appended.
                result = (banDuration / oneDay) + 1 +AppUtils.INSTANCE.getString(activity,R.string.day_end);
            }else if(banDuration>oneHour){
                result = (banDuration / oneHour) + 1 +AppUtils.INSTANCE.getString(activity,R.string.hour);
            }else if(banDuration>oneMinute){
                result = (banDuration / oneMinute) + 1 +AppUtils.INSTANCE.getString(activity,R.string.minute);
            }else {
                result = 1 +AppUtils.INSTANCE.getString(activity,R.string.minute);
            }
            String cont = activity.getString(R.string.temporarily_mute,result);
            // Highlights the duration text inside the full message so that it stands out.
            LinkTextUtil.highlightPattern(getContext(), banTipTv, cont, result );
        }else if(banType.equals("2")){
            banTipTv.setText(R.string.permanent_mute);
        }
        openTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page for the comment-forbidden link key, then dismisses this dialog.
                activity.startActivity(H5Activity.Companion.getIntent(activity, PageMenuUtils.getLinkUrl("app_h5_article_comment_forbidden")));
                dismiss();
            }
        });

        deleteIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // A destroyed or finishing activity makes show return null without displaying.
        if(activity == null || activity.isDestroyed() || activity.isFinishing()){
            return null;
        }
        return super.show();
    }

}
