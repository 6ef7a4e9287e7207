package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * Floating task entry: isShowImg 1 shows the gold box; otherwise one of suspensionList is picked
 * by weight.
 */
public class GetUserIsRewardWaitReceiveResp implements Serializable {
    private int isShowImg;
    public List<InteractiveTask> suspensionList;

    public String getIsShowImg() {
        return String.valueOf(isShowImg);
    }

    public int isShowImg() {
        return isShowImg;
    }
}
