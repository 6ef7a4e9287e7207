package com.jalvilia.page.wordCollectTask.record;

import android.content.Context;

import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq;
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq;

/**
 * Card record pages: the cards of a task received or sent, one page per query. Each answer ends
 * the loading state first; a failed query answers the error callback.
 */
public class CardRecordPresenter {
    private final CardRecordView view;

    public CardRecordPresenter(CardRecordView view, Context context) {
        this.view = view;
    }

    public void queryReceivedCardRecords(int pageIndex, int pageSize, long endTime, String taskId) {
        JavaToKotlinNet.INSTANCE.queryTaskCardRecordReceived(new QueryTaskCardRecordReceivedReq(pageIndex, pageSize, endTime, taskId), resp -> {
            view.cancelLoading();
            if (resp != null) view.getCardRecordFromSuccess(resp, pageIndex); else view.getCardRecordFromError();
        });
    }

    public void querySentCardRecords(int pageIndex, int pageSize, long endTime, String taskId) {
        JavaToKotlinNet.INSTANCE.queryTaskCardRecordGive(new QueryTaskCardRecordGiveReq(pageIndex, pageSize, endTime, taskId), resp -> {
            view.cancelLoading();
            if (resp != null) view.getCardRecordSendSuccess(resp, pageIndex); else view.getCardRecordSendError();
        });
    }
}
