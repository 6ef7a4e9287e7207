/*
 * Response describing a task card: a type code, a list of origins, the names of lacking cards,
 * share text and URL, and a list of method strings.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class GetTaskCardContentResp extends BaseBean {

    public int type;

    public List<Origin> originList;
    public List<String> lackCardNameList;
    /**
     * Private and reached through getShareContent and setShareContent, unlike shareContentSelf,
     * which is public.
     */
    private String shareContent;
    public String shareContentSelf;
    public String shareUrl;
    public List<String> methodCollection;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public static class Origin extends BaseBean {

        public String originId;
        public String originCode;
        public String originName;
    }
}
