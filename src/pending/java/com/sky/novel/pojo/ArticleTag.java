/*
 * Describes one label by its name, colour, id and a display style.
 */
package com.sky.novel.pojo;

public class ArticleTag extends BaseBean {
    public String labalColor;
    public String labelName;
    public int labelId;
    public int displayStyle;

    /**
     * FILL and NO_FILL are the two displayStyle values named here.
     */
    public final static int FILL = 1;
    public final static int NO_FILL = 2;
}
