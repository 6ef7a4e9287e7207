/*
 * Response carrying a single title string.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;

public class GatCardRes extends BaseBean {

    public String title;
}
