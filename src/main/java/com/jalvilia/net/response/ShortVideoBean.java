/*
 * Serializable pair of a playlet id and its update time, both boxed Longs, so either can be null
 * and unboxing one into a long throws NullPointerException.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class ShortVideoBean  implements Serializable {

    private static final long serialVersionUID = 1L;


    public ShortVideoBean() {
    }

    public Long playletId;
    public Long updateTime;

    public Long getPlayletId() {
        return playletId;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setPlayletId(Long playletId) {
        this.playletId = playletId;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Sets both fields; the no-arg constructor leaves both null.
     */
    public ShortVideoBean(Long playletId, Long updateTime) {
        this.playletId = playletId;
        this.updateTime = updateTime;
    }

}
