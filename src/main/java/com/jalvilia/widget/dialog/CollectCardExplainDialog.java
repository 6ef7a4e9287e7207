/*
 * Shows a centered popup that renders an HTML string into a text view and offers a close button.
 * onCreate first looks up the views, then wires the close button, then fills the text, because the
 * later two steps use the fields initView sets. A null html leaves the text empty and dismisses
 * the popup right after it is created. Like the other dialogs, show() does nothing over a
 * destroyed or finishing activity.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;

public class CollectCardExplainDialog extends CenterPopupView {

    public Activity activity;

    public String html;

    public TextView htmlTextView;

    public ImageView closeButton;

    public CollectCardExplainDialog(Activity context, String html) {
        super(context);
        this.activity = context;
        this.html = html;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_collect_card_explain;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
        // With no content to show, the popup closes itself instead of staying open and blank.
        if (html == null){
            dismiss();
        }
    }

    private void onCloseClick(View view){
        dismiss();
    }

    public void initView(){
        htmlTextView = findViewById(R.id.tv_html);
        closeButton = findViewById(R.id.iv_close_dialog);
    }

    public void initListener(){
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    public void initData(){
        // Guards the Html.fromHtml call from a null string, because onCreate still runs initData
        // before checking html.
        if (html == null) return;
        htmlTextView.setText(Html.fromHtml(html));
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
        // Returns null without showing when the hosting activity is gone or closing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
