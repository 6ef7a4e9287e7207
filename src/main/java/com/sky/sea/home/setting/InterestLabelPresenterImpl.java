/*
 * Sends the load and save requests for the user's interest labels through PostEngine, passing the
 * view itself as the Context, and reports results to that same view. Both requests end loading in
 * done; only the load request has a failure path.
 */
package com.sky.sea.home.setting;

import android.content.Context;

import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.GetMyInterestLabelRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;
import com.sky.sea.net.response.GetMyInterestLabelResponse;

/**
 * Sends the label requests through PostEngine and reports the answers to the view.
 */
public class InterestLabelPresenterImpl implements InterestLabelPresenter {
    /**
     * Also used as the Context of every request, so whatever implements InterestLabelView must be
     * a Context too, or the casts below throw ClassCastException.
     */
    private final InterestLabelView view;

    public InterestLabelPresenterImpl(InterestLabelView view) {
        this.view = view;
    }

    @Override
    public void getMyInterestLabel(GetMyInterestLabelRequest request) {
        PostEngine.request(request, (Context) view, new RtReqCallBack<GetMyInterestLabelResponse>() {
            @Override
            public void onSuccess(GetMyInterestLabelResponse data) {
                view.getMyInterestLabelSuccess(data);
            }

            @Override
            public void onFail() {
                view.getMyInterestLabelError();
            }

            @Override
            public void done() {
                view.cancelLoading();
            }
        });
    }

    @Override
    public void saveMyInterestLabel(SaveMyInterestLabelRequest request) {
        PostEngine.request(request, (Context) view, new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The reply body is typed Object and ignored; reaching onSuccess is the whole
                // result, and a failure makes no view call.
                view.saveMyInterestLabelSuccess();
            }

            @Override
            public void done() {
                view.cancelLoading();
            }
        });
    }
}
