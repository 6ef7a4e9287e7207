/*
 * Lays out one chapter's text into pages sized to the hosting PageView and paints the current page
 * with a header, a footer, the clock and the battery level. The chapter position, page position,
 * paged TxtChapter and status together form the reading state. skipToChapter and skipToPage move
 * that state, openChapter rebuilds pages from the list entry, and draw reads it on each
 * invalidate. init sets the paint sizes from the reader settings, and until prepareDisplay
 * supplies a non-zero width openChapter keeps the status at loading. Chapter purchase and reward
 * reloads go to the server through one shared request adapter.
 */
package xyz.jaldedex.myreader.widget.page;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.request.ReadCurrentChapterReq;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.page.read.TxtChapter;
import com.sky.novel.net.PostEngine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import xyz.jaldedex.myreader.webapi.callback.ResultCallback;

/**
 * Splits the current chapter of the activity's chapter list into pages that fit the page view
 * and draws the current one. Status 1 while the chapter text is not there yet, 2 when paged, 3 on
 * error.
 */
public class PageLoader {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;

    private final PageView mPageView;
    private final NovelBean mBook;
    private List<ChapterBean> mChapterList = new ArrayList<>();
    private OnPageChangeListener mPageChangeListener;
    private TxtChapter mCurChapter;
    /**
     * -1 means no chapter has been chosen yet; openChapter ignores any position outside the list.
     */
    private int mCurChapterPos = -1;
    private int mCurPagePos = -1;
    private int mStatus = STATUS_LOADING;
    private int mWidth;
    private int mHeight;
    private int mPadding;
    private int mBattery;
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PageLoader(PageView pageView, NovelBean book) {
        mPageView = pageView;
        mBook = book;
    }

    /**
     * One sp converted to pixels scales every size: at 3 px per sp and font size 18, the padding
     * is 48 px, body text 54 px and the title 66 px. Existing pages were measured with the old
     * sizes, so callers repaginate afterwards, as setTextSize does.
     */
    public void init() {
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, mPageView.getResources().getDisplayMetrics());
        mPadding = (int) (16 * sp);
        mTextPaint.setTextSize(ReadSettingUtil.INSTANCE.getFontSize() * sp);
        mTitlePaint.setTextSize((ReadSettingUtil.INSTANCE.getFontSize() + 4) * sp);
        mTitlePaint.setFakeBoldText(true);
        mTipPaint.setTextSize(12 * sp);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    /**
     * The saved history index is clamped into the list: index 10 with 4 chapters opens chapter 3,
     * and a negative index opens chapter 0. An empty list is stored but opens nothing, so the
     * previous positions stay.
     */
    public void refreshChapterList(List<ChapterBean> chapters) {
        mChapterList = chapters;
        if (!chapters.isEmpty()) {
            skipToChapter(Math.max(0, Math.min(mBook.getHisttoryChapterIndex(), chapters.size() - 1)));
        }
    }

    /**
     * Called from the page view's size-change callback; refreshUi then repaginates the current
     * chapter for the new size.
     */
    void prepareDisplay(int width, int height) {
        mWidth = width;
        mHeight = height;
        refreshUi();
    }

