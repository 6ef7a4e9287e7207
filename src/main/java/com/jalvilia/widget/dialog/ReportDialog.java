/*
 * Bottom popup that shows a novel's cover, title, author and review count, and offers three
 * actions: open the novel's detail page, go on to a fuller report dialog, or cancel. The
 * constructor stores the novel, its identifiers and the review count, and reads the report link
 * once. onCreate binds the views, applies an alternate color set when reading is not in day mode
 * and extraInfo is non-empty, and wires each row to its private handler. show refuses to display
 * over a missing, finishing or destroyed activity.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.LoginUtil;

public class ReportDialog extends BaseBottomPopupView {
    public Context context;
    public String bookId;
    public String source;
    public int reviewCount;
    public String extraInfo;
    public String reportText = "";
    public NovelBean novel;
    public ReportDialog(Context context, NovelBean novel,String bookId,String source,String extraInfo,int reviewCount) {
        super(context);
        this.context = context;
        this.bookId = bookId;
        this.source = source;
        this.extraInfo = extraInfo;
        this.novel = novel;
        this.reviewCount = reviewCount;
        // The link is looked up once per dialog, and submitReport returns at once whenever this
        // value is empty, so an empty lookup makes the report row do nothing.
        reportText = PageMenuUtils.getLinkUrl("report_an_intermediate_page");
    }

    private void onReportClick(View v) {
        submitReport();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void submitReport() {
        if (TextUtils.isEmpty(reportText)) {
            return;
        }
        // Both checks must pass: the next dialog needs an Activity to attach to, and only a
        // logged-in user goes on. When isLogin returns false, this method takes no further action
        // itself. This dialog is dismissed before the report dialog opens.
        if (context instanceof Activity && LoginUtil.INSTANCE.isLogin(context)) {
            dismiss();
            // novel must be non-null here; authorId becomes a string by concatenation with an
            // empty string.
            ReportAllDialog.Companion.open((Activity) context,"read_page_report_book_or_author", bookId, novel.name,novel.authorId+"",novel.homePageName);
        }
    }

    private void onReadClick(View v) {
        // Returns early when RepeatClickUtil flags the tap as a repeat for this view id, so one
        // burst of taps opens the detail page only once.
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        NovelDetailActivity.open(context,novel.getNovelId()+"");
        dismiss();
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the popup takes the full screen width: on
        // a 1080 px wide screen, 1080 * 1f gives 1080. Any nonzero configured width is returned
        // unchanged.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RelativeLayout rlReport = findViewById(R.id.rl_report);
        LinearLayout ll_container = findViewById(R.id.ll_container);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvReport = findViewById(R.id.tv_report);
        ImageView ivReport = findViewById(R.id.iv_report);
        View view = findViewById(R.id.view);
        ImageView bookCover = findViewById(R.id.iv_img);
        TextView tvBookName2 = findViewById(R.id.tv_book_name2);
        RelativeLayout rlRead = findViewById(R.id.rl_read);
        TextView tvName2 = findViewById(R.id.tv_name2);
        TextView tvComment = findViewById(R.id.tv_comment);
        TextView tvReport2 = findViewById(R.id.tv_report2);
        ImageView iv_right = findViewById(R.id.iv_right);
        ImageView iv_right2 = findViewById(R.id.iv_right2);
        View view1 = findViewById(R.id.view1);
        View view2 = findViewById(R.id.view2);
        // The alternate colors apply only when both conditions hold. In day mode, or when
        // extraInfo is null or empty, the layout's own colors stay and the extra view is hidden.
        if(!ReadSettingUtil.INSTANCE.isDay() && !TextUtils.isEmpty(extraInfo)){
            ll_container.setBackgroundColor(context.getResources().getColor(R.color.color_262626));
            tvReport.setTextColor(context.getResources().getColor(R.color.color_8F8F8F));
            ivReport.setImageResource(R.drawable.ic_report_new2);
            view1.setBackgroundColor(Color.parseColor("#333333"));
            view2.setBackgroundColor(Color.parseColor("#333333"));
            tvBookName2.setTextColor(Color.parseColor("#ACACAC"));
            tvReport.setTextColor(Color.parseColor("#ACACAC"));
            tvName2.setTextColor(Color.parseColor("#777777"));
            tvReport2.setTextColor(Color.parseColor("#777777"));
            tvComment.setTextColor(Color.parseColor("#777777"));
            tvCancel.setTextColor(Color.parseColor("#555555"));
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
        // The same default drawable is shown while the cover loads and also if loading fails.
        Glide.with(context)
                .load(novel.getPhoto())
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(bookCover);
        tvBookName2.setText(novel.getName());
        tvName2.setText(novel.getAuthor());
        // reviewCount fills the format argument of book_review. The text is set even when the
        // count is 0, and the view is then hidden below.
        tvComment.setText(context.getString(R.string.book_review,reviewCount));
        rlRead.setOnClickListener(v -> {
            onReadClick(v);
        });
        rlReport.setOnClickListener(v -> {
            onReportClick(v);
        });
        tvCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });

        if(reviewCount == 0){
            tvComment.setVisibility(View.GONE);
        }
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when it cannot be shown, so callers must handle a null
        // result. A non-Activity context skips the lifecycle check and is shown directly.
        if (context == null) {
            return null;
        }
        if (context instanceof Activity ) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                return null;
            }
        }
        return super.show();
    }
}
