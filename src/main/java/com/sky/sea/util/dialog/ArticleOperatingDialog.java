package com.sky.sea.util.dialog;

import com.example.mvvm.utils.NetworkUtils;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.HttpClient;
import com.jalvilia.util.ShareHelper;
import com.example.mvvm.utils.LanguageUtils;
import com.jalvilia.util.LoginUtil;
import com.lxj.xpopup.util.XPopupUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.page.h5.H5Activity;
import com.sky.sea.net.ArticleRemoveBean;
import com.sky.sea.net.MoreType;
import com.sky.sea.net.request.UserDislikeItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import eventbus.EventBusManager;

/**
 * 操作弹窗
 */
public class ArticleOperatingDialog extends AttachPopupView implements View.OnClickListener{

    public Activity activity;

    /**
     * h5链接
     */
    public String articleUrl;
    public ArticleNewPageListResponse article;
    public String fromPage;

    public ArticleOperatingDialog(@NonNull Activity activity, String articleUrl, ArticleNewPageListResponse article, String fromPage) {
        super(activity);
        this.activity = activity;
        this.articleUrl = articleUrl;
        this.article = article;
        this.fromPage = fromPage;
    }

    @Override
    public BasePopupView show() {
        if(null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        }else {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llNotInterested = findViewById(R.id.ll_not_interested);
        LinearLayout llCopyLink = findViewById(R.id.ll_copy_link);
        LinearLayout llComplaint = findViewById(R.id.ll_complaint);
        llNotInterested.setOnClickListener(this);
        llCopyLink.setOnClickListener(this);
        llComplaint.setOnClickListener(this);
    }

    /**
     * 不喜欢帖子
     */
    public final void dislikeArticle(String articleId){
        // Without a network the request is silently skipped. The caller still posts the removal
        // event, so the article leaves the list either way.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        UserDislikeItemRequest request = new UserDislikeItemRequest(UserSession.getUserId(), "1", articleId);
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The success body is empty, so a sent request gives no feedback.
                LoadingDailog.dismiss();
            }
        });
    }

    /**
     * Places the popup above the anchor when the anchor's top edge sits at or below half of the
     * value held in screenHeight, and shows the matching arrow. With screenHeight 2000, an anchor
     * at y=1000 puts the popup above and makes ivDown visible, while y=999 puts it below with
     * ivUp.
     */
    @Override
    public boolean isShowUpToTarget() {
        // The arrows exist only once the popup layout is inflated. Exactly one of them is visible
        // after this call.
        ImageView ivUp = findViewById(R.id.iv_up);
        ImageView ivDown = findViewById(R.id.iv_down);
        int[] loc = new int[2];
        popupInfo.getAtView().getLocationOnScreen(loc);
        int screenHeight = XPopupUtils.getScreenHeight(getContext());
        if (loc[1] >= screenHeight/2) {
            ivUp.setVisibility(View.GONE);
            ivDown.setVisibility(View.VISIBLE);
            return true;
        } else {
            ivUp.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_not_interested://不喜欢
                // Not interested and copy link both need a login. Without one the login screen
                // opens and the popup stays open, since dismiss() is reached only on the logged-in
                // branch.
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    LoginUtil.INSTANCE.isLogin(activity);
                } else {
                    if (null != article) {
                        // The removal event is posted right after the request is sent, not when it
                        // succeeds, so the list drops the article even if the server call fails.
                        dislikeArticle(article.getArticleid());
                        //通知列表，把帖子移除
                        EventBusManager.getInstance().post(new ArticleRemoveBean(fromPage, article, MoreType.NOT_INTERESTED));
                    }
                    dismiss();
                }
                break;
            case R.id.ll_copy_link://复制链接
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    LoginUtil.INSTANCE.isLogin(activity);
                } else {
                    if (null != article) {
                        ShareHelper.shareArticle(article.getArticleid(), "Copy", activity, false);
                        //通知列表
                        EventBusManager.getInstance().post(new ArticleRemoveBean(fromPage, article, MoreType.COPY_LINK));
                    }
                    dismiss();
                }
                break;
            case R.id.ll_complaint://投诉
                // Parameters are appended straight after articleUrl with no separator, so
                // articleUrl must already end in "?" or "&". This action needs no login, unlike
                // the other two.
                if (null != article) {
                    Intent intent = H5Activity.Companion.getIntent(activity, articleUrl + "lancode=" + LanguageUtils.getLanguageCode() + "&aid=" + article.getArticleid() + "&");
                    activity.startActivity(intent);
                    //通知列表
                    EventBusManager.getInstance().post(new ArticleRemoveBean(fromPage, article, MoreType.COMPLAINT));
                }
                dismiss();
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_article_operating_layout;
    }

}
