/*
 * Response whose single field is a list of strings.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class GetLackCardNameListResp extends BaseBean {

    /**
     * 缺失卡牌名称
     */
    public List<String> lackCardNameList;
}
