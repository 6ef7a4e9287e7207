/*
 * Submits a new topic article through the callback-based HttpClient and turns the raw JSON reply
 * into one view call. That call is either success or an error carrying the parsed detail object,
 * which may be null.
 */
package com.sky.sea.presenter;


import com.base.scaffold.net.BaseResponse;
import com.google.gson.Gson;
import com.jalvilia.net.HttpClient;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.novel.net.ResponseCode;
import com.sky.sea.net.request.AppUserUploadTopicArticleRequest;
import com.sky.sea.net.response.AppUserUploadTopicArticleResponse;
import com.sky.sea.presenter.view.ArticleView;

/**
 * Sends the upload through the older version's client and hands the answer to the view: success
 * on REQ_SUCCESS, otherwise the message and the ban details the server sent with it.
 */
public class ArticlePresenterImpl implements ArticlePresenter {
    private final ArticleView view;

    public ArticlePresenterImpl(ArticleView view) {
        this.view = view;
    }

    @Override
    public void uploadArticle(AppUserUploadTopicArticleRequest request) {
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Cleared first on both paths, so the loading state ends even when the reply
                // cannot be parsed.
                view.cancelLoading();
                BaseResponse<String> resp = BaseResponse.getBaseResponse(responseInfo.result);
                // An unparsable reply stops here with no view call beyond cancelLoading.
                if (resp == null) return;
                if (resp.getCode() == ResponseCode.REQ_SUCCESS) {
                    view.appUserUploadArticleSuccess();
                    return;
                }
                // The message is split on '|'. "1|abc" gives ["1","abc"] and shows abc; "1|a|b"
                // shows only a; "0|abc" or text without '|' shows nothing.
                String[] arr = resp.getMsg() == null ? new String[0] : resp.getMsg().split("\\|");
                if (arr.length > 1 && "1".equals(arr[0])) view.msg(arr[1]);
                AppUserUploadTopicArticleResponse data = null;
                try {
                    // A parse failure is swallowed and leaves data null, so the error callback
                    // still fires.
                    data = new Gson().fromJson(resp.getData(), AppUserUploadTopicArticleResponse.class);
                } catch (Exception e) {
                }
                view.appUserUploadArticleError(data);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
            }
        });
    }
}
