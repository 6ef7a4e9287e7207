/*
 * Bundles a list of WordCard entries with a long endTime, both as public fields.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class QueryTaskCardRecordReceivedResp extends BaseBean {
    public List<WordCard> cardList;
    public long endTime;
}
