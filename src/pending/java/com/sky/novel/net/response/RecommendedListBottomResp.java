package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;
import com.sky.novel.pojo.NovelBean;

import java.util.List;

public class RecommendedListBottomResp extends BaseBean {
    /**
     * Null unless set, so check it before iterating.
     */
    public List<NovelBean> novelList;
}
