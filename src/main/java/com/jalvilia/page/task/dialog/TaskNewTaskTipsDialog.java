/*
 * Shows a centered popup of new-task tips: two string resources on separate lines, with a close
 * icon and an action area. Both the icon and the action area only dismiss the popup. onCreate must
 * look up the views, then attach listeners, then fill the text, because the later steps use the
 * fields the first step sets. showTaskTips uses default builder options. show skips display for a
 * missing, destroyed or finishing activity.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.util.RepeatClickUtil;

import com.lxj.xpopup.XPopup;

/**
 * desc 新手任务提示的弹窗
 */
public class TaskNewTaskTipsDialog extends CenterPopupView {

    public Activity activity;

    /**
     * Set in initView, so it stays null until onCreate has run.
     */
    public LinearLayout doItLayout;
    public ImageView closeButton;
    public TextView tipsText;

    public TaskNewTaskTipsDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_tips_layout;
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * 去完成
     */
    private void onDoItClick(View view) {
        // Repeat guard keyed by this view's id, so rapid taps here are dropped, unlike taps on the
        // close icon.
        if (RepeatClickUtil.isRepeatClick(view.getId())) {
            return;
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData(){
        final String one = activity.getString(R.string.new_task_tip_one);
        final String two = activity.getString(R.string.new_task_tip_two);
        // Joins the two tips with a line break so each has its own line.
        tipsText.setText(one+"\n"+two);
    }

    /**
     * 初始化控件
     */
    public void initView(){
        doItLayout = findViewById(R.id.ll_do_it);
        closeButton = findViewById(R.id.iv_dlg_close);
        tipsText = findViewById(R.id.tv_mute_tip);
    }

    /**
     * 初始化监听
     */
    public void initListener(){
        // Both listeners use the fields from initView and would fail if that call were moved after
        // this one.
        doItLayout.setOnClickListener(this::onDoItClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public BasePopupView show() {

        // Returns null and shows nothing for a missing, destroyed or finishing activity.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 显示新手任务提示弹窗
     */
    public static void showTaskTips(Activity activity) {
        new XPopup.Builder(activity)
                .asCustom(new TaskNewTaskTipsDialog(activity))
                .show();
    }

}
