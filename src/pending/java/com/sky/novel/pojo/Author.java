/*
 * Plain author profile with public fields. Unlike Follow it is not a BaseBean, and it keeps isFans
 * as an int.
 */
package com.sky.novel.pojo;

public class Author {
    public int bookNum;
    public int authonId;
    public int words;
    public String penName;
    public String homePageName;
    public String photo;
    public String homePageIntro;
    public int fansNum;
    public int isFans;
}
