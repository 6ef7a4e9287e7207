/*
 * Builds a bottom sheet for a book that shows its cover, name, author and review count, with
 * actions for reporting, opening the detail page and cancelling. The report address is read from
 * AppConfigManager's "app_h5_complaint_book" entry in the constructor. openComplaintPage appends
 * the novel and chapter ids to that address and opens it in TaskContreActivity, but only after
 * LoginChecker accepts. LL1IL switches to a dark palette when the reader is not in day style and a
 * chapter title was given. Each action that leaves the sheet ends with ll丨L1ii.
 */
package com.sky.novel.ui.dialog;

import base.lib.common.util.LogUtils2;

import shared.common.data.store.LoginChecker;
import shared.common.tools.helper.AppConfigManager;
import shared.common.tools.helper.ClickUtils;
import shared.popup.core.util.ScreenUtils;
import shared.image.loader.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.sky.novel.MyApplication;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.activity.PreviewBookDetailActivity;
import com.sky.sea.home.TaskContreActivity;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

public class ReportDialog extends BottomDialog {

    public Context context;
    public String novelId;
    public String novelChapter;
    public String chapterTitle;
    public String complaintUrl = "";
    public NovelBean novel;
    /**
     * Formatted into book_review; a count of zero hides that text instead.
     */
    public int reviewCount;

    public ReportDialog(@NonNull Context context, NovelBean novel, String bookId, String chapter, String chapterTitle, int reviewCount) {
        super(context);
        this.context = context;
        this.novelId = bookId;
        this.novelChapter = chapter;
        this.chapterTitle = chapterTitle;
        this.novel = novel;
        this.reviewCount = reviewCount;
        // Read once per dialog; an empty link makes the report row do nothing.
        complaintUrl = AppConfigManager.getConfig("app_h5_complaint_book").getLinkurl();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    public BasePopupView L11丨丨丨1() {
        // Only a context that is an Activity is checked for being destroyed or finishing; a null
        // context returns null.
        if (context == null) return null;
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                return null;
            }
        }
        super.L11丨丨丨1();
        return this;
    }

    @Override
    public int getMaxWidth() {
        if (Ilil.丨il != 0) {
            return Ilil.丨il;
        } else {
            return (int) (ScreenUtils.getScreenWidth(getContext()) * 1f);
        }
    }

    @Override
    public void LL1IL() {
        super.LL1IL();
        final RelativeLayout relativeLayout = findViewById(R.id.rl_report);
        LinearLayout linearLayout = findViewById(R.id.ll_container);
        final TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        final TextView tvReport = (TextView) findViewById(R.id.tv_report);
        final ImageView ivReport = (ImageView) findViewById(R.id.iv_report);
        ImageView imageView = (ImageView) findViewById(R.id.iv_right);
        ImageView imageView2 = (ImageView) findViewById(R.id.iv_right2);
        View view = findViewById(R.id.view);
        View view1 = findViewById(R.id.view1);
        View view2 = findViewById(R.id.view2);
        final ImageView ivAvatar = findViewById(R.id.iv_img);
        final TextView tvBookName = findViewById(R.id.tv_book_name2);
        final RelativeLayout rlRead =  findViewById(R.id.rl_read);
        final TextView tvAuthorName = findViewById(R.id.tv_name2);
        final TextView tvComment = findViewById(R.id.tv_comment);
        final TextView tvDesc = findViewById(R.id.tv_report2);
        //修改字体和图片颜色和方式

        if (DrawConfig.getInstance().mSettingManager.isDayStyle() || TextUtils.isEmpty(chapterTitle)){
            // In day style, or without a chapter title, the layout's light colors stay and the
            // divider view is hidden.
            view.setVisibility(View.GONE);

        }else {
            // Dark palette: a #262626 background and grey text shades, with the divider view made
            // visible.
            linearLayout.setBackgroundColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.color_262626));
            tvReport.setTextColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
            ivReport.setImageResource(R.drawable.ic_report_new2);
            view1.setBackgroundColor(Color.parseColor("#333333"));
            view2.setBackgroundColor(Color.parseColor("#333333"));
            tvBookName.setTextColor(Color.parseColor("#ACACAC"));
            tvReport.setTextColor(Color.parseColor("#ACACAC"));
            tvAuthorName.setTextColor(Color.parseColor("#777777"));
            tvDesc.setTextColor(Color.parseColor("#777777"));
            tvComment.setTextColor(Color.parseColor("#777777"));
            tvCancel.setTextColor(Color.parseColor("#555555"));
            view.setVisibility(View.VISIBLE);
        }
        //显示
        ImageLoader.with(context).load(novel.getPhoto()).placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default).into(ivAvatar);
        // The cover falls back to ic_book_list_default both while loading and on error.
        tvBookName.setText(novel.getName());
        tvAuthorName.setText(novel.getAuthor());
        // For example, reviewCount 12 is passed as the argument of book_review.
        tvComment.setText(context.getString(R.string.book_review,reviewCount));

        rlRead.setOnClickListener(this::onBookClick);

        relativeLayout.setOnClickListener(this::onReportClick);
        tvCancel.setOnClickListener(this::onCancelClick);
        if (reviewCount == 0){
            tvComment.setVisibility(View.GONE);
        }
    }

    private void onCancelClick(View view) {
        ll丨L1ii();
    }

    private void onReportClick(View view) {
        openComplaintPage();
    }

    private void onBookClick(View view) {
        // Repeated fast taps on the same view id are dropped, so the detail page is not started
        // twice.
        if (ClickUtils.isFastClick(view.getId())) return;
        // The novel id is parsed to a Long for the detail page; the sheet then closes.
        PreviewBookDetailActivity.open(context, Long.valueOf(novel.getNovelId())); //详情页
        ll丨L1ii();
    }

    public final void openComplaintPage() {
        // Without a configured link, the report action is a no-op.
        if (TextUtils.isEmpty(complaintUrl)) {
            return;
        }
        if (LoginChecker.checkLogin(context)) {
            // The ids are appended directly to the link, so it is expected to end with "?" or "&".
            // For example, a base ending "?" with novelId 7 and chapter 3 gives base +
            // "novelId=7&novelChapter=3&".
            StringBuilder sb = new StringBuilder(complaintUrl);
            sb.append("novelId=").append(novelId).append("&");
            sb.append("novelChapter=").append(novelChapter).append("&");
            LogUtils2.log(ReportDialog.class.getSimpleName(), "" + sb.toString());
            context.startActivity(TaskContreActivity.getIntent(context, sb.toString()));
            // Closes only after the page opens; if the login check fails, the sheet stays open.
            ll丨L1ii();

        }
    }
}
