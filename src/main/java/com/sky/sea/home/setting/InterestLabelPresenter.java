package com.sky.sea.home.setting;

import com.sky.sea.net.request.GetMyInterestLabelRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;

/**
 * Loads and saves the user's interest labels.
 */
public interface InterestLabelPresenter {
    void getMyInterestLabel(GetMyInterestLabelRequest request);

    void saveMyInterestLabel(SaveMyInterestLabelRequest request);
}
