/*
 * Draws the overlay around a reading page: the book and chapter header, the page counter, a
 * battery icon with its level, and the clock. The sizes and paints come from the DrawConfig
 * singleton. init copies those values once. invalidate refreshes only mTipPaint, and setTxtPage
 * replaces the display size with DrawConfig's background dimensions. setTxtPage supplies the book,
 * chapter and page and asks for a redraw. onDraw draws only when all three are set and
 * DrawConfig's init flag is true. drawContent then chooses a layout from isShowStatusBar.
 */
package xyz.jaldedex.myreader.widget.page;

import common.ui.lib.tools.StatusBarUtils;
import common.base.lib.utils.DensityUtils;
import common.base.lib.utils.DateFormatUtils;
import common.base.lib.utils.ChapterTitleHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sky.novel.pojo.NovelBean;
import com.sky.novel.pojo.Position;

import java.util.ArrayList;
import java.util.List;

import xyz.jaldedex.myreader.entity.Setting;

/**
 * 说明  背景改动
 */
public class BackGroundView  extends View {

    /**
     * mCollBook, mCurChapter and mCurPage are set only through setTxtPage; while any of them is
     * null, onDraw draws nothing.
     */
    private NovelBean mCollBook;
    private TxtChapter mCurChapter;
    private TxtPage mCurPage;
    private ChapterTitleHelper contentHelper = new ChapterTitleHelper();
    public TextPaint mTextPaint;    // 绘制内容的画笔
    private TextPaint mIconPaint;   // 绘制类似下拉箭头、返回箭头等特殊绘制的画笔

    private List<Position> positions = new ArrayList<>();
    public int mDisplayWidth;    // 屏幕宽
    public int mDisplayHeight;    // 屏幕高

    public int mVisibleWidth;    // 正文可视内容宽
    public int mMarginLeft;        // 左间距
    public int mMarginRight;    // 右间距


    private String languageCode;




    public  BackGroundView(Context context) {
        super(context);
        init();
    }
    /**
     * This field initializer runs before the constructor body, so it takes the setting manager
     * DrawConfig holds before init() runs.
     */
    public Setting mSettingManager = DrawConfig.getInstance().mSettingManager; // 配置管理类
    public Paint mBatteryPaint;    // 绘制电池的画笔

    /*******************公有属性**********************/
    public int mMarginTop;        // 上间距
    public int mMarginBottom;    // 下间距

    public int mTextColor;
    public TextPaint mTitlePaint; // 绘制标题的画笔
    public float mTextInterval;        // 字间距
    public float mTitleInterval;    // 标题间距
    public float mTextPara;            // 段落距离(基于行间距的额外距离)
    public float mTitlePara;        // 标题段落距离(基于行间距的额外距离)


    public TextPaint mTipPaint;    // 绘制提示的画笔

    public String indent; //首行缩进
    private int TITLE_TOP;    //标题的顶部间距

    /**
     * When the context is an Activity, DrawConfig is initialised with it first, so the values
     * copied below come from that Activity. Otherwise the values are whatever DrawConfig holds at
     * that moment. The paint fields point to the same objects as DrawConfig's, while the number
     * fields are copies taken once.
     */
    private void init() {
        if (getContext() instanceof Activity) {
            DrawConfig.getInstance().init((Activity) getContext());
        }

        mTextPaint = DrawConfig.getInstance().mTextPaint;
        mMarginTop =DrawConfig.getInstance().mMarginTop;
        mMarginBottom =DrawConfig.getInstance().mMarginBottom;
        mMarginLeft =DrawConfig.getInstance().mMarginLeft;
        mMarginRight =DrawConfig.getInstance().mMarginRight;
        mTextInterval =DrawConfig.getInstance().mTextInterval;
        mTitleInterval =DrawConfig.getInstance().mTitleInterval;
        mTextPara =DrawConfig.getInstance().mTextPara;
        mTitlePara =DrawConfig.getInstance(). mTitlePara;
        mTitlePaint = DrawConfig.getInstance().mTitlePaint;
        TITLE_TOP = 30;

        mDisplayWidth = DrawConfig.getInstance().mDisplayWidth;
        mTextColor = DrawConfig.getInstance().mTextColor;
        indent = DrawConfig.getInstance().indent;
        mIconPaint = DrawConfig.getInstance().mIconPaint;
        mDisplayHeight = DrawConfig.getInstance().mDisplayHeight;
        mTipPaint = DrawConfig.getInstance().mTipPaint;
        mBatteryPaint = DrawConfig.getInstance(). mBatteryPaint;
        mVisibleWidth =DrawConfig.getInstance().mVisibleWidth;
    }
    /**
     * Reading mTipPaint again on every redraw request picks up a tip paint that DrawConfig has
     * replaced; the other copied fields are not refreshed here.
     */
    @Override
    public void invalidate() {
        mTipPaint = DrawConfig.getInstance().mTipPaint;
        super.invalidate();
    }

