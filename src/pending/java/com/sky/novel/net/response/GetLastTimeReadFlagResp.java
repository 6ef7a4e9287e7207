/*
 * Response holding a novel id, a chapter id and number, a name, a photo string and a collect
 * string. All fields are private and exposed only through getters and setters that read or write
 * them unchanged. The int fields read as 0 and the strings as null until set.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;

public class GetLastTimeReadFlagResp extends BaseBean {

    private int chapterNo;
    private String name;
    private String collect;
    private String photo;
    private int novelId;
    private int novelChapterId;


    public int getChapterNo() {
        return chapterNo;
    }

    public String getCollect() {
        return collect;
    }

    public String getName() {
        return name;
    }

    public int getNovelChapterId() {
        return novelChapterId;
    }

    public int getNovelId() {
        return novelId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setChapterNo(int chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNovelChapterId(int novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public void setNovelId(int novelId) {
        this.novelId = novelId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
