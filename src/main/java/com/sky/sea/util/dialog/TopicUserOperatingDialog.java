/*
 * Shows a bottom action sheet for a topic article, with comment, praise, report and delete rows
 * and a close text. onCreate reads the articleDetail passed at construction to set the praise
 * row's label, color and icon, and to decide whether the delete row appears. onClick then turns
 * each row tap into an EventChannel post, or for report an H5Activity launch, and dismisses.
 * show() returns null without showing when the Activity is destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import com.example.mvvm.utils.UserSession;
import com.lxj.xpopup.util.XPopupUtils;
import eventbus.EventChannel;
import com.example.mvvm.utils.LanguageUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.page.h5.H5Activity;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;

public class TopicUserOperatingDialog extends BottomPopupView implements View.OnClickListener {

    public Activity activity;
    /**
     * May be null, and then the praise row keeps the layout's own look, delete stays hidden and
     * report opens nothing.
     */
    public GetTopicViewPointArticleDetailResponse articleDetail;

    public TopicUserOperatingDialog(@NonNull Activity context, GetTopicViewPointArticleDetailResponse articleDetail) {
        super(context);
        activity = context;
        this.articleDetail = articleDetail;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_topic_user_operating_layout;
    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout commentLayout = (LinearLayout) findViewById(R.id.ll_topic_comment);
        LinearLayout praiseLayout = (LinearLayout) findViewById(R.id.ll_topic_praise);
        TextView praiseText = (TextView) findViewById(R.id.tv_topic_praise);
        ImageView praiseIv = (ImageView) findViewById(R.id.iv_topic_praise);
        LinearLayout reportLayout = (LinearLayout) findViewById(R.id.ll_topic_report);
        LinearLayout deleteLayout = (LinearLayout) findViewById(R.id.ll_topic_delete);
        View deleteLine = findViewById(R.id.v_topic_delete);
        TextView closeBtn = (TextView) findViewById(R.id.tv_cancle_dialog);

        if (articleDetail != null) {
            // Only the exact string "1" counts as praised, which shows the unlike label in
            // red_e70034 with the filled icon; null, empty or any other value shows like in
            // black_333333.
            if (!TextUtils.isEmpty(articleDetail.getIsZan()) && "1".equals(articleDetail.getIsZan())) {
                praiseText.setText(com.belsavan.easyad.R.string.unlike);
                praiseText.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.red_e70034));
                praiseIv.setImageResource(R.mipmap.icon_topic_praise_yes);
            } else {
                praiseText.setText(com.belsavan.easyad.R.string.like);
                praiseText.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.black_333333));
                praiseIv.setImageResource(R.mipmap.icon_topic_praise);
            }
        }

        // Delete is offered only to the article's author: the user IDs must match as strings and
        // getIsDelete() must not be 1, and the divider line follows the same visibility.
        // UserSession.getUserId() is the receiver of equals, so it must be non-null here.
        if (articleDetail != null && !TextUtils.isEmpty(articleDetail.getUserId()) && UserSession.getUserId().equals(articleDetail.getUserId()) && articleDetail.getIsDelete() != 1) {
            deleteLine.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            deleteLine.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
        }

        commentLayout.setOnClickListener(this);
        praiseLayout.setOnClickListener(this);
        reportLayout.setOnClickListener(this);
        // The delete row always gets the listener, but a row set to GONE cannot be tapped.
        deleteLayout.setOnClickListener(this);
        closeBtn.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 1.0f) : popupInfo.maxWidth;
    }

    @Override
    public void onClick(View v) {
        // Comment, praise and delete post null on their event type, so listeners get no data from
        // the dialog. Every listed action ends with dismiss().
        switch (v.getId()) {
            case R.id.ll_topic_comment: {
                EventChannel.get("TopicComment").postValue(null);
                dismiss();
                break;
            }
            case R.id.ll_topic_praise: {
                EventChannel.get("TopicPraise").postValue(null);
                dismiss();
                break;
            }
            case R.id.ll_topic_report: {
                if (articleDetail != null) {
                    // lancode is appended straight after the complaint URL, so that URL must
                    // already end in a query separator; for example, a URL ending in "?" with
                    // language en and article 42 gives ...?lancode=en&aid=42&, with the trailing &
                    // kept.
                    activity.startActivity(H5Activity.Companion.getIntent(activity, articleDetail.getComplainUrl() + "lancode="+ LanguageUtils.getLanguageCode() + "&aid=" + articleDetail.getArticleId() + "&"));
                }
                dismiss();
                break;
            }
            case R.id.ll_topic_delete: {
                EventChannel.get("TopicDelete").postValue(null);
                dismiss();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Close only dismisses and posts no event.
     */
    private void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
