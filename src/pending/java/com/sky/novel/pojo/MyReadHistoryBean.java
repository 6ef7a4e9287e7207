/*
 * Flat read-history record holding a book name, author, photo, novel id, chapter id, title,
 * summary and a collect flag, with a getter and setter for each private field.
 */
package com.sky.novel.pojo;

/**
 * This does not extend BaseBean and implements nothing, so unlike most beans here it is not
 * Serializable.
 */
public class MyReadHistoryBean {

    private String name;
    private String author;
    private String photo;
    private long novelId;
    /**
     * Here the collect flag is a String, while ChapterBean keeps isCollect as an int, so copying
     * between them needs a conversion.
     */
    private String isCollect;
    private String summary;
    private String title;
    /**
     * This is a String here but a long in ChapterBean, so the value has to be converted when
     * moving it between the two.
     */
    private String novelChapterId;
    /**
     * This is public with no accessor, like the field of the same name in AuthorContent.Content.
     */
    public int contractOnlyOne;

    public String getAuthor() {
        return author;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getName() {
        return name;
    }

    public String getNovelChapterId() {
        return novelChapterId;
    }

    public long getNovelId() {
        return novelId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNovelChapterId(String novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
