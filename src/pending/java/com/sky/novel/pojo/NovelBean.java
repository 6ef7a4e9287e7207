/*
 * Holds one novel's listing data, its reading-history position (chapter id, number, index, last
 * read position, paragraph id) and its download flags. A bean is filled either by the long
 * positional constructor or by the no-arg constructor plus setters, and the two routes leave
 * different history defaults. equals compares novelId only, so list lookups such as contains or
 * indexOf find a bean by its id whatever its other fields hold.
 */
package com.sky.novel.pojo;

import java.util.List;

/**
 * A bean's identity is novelId alone, because equals compares nothing else.
 */
public class NovelBean extends BaseBean {
    private long create_time;
    private String author;
    /**
     * Separate from chapterTotalNum. Each has its own constructor argument and accessors, and
     * nothing keeps the two in step.
     */
    private int total_chapter;
    private int words;
    /**
     * wordsStr and wordsCustom are plain Strings kept apart from the int words. Nothing here
     * derives one from another, so each must be set on its own.
     */
    private String wordsStr;
    private String wordsCustom;
    private String summary;
    private String photo;
    private int hits;
    private String language_code;
    private long update_time;
    private int hots;
    private int publish;
    private String name;
    /**
     * A String id, separate from the long novelId that equals uses. Two beans with the same
     * from_book_id but different novelId are not equal.
     */
    private String from_book_id;
    private long novelId;
    private String from_channel;
    private int vip;
    private int status;

    /**
     * The defaults here ("0", "0", 1, and -1 for paragraphId) apply only to the no-arg
     * constructor. The full constructor overwrites all of them.
     */
    private String novelCollect = "0";
    /**
     * A String, while ChapterBean keeps its chapter id as a long.
     */
    private String historyChapterId = "0";
    private int histtoryChapterNum = 1;
    /**
     * Public and also reachable through getParagraphId and setParagraphId, so a direct field write
     * and a setter call change the same value.
     */
    public int paragraphId = -1; //段落ID
    /**
     * Has no initializer, so under the no-arg constructor the index starts at 0 while
     * histtoryChapterNum starts at 1. For example, a fresh bean reports number 1, index 0 and
     * lastReadPosition 0.
     */
    private int histtoryChapterIndex; // 章节下标
    private int chapterTotalNum;
    private int lastReadPosition ; //上次阅读位置
    public int authorId;
    /**
     * Public and assigned by neither constructor, so it stays null until a caller sets the field
     * directly.
     */
    public List<ArticleTag> labelList;
    public String hotsNew;

    /**
     * Both prices are kept as Strings and nothing in this class parses or compares them.
     */
    public String originalPrice;
    public String currentPrice;
    /**
     * openTime and chapterNo are Strings here, while ChapterBean holds them as long and int.
     */
    public String openTime;
    public String chapterNo;
    public String chapterTitle;
    public int contractOnlyOne;
    public int authonIsHomePage;
    public int allowDownload;
    public int downloaded;//是否下载

    /**
     * Leaves authorId, labelList, hotsNew, both prices, openTime, chapterNo, chapterTitle,
     * contractOnlyOne and authonIsHomePage at their defaults. paragraphId comes after
     * lastReadPosition, away from the other history arguments, so arguments must follow this exact
     * order.
     */
    public NovelBean(long create_time, String author, int total_chapter, int words, String wordsStr,
                     String wordsCustom, String summary, String photo, int hits, String language_code,
                     long update_time, int hots, int publish, String name, String from_book_id,
                     long novelId, String from_channel, int vip, int status, String novelCollect,
                     String historyChapterId, int histtoryChapterNum, int histtoryChapterIndex ,
                     int chapterTotalNum , int lastReadPosition ,int paragraphId , int allowDownload , int downloaded) {
        // Each assignment copies one argument into the field of the same name. The only odd
        // spelling carried through is histtory, which must match the accessor names.
        this.create_time = create_time;
        this.author = author;
        this.total_chapter = total_chapter;
        this.words = words;
        this.wordsStr = wordsStr;
        this.wordsCustom = wordsCustom;
        this.summary = summary;
        this.photo = photo;
        this.hits = hits;
        this.language_code = language_code;
        this.update_time = update_time;
        this.hots = hots;
        this.publish = publish;
        this.name = name;
        this.from_book_id = from_book_id;
        this.novelId = novelId;
        this.from_channel = from_channel;
        this.vip = vip;
        this.status = status;
        this.novelCollect = novelCollect;
        this.historyChapterId = historyChapterId;
        this.histtoryChapterNum = histtoryChapterNum;
        this.histtoryChapterIndex = histtoryChapterIndex;
        this.chapterTotalNum = chapterTotalNum;
        this.lastReadPosition = lastReadPosition;
        // Overwrites the -1 default with whatever the caller passes, including 0, so a constructed
        // bean never keeps the -1 marker unless -1 is passed.
        this.paragraphId = paragraphId;
        this.allowDownload = allowDownload;
        this.downloaded = downloaded;
    }


