/*
 * A bottom sheet that offers two actions for one novel chapter: filing a report and sharing the
 * novel. The constructor stores the novel id, chapter and remark, and reads the complaint link
 * from the page menu config once. onCreate wires the report, share and cancel views and may switch
 * the colours to night mode. openReport and shareNovel each do nothing unless the user is logged
 * in; when logged in, they start their target and then dismiss the sheet. show declines to display
 * for a null context or a dying Activity.
 */
package com.jalvilia.widget.dialog;

import com.example.mvvm.tools.LogUtil;

import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.PageMenuUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.sky.novel.ui.dialog.BottomDialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;

public class MoreOperationDialog extends BottomDialog {

    /**
     * Kept for the dialog's lifetime, because show's lifecycle check, the login checks and the
     * report activity launch all go through this context.
     */
    public Context context;

    public String novelId;
    public String remark;
    public String novelChapter;
    /**
     * The constructor overwrites this default; if it is still empty, openReport returns without
     * doing anything.
     */
    public String complaintUrl = "";

    public MoreOperationDialog(@NonNull Context context, String id, String chapter, String remark) {
        super(context);
        this.context = context;
        this.novelId = id;
        this.novelChapter = chapter;
        this.remark = remark;
        complaintUrl =  PageMenuUtils.getLinkUrl("app_h5_complaint_book");
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of this, so a caller that chains calls on the result has to handle
        // null.
        if (context == null) {
            return null;
        }
        // A context that is not an Activity skips the lifecycle check and is shown directly.
        if (context instanceof Activity) {
            Activity activity1 = (Activity) context;
            if (activity1.isDestroyed() || activity1.isFinishing()) {
                return null;
            }
        }
        super.show();
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_more_operation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化View
        LinearLayout llReport = findViewById(R.id.ll_report);
        LinearLayout llContainer = findViewById(R.id.ll_container);
        LinearLayout llShare = findViewById(R.id.ll_share);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvReport = findViewById(R.id.tv_report);
        TextView tvShare = findViewById(R.id.tv_share);
        ImageView ivReport = findViewById(R.id.iv_report);
        ImageView ivShare = findViewById(R.id.iv_share);
        View view = findViewById(R.id.view);
        llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openReport();
            }
        });

        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareNovel();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        // Night colours are applied only when reading is not in day mode and remark is non-empty;
        // in every other case the layout's own colours stay.
        if (!ReadSettingUtil.INSTANCE.isDay()) {
            if (!TextUtils.isEmpty(remark)) {
                llContainer.setBackgroundColor(App.instance.getResources().getColor(com.belsavan.easyad.R.color.color_262626));
                view.setBackgroundColor(App.instance.getResources().getColor(com.belsavan.easyad.R.color.black_3b3b3b));
                tvReport.setTextColor(App.instance.getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
                tvShare.setTextColor(App.instance.getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
                tvShare.setTextColor(App.instance.getResources().getColor(com.belsavan.easyad.R.color.gray_777777));
                ivReport.setImageResource(R.drawable.ic_report_new_night);
                ivShare.setImageResource(R.drawable.ic_share_new_night);

            }
        }
    }

    /**
     * When the user is logged out, nothing happens and the sheet stays open.
     */
    public final void openReport() {
        if (TextUtils.isEmpty(complaintUrl)) {
            return;
        }
        if (LoginUtil.INSTANCE.isLogin(context)) {

           // Parameters are appended straight after the configured link with no separator added,
           // so the link itself must end where a query can begin. For example, a base ending in
           // "?" with novelId "12" and chapter "3" gives base + "novelId=12&novelChapter=3&". A
           // null id appends "null".
           final StringBuilder builder = new StringBuilder(complaintUrl);
            builder.append("novelId=").append(novelId).append("&");
            builder.append("novelChapter=").append(novelChapter).append("&");
            LogUtil.INSTANCE.i(MoreOperationDialog.class.getSimpleName() , "" + builder.toString());

            context.startActivity(H5Activity.Companion.getIntent(context, builder.toString()));
            // Dismissed only after the H5 page has been started, so a tap with no complaint link
            // or no login leaves the sheet visible.
            dismiss();
        }
    }

    public final void shareNovel() {
        // ShareHelper needs an Activity, so any other kind of context returns silently.
        if (!(context instanceof Activity)) {
            return;
        }
        if (LoginUtil.INSTANCE.isLogin(context) ) {
            // novelId + "" turns a null id into the text "null" rather than passing null.
            ShareHelper.shareNovel((Activity) context, novelId + "",false);
            dismiss();
        }
    }

    @Override
    public int getMaxWidth() {
        // A nonzero configured max width wins; otherwise the sheet spans the full screen width,
        // since the 1.0f factor leaves it unchanged.
        int maxWidth = popupInfo.maxWidth;
        if (maxWidth != 0)
            return maxWidth;
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 1.0f);
    }
}
