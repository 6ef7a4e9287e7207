package com.jalvilia.net.response;

import java.io.Serializable;

/**
 * Number of invited friends, and whether the invite tab shows a red dot ("1") when there are none.
 */
public class GetMyApprenticeNumResponse implements Serializable {
    private int totalnum;
    private String isShowRedHot;

    public int getTotalnum() {
        return totalnum;
    }

    public String getIsShowRedHot() {
        return isShowRedHot;
    }
}
