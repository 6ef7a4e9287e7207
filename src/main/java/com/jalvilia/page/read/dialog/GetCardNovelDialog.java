/*
 * Shows a centred popup announcing an issued card, with a gradient-coloured congratulation title
 * and a line built from the card's title. `onCreate` sets a status bar colour, then looks up
 * views, wires clicks and fills the text, in that order. `onDismiss` sets a different status bar
 * colour back. The send text and the cover both open `WordCollectTaskActivity` and then close the
 * popup, while the close icon only closes it. `show()` declines to display, returning null, for a
 * missing, finishing or destroyed activity.
 */
package com.jalvilia.page.read.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.page.read.entity.IssueCardItem;
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity;

import popup.DialogFactory;

public class GetCardNovelDialog extends CenterPopupView {
    public Activity activity;
    public IssueCardItem cardItem;

    public GetCardNovelDialog(Activity activity, IssueCardItem cardItem) {
        super(activity);
        this.activity = activity;
        this.cardItem = cardItem;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_novel_get_card;
    }

    public TextView tv_title;
    public TextView tv_activity;
    public TextView tv_original_info;
    public TextView tv_send;

    public ImageView iv_close;

    public RelativeLayout rl_cover;

    /**
     * Must run before `initListener`, which attaches listeners to these fields. It is called after
     * `super.onCreate()`, so the layout's views can be found.
     */
    public void initView(){
        tv_title  = (TextView) findViewById(R.id.tv_title);
        tv_activity = (TextView) findViewById(R.id.tv_activity);
        tv_original_info = (TextView) findViewById(R.id.tv_original_info);
        tv_send = (TextView) findViewById(R.id.tv_send);
        // The close icon id comes from the com.belsavan.easyad R class, not the app's own R.
        iv_close = (ImageView) findViewById(com.belsavan.easyad.R.id.iv_close);
        rl_cover = (RelativeLayout) findViewById(R.id.rl_cover);

    }

    @Override
    public void onCreate() {
        // The status bar colour is set before the base setup. `onDismiss` later replaces it with
        // another colour.
        DialogFactory.setStatusBarColor(Color.parseColor("#E6000000"));
        super.onCreate();
        initView();
        initListener();
        initData();
        // With no card item, views and listeners are already set up, but the popup closes itself
        // before any text that needs the card is filled.
        if(cardItem == null){
            dismiss();
            return;
        }
        // One gradient span covers the whole congratulation string, from index 0 to its length.
        span.GradientSpan gradientSpan1 = new span.GradientSpan(0xFFFFC07A, 0xFFFFEBBB);
        SpannableStringBuilder builder2 = new SpannableStringBuilder(activity.getString(R.string.congrats_get_card));
        builder2.setSpan(gradientSpan1, 0, builder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(builder2);
        // The card title is inserted into the format string. `replaceAll` then turns every '#' in
        // the result into a space, so "A#B" becomes "A B".
        String origin = activity.getString(R.string.check_out_my_card,cardItem.cardTitle);
        origin = origin.replaceAll("#"," ");
        tv_activity.setText(origin);
    }

    public void initListener(){
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.Companion.open(activity);
                dismiss();
            }
        });
        rl_cover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.Companion.open(activity);
                dismiss();
            }
        });
    }

    public void initData(){
    }

    /**
     * Resets the status bar colour before the base dismissal runs.
     */
    @Override
    public void onDismiss() {
        DialogFactory.setStatusBarColor(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * A null return means the popup was not shown, so callers must check it.
     */
    @Override
    public BasePopupView show() {
        if(activity == null){
            return null;
        }
        if(activity instanceof Activity){
            if(activity.isDestroyed() || activity.isFinishing()){
                return null;
            }
        }
        return super.show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }
}
