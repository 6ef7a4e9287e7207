/*
 * Callback contract through which the page view reports chapter and page changes, asks for
 * chapters to be loaded and hands over the finished chapter list. Chapters travel as ChapterBean
 * lists and positions as int indexes.
 */
package xyz.jaldedex.myreader.widget.page;

import com.jalvilia.net.response.ChapterBean;

import java.util.List;

/**
 * Page滑动的监听
 */
public interface OnPageChangeListener {

    /**
     * 章节切换
     */
    void onChapterChange(int pos);

    /**
     * 请求加载章节
     */
    void requestChapters(List<ChapterBean> requestChapters);

    /**
     * 目录加载完成时调用
     *
     * @param chapters：返回数据
     */
    void onCategoryFinish(List<ChapterBean> chapters);

    /**
     * 页数改变
     *
     * @param count:数目
     */
    void onPageCountChange(int count);


    /**
     * 阅读指定章节，发生改变的时候
     *
     * @param chapterPos 改变后的章节位置
     */
    void onPageChange(int chapterPos);

    void onPageChangeShowPosition(int posChapter, int position, int finalCurPage);
}
