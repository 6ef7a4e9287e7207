/*
 * Response carrying one block of text content.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

public class DescriptionEventResp extends BaseBean {

    public String textContent;
}
