/*
 * Carries a novel id and an int switch value for method "bookReviewSwitch", version "1.0". The
 * user id is read from UserSession at construction instead of being passed in.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class BookReviewSwitchRequest extends BaseRequest {

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 小说ID
     */
    private long novelId;

    /**
     * 开关
     */
    private int userSwitch;

    public BookReviewSwitchRequest(long novelId, int userSwitch) {
        super("bookReviewSwitch", "1.0");
        this.userId = UserSession.getUserId();
        this.novelId = novelId;
        this.userSwitch = userSwitch;
    }
}
