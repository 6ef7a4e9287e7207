/*
 * Carries one novel's server-side details together with the reader's local state for it: collected
 * flag, downloaded flag, history chapter, read position and paragraph. An instance is built either
 * empty, keeping the field defaults below, or through the long positional constructor that sets
 * every tracked field at once. Identity is novelId alone, since equals and hashCode read nothing
 * else. Two beans with different names or progress but the same novelId therefore count as one in
 * sets and maps. The class is Serializable, so every non-transient field travels when an instance
 * is serialized.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class NovelBean implements Serializable {

    /**
     * Fixed at 1L so serialized copies still deserialize after compatible changes such as adding a
     * field; changing a field's type breaks that.
     */
    public static final long serialVersionUID = 1L;
    public int contractOnlyOne;
    public String hotsNew;
    private int hots;
    private String from_channel;
    public List<ArticleTag> labelList;
    public String name;
    private String language_code;
    private String summary;
    private String from_book_id;
    public int authorId;
    private int words;
    private int vip;
    private long create_time;
    private int total_chapter;
    private String author;
    private int hits;
    private int publish;
    private String wordsCustom;
    private long update_time;
    private String photo;
    private String wordsStr;
    public String currentPrice;
    public String originalPrice;
    public String openTime;
    public int allowDownload;
    //是否下载了小说
    public int downloaded;

    public int authonIsHomePage;
    public String homePageName = "";
    public String recommend = "";
    /**
     * allowDownload and downloaded are plain ints with no range check here; the full constructor
     * sets both, and the no-arg constructor leaves them at 0.
     */
    public int getAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    private int status;

    /**
     * 最新章节
     */
    public String chapterNo;
    public String chapterTitle;


    /**
     * 是否收藏
     */
    private String novelCollect = "0";


    private int chapterTotalNum;
    private int histtoryChapterIndex;
    public String originalPhoto;
    /**
     * Starts as a boxed 0 rather than null, so getHistoryChapterId returns a value on a bean from
     * the no-arg constructor. The Long setter overload and the full constructor can still store
     * null, and unboxing that null throws NullPointerException.
     */
    private Long historyChapterId = Long.valueOf(0L);
    /**
     * Defaults to 1 while histtoryChapterIndex defaults to 0; only the no-arg constructor keeps
     * these defaults, and the full constructor overwrites both.
     */
    private int histtoryChapterNum = 1;


    /**
     * Starts at -1 for beans from the no-arg constructor; the full constructor overwrites it with
     * whatever it is passed.
     */
    public int paragraphId = -1;

    /**
     * The only field equals and hashCode read; changing it after the bean is in a HashSet or is a
     * HashMap key leaves it in the wrong bucket.
     */
    public long novelId;


    private int lastReadPosition;

    /**
     * Arguments are positional and many share a type, so swapping two ints or two Strings compiles
     * without error. Their order does not follow the field order: novelId is the 16th argument,
     * right after from_book_id. Fields not listed keep their declared defaults: 0 or null, or an
     * empty string for homePageName and recommend. These include contractOnlyOne, labelList,
     * authorId, chapterNo and the prices.
     */
    public NovelBean(long create_time, String author, int total_chapter, int words, String wordsStr, String wordsCustom
            , String summary, String photo, int hits, String language_code, long update_time, int hots
            , int publish, String name, String from_book_id, long novelId, String from_channel, int vip, int status, String novelCollect
            , Long historyChapterId, int histtoryChapterNum, int histtoryChapterIndex
            , int chapterTotalNum, int lastReadPosition, int paragraphId, int allowDownload, int downloaded) {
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
        this.paragraphId = paragraphId;
        this.allowDownload = allowDownload;
        this.downloaded = downloaded;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public String getNovelCollect() {
        return novelCollect;
    }

    public void setNovelCollect(String novelCollect) {
        this.novelCollect = novelCollect;
    }


    public Long getHistoryChapterId() {
        return historyChapterId;
    }

    /**
     * Autoboxes the primitive, so this overload never stores null. A call with an int argument
     * such as setHistoryChapterId(5) widens to this long overload.
     */
    public void setHistoryChapterId(long historyChapterId) {
        this.historyChapterId = historyChapterId;


    }

    /**
     * Accepts null, which getHistoryChapterId then returns as is.
     */
    public void setHistoryChapterId(Long historyChapterId) {
        this.historyChapterId = historyChapterId;
    }

    public int getHisttoryChapterNum() {
        return histtoryChapterNum;
    }

    public void setHisttoryChapterNum(int histtoryChapterNum) {
        this.histtoryChapterNum = histtoryChapterNum;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getFrom_channel() {
        return from_channel;
    }

    public void setFrom_channel(String from_channel) {
        this.from_channel = from_channel;
    }

    public NovelBean() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // For any other type, or for null, this reaches Object.equals, which compares identity;
        // identity already failed above, so the result is false.
        if (!(obj instanceof NovelBean)) {
            return super.equals(obj);
        }
        return this.novelId == ((NovelBean) obj).getNovelId();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same formula as
        // Long.hashCode. For example, novelId 5 gives 5 and 1L<<32 gives 1, so equal ids always
        // give equal hashes as equals requires.
        return (int) (novelId ^ (novelId >>> 32));
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getTotal_chapter() {
        return total_chapter;
    }

    public void setTotal_chapter(int total_chapter) {
        this.total_chapter = total_chapter;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public String getWordsStr() {
        return wordsStr;
    }

    public void setWordsStr(String wordsStr) {
        this.wordsStr = wordsStr;
    }

    public String getWordsCustom() {
        return wordsCustom;
    }

    public void setWordsCustom(String wordsCustom) {
        this.wordsCustom = wordsCustom;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getHots() {
        return hots;
    }

    public void setHots(int hots) {
        this.hots = hots;
    }

    public int getPublish() {
        return publish;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrom_book_id() {
        return from_book_id;
    }

    public void setFrom_book_id(String from_book_id) {
        this.from_book_id = from_book_id;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public int getHisttoryChapterIndex() {
        return histtoryChapterIndex;
    }

    public void setHisttoryChapterIndex(int histtoryChapterIndex) {
        this.histtoryChapterIndex = histtoryChapterIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChapterTotalNum() {
        return chapterTotalNum;
    }

    public void setChapterTotalNum(int chapterTotalNum) {
        this.chapterTotalNum = chapterTotalNum;
    }

    public int getLastReadPosition() {
        return lastReadPosition;
    }

    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }
}
