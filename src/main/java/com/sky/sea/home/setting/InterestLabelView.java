/*
 * Receives the interest-label results; InterestLabelPresenterImpl casts the implementer to
 * Context, so it must be one.
 */
package com.sky.sea.home.setting;

import com.sky.sea.net.response.GetMyInterestLabelResponse;

/**
 * What InterestLabelPresenter reports to its screen.
 */
public interface InterestLabelView {
    void showLoading(String message);

    void cancelLoading();

    void msg(String msg);

    void getMyInterestLabelError();

    void getMyInterestLabelSuccess(GetMyInterestLabelResponse response);

    void saveMyInterestLabelSuccess();
}
