/*
 * Wraps a list of NovelBean items in a single public field.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class RecommendedListBottomResp extends BaseBean {
    public List<NovelBean> novelList;
}