    public  BackGroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public  BackGroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mCurPage == null) {
            return;
        }
        if(mCollBook == null) {
            return;
        }
        if(mCurChapter == null) {
            return;
        }

        // Even with page data present, nothing is drawn until DrawConfig reports that it has been
        // initialised.
        if (!DrawConfig.getInstance().init) {
            return;
        }

        drawContent(canvas);
    }

    private void drawContent(Canvas canvas) {
        if (canvas == null){
            return;
        }
        // With the status bar hidden, and only when the book has at least one chapter, a header
        // line is drawn at the top and the page counter at the bottom left.
        if (!mSettingManager.isShowStatusBar()) {
            if (mCollBook.getChapterTotalNum() > 0) {
                String chapter = mCollBook.getName() + "-" + mCollBook.getAuthor();
                String chapterContent = contentHelper.buildTitle(chapter, "xxxsourece", mCurPage.title, true);


                // Subtracting the ascent top, which is negative, puts the top of the text just
                // below the status bar: a top of -30 and a bar height of 60 give a baseline of 90.
                float tipTop = 0 - mTipPaint.getFontMetrics().top + StatusBarUtils.getStatusBarHeight();
                if (!TextUtils.isEmpty(chapterContent)) {
                    float x = mMarginLeft;
                    float textWidth = mTipPaint.measureText("0");
                    // One "0" of width is kept free; for example 1080 - 40 - 40 - 20 = 980 px is
                    // available before the header is cut off with an ellipsis.
                    float readWidth = mDisplayWidth - mMarginLeft - mMarginRight - textWidth;

                    CharSequence str = TextUtils.ellipsize(chapterContent, mTipPaint,
                            readWidth,
                            TextUtils.TruncateAt.END);
                    canvas.drawText(str.toString(), x, tipTop, mTipPaint);
                }

                // 绘制页码, 左下角
                String percent = (mCurPage.position + 1) + "/" + mCurChapter.getPageSize();
                // The page position starts at zero, so position 0 of a 12-page chapter reads
                // "1/12". The baseline sits the font's bottom above the display edge so that
                // descenders stay on screen.
                float tipLeft = mMarginLeft;
                float tipTopBottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - 0;
                canvas.drawText(percent, tipLeft, tipTopBottom, mTipPaint);
            }
        }

        // With the status bar shown, everything goes on one bottom line: the title at the left,
        // the page counter, and a "0" against the right margin.
        if (mSettingManager.isShowStatusBar()) {
            float tipTop = mDisplayHeight - mTipPaint.getFontMetrics().bottom - 0;
            String percent = (mCurPage.position + 1) + "/" + mCurChapter.getPageSize();
            // This width is both the x of the counter and, minus 2 * mMarginRight again, the
            // title's width limit. For example 1080 - 80 - 60 = 940 places the counter, and the
            // title is cut off at 860.
            float maxBookNameWidth = mDisplayWidth - 2 * mMarginRight - mTipPaint.measureText(percent + "0");
            float nameLeft = mMarginLeft;
            CharSequence str = TextUtils.ellipsize(mCurPage.title, mTipPaint,
                    maxBookNameWidth - 2 * mMarginRight, TextUtils.TruncateAt.END);
            canvas.drawText(percent, maxBookNameWidth, tipTop, mTipPaint);
            canvas.drawText(str.toString(), nameLeft, tipTop, mTipPaint);
            canvas.drawText("0", mDisplayWidth - mMarginRight - mTipPaint.measureText("0"), tipTop, mTipPaint);
        }
        // With the status bar hidden, the battery icon is drawn at the bottom right and the clock
        // is centred at the bottom. w is the right edge inside the margin and h is the bottom of
        // the display.
        if (!mSettingManager.isShowStatusBar()) {
            // 绘制电池与底部居中的时间
            int w = mDisplayWidth - mMarginRight;
            int h = mDisplayHeight - 0;
            int textWidth = (int) mTipPaint.measureText("xxx");
            int barHeight = (int) mTipPaint.getTextSize();
            int barWidth = DensityUtils.dpToPx(6);
            int borderWidth = DensityUtils.dpToPx(2);
            // The filled cap is borderWidth wide and sits just right of the outline box, whose
            // right edge is left.
            int left = w - borderWidth;
            // This centres the cap on the outline. At 3x density, with a 30 px text size, the cap
            // spans h-24 to h-12 and the outline spans h-30 to h-6; both are centred on h-18.
            int top = h - (barHeight + barWidth) / 2;
            Rect rect = new Rect(left, top, w, top + barWidth - DensityUtils.dpToPx(2));
            mBatteryPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rect, mBatteryPaint);
            // The outline is as wide as the text "xxx", so three characters of the level fit
            // inside it.
            Rect border = new Rect(w - textWidth - borderWidth, h - barHeight, left, h - DensityUtils.dpToPx(2));
            mBatteryPaint.setStyle(Paint.Style.STROKE);
            mBatteryPaint.setStrokeWidth(1);
            canvas.drawRect(border, mBatteryPaint);
            mBatteryPaint.setStyle(Paint.Style.FILL);
            Paint.FontMetrics metrics = mBatteryPaint.getFontMetrics();
            // The battery level is read from DrawConfig on every draw, so it changes only when the
            // view is redrawn.
            String text = String.valueOf(DrawConfig.getInstance().mBatteryLevel);
            // This centres the level inside the outline horizontally, moved half a dp to the left.
            // The y value below centres it vertically by averaging the font's top and bottom
            // around the middle of the box.
            float batteryX = w - textWidth - borderWidth + (textWidth - mBatteryPaint.measureText(text)) / 2f - DensityUtils.dpToPx(1) / 2f;
            float batteryY = h - barHeight / 2f - metrics.top / 2f - metrics.bottom / 2f - DensityUtils.dpToPx(1);
            canvas.drawText(text, batteryX, batteryY, mBatteryPaint);
            float tipTop = mDisplayHeight - mTipPaint.getFontMetrics().bottom - 0;
            // The time is formatted on each draw and centred horizontally, so it advances only
            // when something calls for a redraw.
            String time = DateFormatUtils.format(System.currentTimeMillis(), "HH:mm");
            float tipLeft = (mDisplayWidth - mTipPaint.measureText(time))/ 2;
            canvas.drawText(time, tipLeft, tipTop, mTipPaint);
        }
    }

    /**
     * languageCode changes only when chapter is non-null. The display size is replaced by
     * DrawConfig's background dimensions, overriding the values init copied, and invalidate then
     * redraws the view and reloads mTipPaint.
     */
    public void setTxtPage(NovelBean collBook, TxtChapter chapter, TxtPage txtPage) {
        this.mCollBook = collBook;
        this.mCurChapter = chapter;
        this.mCurPage = txtPage;
        if (chapter!=null) {
            languageCode = chapter.languageCode;
        }
        mDisplayWidth = DrawConfig.getInstance().mDisplayWidthBGD;
        mDisplayHeight = DrawConfig.getInstance().mDisplayHeightBGd;
        invalidate();
    }
}
