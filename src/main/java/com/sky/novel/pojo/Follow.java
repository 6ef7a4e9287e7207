/*
 * Flat Serializable record of a followed author's profile, book count and fan count.
 */
package com.sky.novel.pojo;

public class Follow extends BaseBean{
    public String collectionId;
    public int authonId;
    public String authonName;
    public String penName;
    public String homePageIntro;
    public int bookNum;
    public int fansNum;
    public String authonPhoto;
    /**
     * Every new instance starts with this set to true, unlike the int isFans in AuthorEvent and
     * Author.
     */
    public boolean isFans = true;
}
