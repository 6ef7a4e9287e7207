/*
 * Response with three integer state flags and a list of banner items, each holding an image, a
 * type and a jump target.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class GetFindInitInformationResp extends BaseBean {
    public int hotCommentState;
    public int newestUpdateState;
    public int authorRecommendState;
    public List<BannerItem> bannerItem;

    /**
     * Non-static inner class, so each instance is tied to an enclosing response object.
     */
    public class BannerItem extends BaseBean {
        public int bannerId;
        public String imageUrl;
        public String type;
        public String jumpurl;
        public String extra;
    }
}