    /**
     * Two beans with the same novelId are equal even when every other field differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for null, so a null argument falls through to the else branch
        // instead of throwing.
        if (obj instanceof NovelBean) {
            NovelBean novelBean = (NovelBean) obj;
            // Reads the other side through its getter, so a subclass overriding getNovelId changes
            // the result.
            return this.novelId == novelBean.getNovelId();
        } else {
            // Reached only for null or non-NovelBean arguments. The identity check already failed
            // above, so this gives false.
            return super.equals(obj);
        }
    }

    public int getAllowDownload() {
        return allowDownload;
    }

    public String getAuthor() {
        return author;
    }

    public int getChapterTotalNum() {
        return chapterTotalNum;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public String getFrom_book_id() {
        return from_book_id;
    }

    public String getFrom_channel() {
        return from_channel;
    }

    public String getHistoryChapterId() {
        return historyChapterId;
    }

    public int getHisttoryChapterIndex() {
        return histtoryChapterIndex;
    }

    public int getHisttoryChapterNum() {
        return histtoryChapterNum;
    }

    public int getHits() {
        return hits;
    }

    public int getHots() {
        return hots;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public int getLastReadPosition() {
        return lastReadPosition;
    }

    public String getName() {
        return name;
    }

    public String getNovelCollect() {
        return novelCollect;
    }

    /**
     * equals reads this getter on the other bean, so its value alone decides equality against this
     * bean's novelId field.
     */
    public long getNovelId() {
        return novelId;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPublish() {
        return publish;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public int getTotal_chapter() {
        return total_chapter;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getVip() {
        return vip;
    }

    public int getWords() {
        return words;
    }

    public String getWordsCustom() {
        return wordsCustom;
    }

    public String getWordsStr() {
        return wordsStr;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChapterTotalNum(int chapterTotalNum) {
        this.chapterTotalNum = chapterTotalNum;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public void setFrom_book_id(String from_book_id) {
        this.from_book_id = from_book_id;
    }

    public void setFrom_channel(String from_channel) {
        this.from_channel = from_channel;
    }

    public void setHistoryChapterId(String historyChapterId) {
        this.historyChapterId = historyChapterId;
    }

    public void setHisttoryChapterIndex(int histtoryChapterIndex) {
        this.histtoryChapterIndex = histtoryChapterIndex;
    }

    public void setHisttoryChapterNum(int histtoryChapterNum) {
        this.histtoryChapterNum = histtoryChapterNum;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setHots(int hots) {
        this.hots = hots;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNovelCollect(String novelCollect) {
        this.novelCollect = novelCollect;
    }

    /**
     * Changing novelId changes which beans this one equals. A bean already held in a list may then
     * stop matching contains or indexOf calls that used to find it.
     */
    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTotal_chapter(int total_chapter) {
        this.total_chapter = total_chapter;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public void setWordsCustom(String wordsCustom) {
        this.wordsCustom = wordsCustom;
    }

    /**
     * Writes only wordsStr, even though the parameter is named wordsCustom. The wordsCustom field
     * is left as it was.
     */
    public void setWordsStr(String wordsCustom) {
        this.wordsStr = wordsCustom;
    }

    /**
     * Apart from the initialized history fields, every field stays 0 or null, so getName,
     * getAuthor and getSummary return null until their setters run.
     */
    public NovelBean() {
    }
}
