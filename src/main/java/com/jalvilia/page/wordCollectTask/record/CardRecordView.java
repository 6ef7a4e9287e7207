/*
 * CardRecordPresenter calls cancelLoading before each success or error method and passes back the
 * pageIndex it queried. Received and sent records both arrive as QueryTaskCardRecordReceivedResp,
 * so one row type can render either list.
 */
package com.jalvilia.page.wordCollectTask.record;

import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp;

/** What CardRecordPresenter answers a card record page with. */
public interface CardRecordView {
    void getCardRecordFromSuccess(QueryTaskCardRecordReceivedResp resp, int pageIndex);

    void getCardRecordFromError();

    void getCardRecordSendSuccess(QueryTaskCardRecordReceivedResp resp, int pageIndex);

    void getCardRecordSendError();

    void showLoading(String loadingText);

    void cancelLoading();

    void msg(String content);
}
