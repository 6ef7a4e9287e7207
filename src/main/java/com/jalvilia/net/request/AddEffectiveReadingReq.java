package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class AddEffectiveReadingReq extends BaseRequest {
    /**
     * "version": "1.0",
     * "userId": "string",
     * "novelId": "string",
     * "chapterId": "string",
     * "pageNumber": 0
     */
    public String userId       = UserSession.getUserId();
    public String novelId;
    public String chapterId;
    public int    pageNumber;

    /**
     * Only novelId, chapterId and pageNumber come from the caller; userId is taken from the
     * session at construction but stays public and writable.
     */
    public AddEffectiveReadingReq(String _novelId, String _chapterId , int _pageNumber) {
        super("addEffectiveReading", "1.0");
        novelId = _novelId;
        chapterId = _chapterId;
        pageNumber = _pageNumber;
    }
}
