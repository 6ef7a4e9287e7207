/*
 * Holds sharing data: a list of origins, share texts and a share URL. Only shareContent is
 * private, behind a getter and setter; the rest are written directly.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class GetNovelShareUrlResp extends BaseBean {

    public List<Origin> originList;
    private String shareContent;
    public String shareContentSelf;
    public String shareUrl;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * Separate from GetTaskCardContentResp.Origin despite identical fields; the two types are not
     * interchangeable.
     */
    public static class Origin extends BaseBean {

        public String originId;
        public String originCode;
        public String originName;

        /**
         * The only constructor takes all three values and stores them unchanged, so an Origin
         * cannot be built without arguments.
         */
        public Origin(String originId, String originCode, String originName) {
            this.originId = originId;
            this.originCode = originCode;
            this.originName = originName;
        }
    }
}
