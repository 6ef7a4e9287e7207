package com.jalvilia.net.response;

import java.io.Serializable;

/**
 * State of the incentive-video task (getAppTaskState). The flags are strings compared with "1";
 * ttl and adcolonyGold are numbers sent as strings.
 */
public class GetAppTaskStateResponse implements Serializable {
    private String adcolonyFlag;
    private String adcolonyGold;
    private String ttl;
    private String isViewTime;
    private String taskRedPointState;
    /**
     * Seconds a reward claim stays valid.
     */
    public long ttlSecond;

    public String getAdcolonyFlag() {
        return adcolonyFlag;
    }

    public String getAdcolonyGold() {
        return adcolonyGold;
    }

    public String getTtl() {
        return ttl;
    }

    public String getIsViewTime() {
        return isViewTime;
    }

    /** 0 hides the home page's check-in icon (older version). */
    public int hideLog;

    public String getTaskRedPointState() {
        return taskRedPointState;
    }
}
