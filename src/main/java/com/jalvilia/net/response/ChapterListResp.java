package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class ChapterListResp implements Serializable {

    /**
     * Gold here is a String while lastNovelChapterId is numeric; parse before comparing with
     * chapterId.
     */
    public List<ChapterChild> chapterMsg;
    public String userGold;
    public long lastNovelChapterId;

    /**
     * One chapter row; the three flags below hold list state and are not reset by this class.
     */
    public static class ChapterChild implements Serializable {

        public String downLoadGold;
        public long chapterId;
        public String chapterTitle;
        public int downloadType;
        /**
         * New rows start unselected, not downloaded and clickable.
         */
        public boolean isSelect = false;
        public boolean isDownload = false;
        public boolean canClick = true;

    }

}
