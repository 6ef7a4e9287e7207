package com.sky.sea.net.response;

/**
 * One row of an article list page. A row made with only a banner type ("wenzhang", "Topic") is a
 * placeholder for an ad or a topic block.
 */
public class ArticleNewPageListResponse {
    private String typeBanner;
    private String articleid;
    private int adPosition;
    private boolean loadAd;

    public ArticleNewPageListResponse(String typeBanner) {
        this.typeBanner = typeBanner;
    }

    public String getTypeBanner() {
        return typeBanner;
    }

    public String getArticleid() {
        return articleid;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public boolean isLoadAd() {
        return loadAd;
    }

    public void setLoadAd(boolean loadAd) {
        this.loadAd = loadAd;
    }
}
