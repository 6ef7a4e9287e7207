/*
 * Wraps a single private list of novel entries, read through a getter and set through a chaining
 * setter.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;
import com.jalvilia.net.response.NovelBean;

import java.util.List;

/**
 * @Description: 猜你喜欢
 */
public class GuessULikeResponse extends BaseBean {

    /**
     * Null until set; the getter returns the stored reference.
     */
    private List<NovelBean> guessLikeList;

    public List<NovelBean> getGuessLikeList() {
        return guessLikeList;
    }

    /**
     * Returns this for chaining.
     */
    public GuessULikeResponse setGuessLikeList(List<NovelBean> guessLikeList) {
        this.guessLikeList = guessLikeList;
        return this;
    }

}
