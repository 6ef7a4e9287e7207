/*
 * Answer option used as a list item. getItemType always returns 0, so every item reports the same
 * view type.
 */
package com.sky.novel.net.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.sky.novel.pojo.BaseBean;

public class AnswerItem extends BaseBean implements MultiItemEntity {

        public int answerId;
        public String answerContent;
        public String answerNum;
        public int score;
        public int rightAnswer;
        public boolean select;
        /**
         * Starts true, while select starts false; the constructor sets only score.
         */
        public boolean click = true;

        public AnswerItem(int score) {
            this.score = score;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
