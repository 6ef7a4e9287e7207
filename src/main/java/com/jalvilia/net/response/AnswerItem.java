/*
 * Holds one answer option with its content, id, score and local select and click flags, reported
 * to adapters as item type 0.
 */
package com.jalvilia.net.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AnswerItem implements MultiItemEntity, Serializable {
    public int rightAnswer;
    public String answerContent;
    public String answerNum;
    public int answerId;

    public boolean select;  //用于表示该选项是否被选中
    //用于表示该选项能否被点击
    public boolean click = true;

    public int score;

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The only constructor; every other field keeps its Java default except click, which starts
     * true.
     */
    public AnswerItem(int score) {
        this.score = score;
    }
}
