/*
 * Bottom sheet for a novel with report, share and cancel rows. The public fields context,
 * coverUrl, reportUrl, novelId and chapterId are read by onCreate, show and the two action
 * methods, so they must be filled in before show is called; the only constructor passes null to
 * the parent. Report opens an H5 page built from reportUrl, and share hands novelId to
 * ShareHelper. Both act only for a logged-in user, and the sheet is dismissed only after the
 * action starts.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.LoginUtil;

public class NovelDetailMoreOperationDialog extends BaseBottomPopupView {

    /**
     * Used for resources, the login check and starting activities; show returns null while it is
     * null.
     */
    public Context context;

    /**
     * Read only as a switch: the night colors apply only when this is non-empty.
     */
    public String coverUrl;

    public String reportUrl;
    public String novelId;
    public String chapterId;


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_more_operation;
    }

    @Override
    public int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        // A nonzero width from popupInfo wins. Zero gives the full value from XPopupUtils.getAppWidth.
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_report = findViewById(R.id.ll_report);
        LinearLayout ll_container = findViewById(R.id.ll_container);
        LinearLayout ll_share = findViewById(R.id.ll_share);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_report = findViewById(R.id.tv_report);
        TextView tv_share = findViewById(R.id.tv_share);
        ImageView iv_report = findViewById(R.id.iv_report);
        ImageView iv_share = findViewById(R.id.iv_share);
        // This id and the colors below come from com.belsavan.easyad.R, not the app's R.
        View view = findViewById(com.belsavan.easyad.R.id.view);
        ll_report.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openReportPage();
            }
        });
        ll_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openBookDetail();
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Night styling needs both night mode in ReadSettingUtil and a non-empty coverUrl;
        // otherwise the layout's own colors stay.
        if (!ReadSettingUtil.INSTANCE.isDay() && !TextUtils.isEmpty(coverUrl)) {
            ll_container.setBackgroundColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_262626));
            view.setBackgroundColor(context.getResources().getColor(com.belsavan.easyad.R.color.black_3b3b3b));
            tv_report.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
            tv_share.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
            tv_share.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.gray_777777));
            iv_report.setImageResource(R.drawable.ic_report_new_night);
            iv_share.setImageResource(R.drawable.ic_share_new_night);
        }
    }

    @Override
    public BasePopupView show() {
        // A null context, or a destroyed or finishing activity, gives null instead of a popup; a
        // context that is not an Activity skips the lifecycle check.
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }
        return super.show();
    }

    public final void openReportPage() {
        // An empty or null reportUrl makes the report row do nothing.
        if (TextUtils.isEmpty(reportUrl)){
            return;
        }
        // When isLogin is false, nothing opens and the sheet stays open.
        if (LoginUtil.INSTANCE.isLogin(context)){
            // The parameters are appended straight onto reportUrl, so it must already end in '?'
            // or '&'. For example, a url ending in '?' with novelId 12 and chapterId 3 gains
            // novelId=12&novelChapter=3&.
            StringBuilder h5Link = new StringBuilder(reportUrl);
            h5Link.append("novelId=").append(novelId).append("&");
            h5Link.append("novelChapter=").append(chapterId).append("&");
            context.startActivity(H5Activity.Companion.getIntent(context, h5Link.toString()));
            dismiss();
        }

    }

    public final void openBookDetail() {
        // Sharing needs an Activity context and a logged-in user; if either check fails, the click
        // is ignored and the sheet stays open.
        if (context instanceof Activity){
            if (LoginUtil.INSTANCE.isLogin(context)){
                ShareHelper.shareNovelForRead((Activity) context, novelId + "",false);
                dismiss();
            }
        }
    }

    protected NovelDetailMoreOperationDialog() {
        super(null);
    }

}
