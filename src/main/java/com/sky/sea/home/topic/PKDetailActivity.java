/*
 * Sets up the back button and title from the intent extras, adds an empty PKView, and, given a
 * topic id, fetches the vote info with HttpClient to fill it. The reply is parsed in two steps: a
 * BaseResponse envelope, then its data string as GetHuatiVoteInfoResponse JSON.
 */
package com.sky.sea.home.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.base.scaffold.net.BaseResponse;
import com.google.gson.Gson;
import com.jalvilia.net.HttpClient;
import com.jalvilia.util.TitleBarViews;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.novel.jalvilia.R;
import com.sky.novel.net.ResponseCode;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.GetHuatiVoteInfoRequest;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;

/**
 * The PK (two-sided vote) detail screen that PKView, PKWaitView and MyCommentFragment open with
 * the vote's extras (topicId, articleId, topictitle, ...): the topic's title and its PK vote,
 * loaded again with getHuatiVoteInfo and shown in a PKView.
 */
public class PKDetailActivity extends BaseActivity {
    private String topicId;
    private String articleId;
    private String topicTitle;
    private PKView mPKView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk_detail);
        topicId = getIntent().getStringExtra("topicId");
        articleId = getIntent().getStringExtra("articleId");
        // The extra key is "topictitle" in lower case; the value feeds both the title bar and the
        // PKView.
        topicTitle = getIntent().getStringExtra("topictitle");
        TitleBarViews title = new TitleBarViews(this);
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
        title.leftImage.setOnClickListener(v -> finish());
        if (!TextUtils.isEmpty(topicTitle)) title.titleText.setText(topicTitle);
        mPKView = new PKView(this);
        // The PKView is initialised and attached empty; it shows data only once loadVoteInfo
        // succeeds.
        mPKView.initView();
        ((LinearLayout) findViewById(R.id.llyt_pk_detail)).addView(mPKView);
        if (!TextUtils.isEmpty(topicId)) loadVoteInfo();
    }

    private void loadVoteInfo() {
        HttpClient.send(new GetHuatiVoteInfoRequest(topicId), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse<String> resp = BaseResponse.getBaseResponse(responseInfo.result);
                // Stops on a missing envelope, a code other than REQ_SUCCESS, or a finishing
                // screen, so a late reply never fills a closing screen.
                if (resp == null || resp.getCode() != ResponseCode.REQ_SUCCESS || isFinishing()) return;
                GetHuatiVoteInfoResponse info = null;
                try {
                    // Data that fails to parse leaves info null, and the PKView stays unfilled.
                    info = new Gson().fromJson(resp.getData(), GetHuatiVoteInfoResponse.class);
                } catch (Exception e) {
                }
                if (info != null) mPKView.setData(info, topicTitle, topicId, articleId);
            }

            // A network failure also leaves the PKView empty.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}
