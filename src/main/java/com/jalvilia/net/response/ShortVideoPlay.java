/*
 * Gathers what one playlet episode needs for playback: the SDK's ShortPlay object, URL and tag
 * lists, cover photo, episode number and quality, names, ids, intro, episode total and subtitle
 * URL. It is a plain mutable holder filled by setters and read by getters, with no validation or
 * derived values. Unlike the other response classes here, it does not implement Serializable.
 */
package com.jalvilia.net.response;

import com.bytedance.sdk.shortplay.api.ShortPlay;

import java.util.List;

public class ShortVideoPlay {
    /**
     * Null until setShortPlay is called; nothing in this class reads or derives anything from it.
     */
    private ShortPlay shortPlay;
    private List<PlayletUrl> playletUrlList;
    private List<PlayletTag> playletTagList;
    private String photo;
    private int episodesNo;
    /**
     * playletId and thirdPlayletId are separate longs, each set only through its own setter and 0
     * until then.
     */
    private long playletId;
    private long thirdPlayletId;
    private String playletName;
    private String fromChannel;
    private String episodesQuality;

    private String playletIntro;
    private int playletSum;
    private String subtitlesUrl;

    public void setShortPlay(ShortPlay shortPlay) {
        this.shortPlay = shortPlay;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPlayletUrlList.
     */
    public void setPlayletUrlList(List<PlayletUrl> playletUrlList) {
        this.playletUrlList = playletUrlList;
    }

    public void setPlayletTagList(List<PlayletTag> playletTagList) {
        this.playletTagList = playletTagList;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setEpisodesNo(int episodesNo) {
        this.episodesNo = episodesNo;
    }

    public void setEpisodesQuality(String episodesQuality) {
        this.episodesQuality = episodesQuality;
    }

    public void setPlayletId(long playletId) {
        this.playletId = playletId;
    }

    public void setPlayletName(String playletName) {
        this.playletName = playletName;
    }

    public void setFromChannel(String fromChannel) {
        this.fromChannel = fromChannel;
    }

    /**
     * A boxed Boolean starting at false; setSaveWatch(null) stores null, and unboxing
     * getSaveWatch() in a condition would then throw NullPointerException.
     */
    private Boolean isSaveWatch = false;

    public void setSaveWatch(Boolean saveWatch) {
        isSaveWatch = saveWatch;
    }

    public Boolean getSaveWatch() {
        return isSaveWatch;
    }

    public void setPlayletIntro(String playletIntro) {
        this.playletIntro = playletIntro;
    }

    public void setPlayletSum(int playletSum) {
        this.playletSum = playletSum;
    }

    public void setThirdPlayletId(long thirdPlayletId) {
        this.thirdPlayletId = thirdPlayletId;
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public long getThirdPlayletId() {
        return thirdPlayletId;
    }

    public int getPlayletSum() {
        return playletSum;
    }

    public String getPlayletIntro() {
        return playletIntro;
    }

    public ShortPlay getShortPlay() {
        return shortPlay;
    }

    public List<PlayletUrl> getPlayletUrlList() {
        return playletUrlList;
    }

    public List<PlayletTag> getPlayletTagList() {
        return playletTagList;
    }

    public String getPhoto() {
        return photo;
    }

    public int getEpisodesNo() {
        return episodesNo;
    }

    public String getEpisodesQuality() {
        return episodesQuality;
    }

    public long getPlayletId() {
        return playletId;
    }

    public String getPlayletName() {
        return playletName;
    }

    public String getFromChannel() {
        return fromChannel;
    }
}