    /**
     * The page resets to 0 before the listener hears of the chapter, and openChapter then clamps
     * it; prev relies on this to land on page 0 while a chapter is still loading.
     */
    public void skipToChapter(int pos) {
        mCurChapterPos = pos;
        mCurPagePos = 0;
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(pos);
        }
        openChapter();
    }

    /** Pages the current chapter from the list; without its text yet it stays loading. */
    public void openChapter() {
        // An out-of-range position returns without touching the previous chapter's pages or the
        // status.
        if (mCurChapterPos < 0 || mCurChapterPos >= mChapterList.size()) {
            return;
        }
        ChapterBean bean = mChapterList.get(mCurChapterPos);
        // Missing text, a zero width before the first layout, or a zero text size leave nothing to
        // page. The null chapter makes draw show the loading tip and makes skipToPage do nothing.
        if (TextUtils.isEmpty(bean.getContent()) || mWidth == 0 || mTextPaint.getTextSize() == 0) {
            mCurChapter = null;
            mStatus = STATUS_LOADING;
            mPageView.invalidate();
            return;
        }
        mCurChapter = loadPages(bean);
        mStatus = STATUS_FINISH;
        int count = mCurChapter.getTxtPageList().size();
        // Keeps the page across repagination, clamped to the new count: page 7, after a font
        // change that leaves 5 pages, becomes page 4. loadPages always creates a first page, so
        // the count is at least 1 and the result is never below 0.
        mCurPagePos = Math.max(0, Math.min(mCurPagePos, count - 1));
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageCountChange(count);
            mPageChangeListener.onPageChange(mCurPagePos);
        }
        mPageView.invalidate();
    }

    private TxtChapter loadPages(ChapterBean bean) {
        TxtChapter chapter = new TxtChapter(mCurChapterPos);
        chapter.title = bean.getChapterTitle() == null ? "" : bean.getChapterTitle();
        // These bounds match draw: top leaves the padding and the header line, and bottom leaves
        // the same for the footer. With 48 px padding, 16 px tip spacing, 20 px font spacing and a
        // 1920 px height, top is 112, bottom is 1808 and a line takes 28, so a later page holds 60
        // lines.
        int lineWidth = mWidth - mPadding * 2;
        float textLine = mTextPaint.getFontSpacing() * 1.4f;
        float top = mPadding * 2 + mTipPaint.getFontSpacing();
        float bottom = mHeight - mPadding * 2 - mTipPaint.getFontSpacing();
        List<Paragraph> paragraphs = bean.getParagraphList();
        String[] texts = bean.getContent().split("\n");
        TxtPage page = newPage(chapter);
        // The first page starts two title spacings lower because draw puts the large title there
        // on page 0.
        float y = top + mTitlePaint.getFontSpacing() * 2;
        // The index i counts blank lines too, so the paragraph matched to a line is the one at the
        // same position in the split text, not the i-th non-empty one.
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i].trim();
            if (text.isEmpty()) continue;
            text = ReadSettingUtil.INSTANCE.indent() + text;
            while (text.length() > 0) {
                // A new page is begun only when the current one already has a line, so each page
                // gets at least one line even if the height leaves room for none.
                if (y + textLine > bottom && !page.lines.isEmpty()) {
                    page = newPage(chapter);
                    y = top;
                }
                // breakText gives how many leading characters fit the line width; forcing at least
                // 1 keeps the loop advancing when not even one character fits.
                int n = Math.max(1, mTextPaint.breakText(text, true, lineWidth, null));
                String line = text.substring(0, n);
                text = text.substring(n);
                // The trailing newline marks a paragraph's last line; draw strips it before
                // painting.
                page.lines.add(text.isEmpty() ? line + "\n" : line);
                // A page lists each paragraph once, however many of its lines come from it; a
                // paragraph split across pages is listed on each of them.
                if (paragraphs != null && i < paragraphs.size() && !page.paragraphs.contains(paragraphs.get(i))) {
                    page.paragraphs.add(paragraphs.get(i));
                }
                y += textLine;
            }
        }
        return chapter;
    }

    private TxtPage newPage(TxtChapter chapter) {
        // The page index is the number of pages already in the chapter, so pages are numbered 0,
        // 1, 2 in the order they are created.
        TxtPage page = new TxtPage(chapter.getTxtPageList().size());
        page.chapterPos = mCurChapterPos;
        page.title = chapter.title;
        page.lines = new ArrayList<>();
        page.paragraphs = new ArrayList<>();
        chapter.getTxtPageList().add(page);
        return page;
    }

    void draw(Canvas canvas) {
        // Colours are read from the settings on every draw, so a day or night switch only needs an
        // invalidate.
        canvas.drawColor(ReadSettingUtil.INSTANCE.bgColorId());
        mTextPaint.setColor(ReadSettingUtil.INSTANCE.textColorId());
        mTitlePaint.setColor(ReadSettingUtil.INSTANCE.textColorId());
        mTipPaint.setColor(ReadSettingUtil.INSTANCE.textColorId());
        float tipY = mPadding + mTipPaint.getFontSpacing();
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        // The clock string is formatted afresh each frame and the battery value comes from
        // updateBattery, so updateTime only has to invalidate.
        canvas.drawText(time + "  " + mBattery + "%", mPadding, mHeight - mPadding, mTipPaint);
        if (mStatus != STATUS_FINISH || mCurChapter == null) {
            String tip = mStatus == STATUS_ERROR ? "Load chapter error!" : "Loading...";
            canvas.drawText(tip, mPadding, mHeight / 2f, mTitlePaint);
            return;
        }
        // This lookup relies on mCurPagePos being kept within the page list by openChapter and
        // skipToPage.
        TxtPage page = mCurChapter.getTxtPageList().get(mCurPagePos);
        canvas.drawText(page.title, mPadding, tipY, mTipPaint);
        // y repeats the arithmetic of loadPages: two title spacings on page 0, then each line adds
        // 1.4 font spacings before it is drawn, so each baseline sits at the foot of its slot.
        float y = mPadding * 2 + mTipPaint.getFontSpacing();
        if (mCurPagePos == 0) {
            y += mTitlePaint.getFontSpacing();
            canvas.drawText(page.title, mPadding, y, mTitlePaint);
            y += mTitlePaint.getFontSpacing();
        }
        for (String line : page.lines) {
            y += mTextPaint.getFontSpacing() * 1.4f;
            canvas.drawText(line.replace("\n", ""), mPadding, y, mTextPaint);
        }
        canvas.drawText((mCurPagePos + 1) + "/" + mCurChapter.getTxtPageList().size(), mWidth - mPadding * 3, mHeight - mPadding, mTipPaint);
    }

    boolean next() {
        // Outside the finished state the page count is ignored, so a loading or failed chapter
        // moves straight to the next chapter. Returns false when there is no later page or
        // chapter, and the view then reports no turn.
        if (mStatus == STATUS_FINISH && mCurPagePos < getAllPagePos() - 1) {
            skipToPage(mCurPagePos + 1);
            return true;
        }
        if (mCurChapterPos < mChapterList.size() - 1) {
            skipToChapter(mCurChapterPos + 1);
            return true;
        }
        return false;
    }

    boolean prev() {
        if (mStatus == STATUS_FINISH && mCurPagePos > 0) {
            skipToPage(mCurPagePos - 1);
            return true;
        }
        // openChapter runs synchronously inside skipToChapter. When the previous chapter already
        // has its text, the reader lands on its last page; otherwise it stays on page 0 while
        // loading.
        if (mCurChapterPos > 0) {
            skipToChapter(mCurChapterPos - 1);
            if (mStatus == STATUS_FINISH) {
                skipToPage(getAllPagePos() - 1);
            }
            return true;
        }
        return false;
    }

    public void skipToPage(int pos) {
        if (mCurChapter == null) {
            return;
        }
        // Clamped to the current chapter: asking for page 9 of 5 gives page 4.
        mCurPagePos = Math.max(0, Math.min(pos, getAllPagePos() - 1));
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(mCurPagePos);
        }
        mPageView.invalidate();
    }

    public int getChapterPos() {
        return mCurChapterPos;
    }

    public int getPagePos() {
        return mCurPagePos;
    }

    public int getAllPagePos() {
        return mCurChapter == null ? 0 : mCurChapter.getTxtPageList().size();
    }

    public int getPageStatus() {
        return mStatus;
    }

    public TxtChapter getCurChapter() {
        return mCurChapter;
    }

    public void refreshUi() {
        // The error state is sticky here: a re-layout only redraws the error tip. Leaving it takes
        // skipToChapter or openChapter, which set the status afresh.
        if (mStatus != STATUS_ERROR) {
            openChapter();
        }
        mPageView.invalidate();
    }

    public void refreshPagePara() {
        refreshUi();
    }

    public void setTextSize() {
        // init re-reads the font size, then the chapter is repaginated with the page position
        // clamped as in openChapter.
        init();
        refreshUi();
    }

    public void chapterError() {
        mStatus = STATUS_ERROR;
        mPageView.invalidate();
    }

    public void updateBattery(int level) {
        mBattery = level;
        mPageView.invalidate();
    }

    public void updateTime() {
        mPageView.invalidate();
    }

    public void closeBook() {
        // The chapter position is kept, but with an empty list openChapter returns at once, and no
        // listener hears of later changes.
        mChapterList = new ArrayList<>();
        mCurChapter = null;
        mPageChangeListener = null;
    }

    /** Buys the chapter (this one, and with allChapter set the following ones) and hands back its text. */
    public void refreshChapter(ChapterBean chapter, String thisChapter, String allChapter, ResultCallback cb) {
        // Sends the chapter's novel id and number as strings, together with the session token and
        // the two flags; the answer comes back through request.
        request(new ReadCurrentChapterReq("readCurrentChapter", "2.0", UserSession.getUserAppToken(), chapter.getNovelId() + "", chapter.getChapterNo() + "", thisChapter, allChapter), cb);
    }

    /** Reloads the chapter after a rewarded video has unlocked it. */
    public void rewardChapter(ChapterBean chapter, ResultCallback cb) {
        // Makes the same call as refreshChapter, but through the shorter request constructor
        // without the purchase flags.
        request(new ReadCurrentChapterReq(UserSession.getUserAppToken(), chapter.getNovelId() + "", chapter.getChapterNo() + ""), cb);
    }

    private void request(ReadCurrentChapterReq req, ResultCallback cb) {
        // Adapts the network callback to the reader's ResultCallback: a success passes the chapter
        // on with code 0, and a failure becomes an exception with a fixed message.
        PostEngine.request(req, mPageView.getContext(), new RtReqCallBack<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean data) {
                cb.onFinish(data, 0);
            }

            @Override
            public void onFail() {
                cb.onError(new Exception("readCurrentChapter failed"));
            }
        });
    }
}
