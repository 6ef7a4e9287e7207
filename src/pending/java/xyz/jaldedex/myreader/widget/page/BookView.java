/*
 * Renders one page of a chapter as a custom View and turns touches on it into page turns, menu
 * taps, paragraph-tag taps and long-press text selection. setTxtPage hands over the book, chapter,
 * page and chapter record, and init copies paints, margins and sizes from the DrawConfig
 * singleton. onDraw paints the background and header/footer tips, then the title and body lines,
 * and writes each TxtChar's corner points and a running index back into the page's txtLists. The
 * long-press runnable, getSelectData and the selection drawing all read those stored positions, so
 * selection depends on the current page having been drawn first. Tag rectangles recorded during
 * drawing are hit-tested on touch, and results go to the PageTouchListener.
 */
package xyz.jaldedex.myreader.widget.page;

import base.common.util.log.LogUtils2;

import reader.base.common.util.StatusBarUtils;
import reader.module.common.event.ClearSelectEvent;
import reader.module.common.event.ParagraphSelectEvent;
import reader.module.common.event.StatusRefreshEvent;
import reader.module.common.listener.PageTouchListener;
import reader.module.common.util.DensityUtils;
import reader.module.common.util.CollectionUtils;
import reader.module.common.util.DateFormatUtils;
import reader.module.common.util.ChapterTitleHelper;
import reader.module.common.util.ChapterNumberFormatter;
import reader.module.common.util.TxtPageHelper;
import reader.module.common.util.ReadStateUtils;
import reader.module.ui.util.ScreemPix;
import reader.module.ui.util.ToastUtils2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.novel.jalvilia.R;
import com.sky.novel.MyApplication;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.ClickBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.pojo.Position;
import com.sky.novel.ui.activity.ReadActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import u4e28lL.IL1Iii.IL1Iii.I1I;
import u4e28lL.IL1Iii.IL1Iii.ILL_2;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.widget.page2.TxtLine;

/**
 * Page view whose drawing state (paints, margins, display size) is shared by reference with
 * DrawConfig, and whose selection state lives in firstSelectTxtChar, lastSelectTxtChar,
 * mSelectLines, drawSelect and isLongPress.
 */
public class BookView extends View {
    private static final String TAG = BookView.class.getSimpleName();

    //画笔
    public TextPaint mTextPaint;
    private TextPaint mIconPaint;
    public TextPaint mTitlePaint;
    public TextPaint mTipPaint;
    public Paint mBatteryPaint;//电池画笔
    //配置管理
    public Setting mSettingManager = DrawConfig.getInstance().mSettingManager;

    //书籍
    private NovelBean mCollBook;
    //当前要显示的
    private TxtChapter mCurChapter;
    /**
     * Page being shown; onDraw writes per-character positions and indexes into its txtLists, and
     * every selection path reads them back from there.
     */
    private TxtPage mCurPage;

    //刷新界面
    private Rect bottom;

    // 屏幕的宽高
    public int mDisplayWidth;
    public int mDisplayHeight;
    //显示的区域
    public int mVisibleWidth;
    public int tagNumberresId = R.drawable.icon_tag_number_day;
    //当前章节的标题内容帮助类
    private ChapterTitleHelper contentHelper = new ChapterTitleHelper();
    //当前位置信息
    private TxtChar firstSelectTxtChar = null;
    /**
     * These two chars bound the current selection. A non-null firstSelectTxtChar is what makes a
     * tap clear the selection instead of turning pages, and what makes the long-press runnable
     * return without starting a new one.
     */
    private TxtChar lastSelectTxtChar = null;
    //绘制居中文字的区域
    private RectF mCenterRect = null;
    //绘制左边位置的区域
    private RectF leftRect = null;
    //绘制右边位置的区域
    private RectF rightRect = null;
    /**
     * Set in onSizeChanged; used for the three tap regions built on the first ACTION_UP and for
     * the bottom strip refreshed by onEventMainThread.
     */
    private  int mViewWidth = 0;
    private int mViewHeight = 0;
    /**
     * Only ever reset; clearSelect and clearSelect2 use its non-null value as their guard.
     */
    private Path mSelectTextPath = new Path();

    /**
     * Assigned through setCallBack. The long-press runnable calls it without a null check, so it
     * has to be set before a long press can complete.
     */
    private PageTouchListener mTouchListener;
    //存放的是 段尾小图标的坐标列表
    private List<Position> positions = new ArrayList<>();
    //段尾小图标的高度
    private int mTagBitmapHeight;
    /**
     * Overwritten by every call to either getBitmapFromVectorDrawable overload, so they always
     * hold the size of the most recently built bitmap; drawTagBitmap and the handle drawing read
     * them right after building their own bitmap.
     */
    private int mTagBitmapWidth;
    //段尾小图标坐标      集合 记录
    public List<ClickBean> clickBeanList = new ArrayList<>();
    private List<Rect> customRectList = new ArrayList<>();
    private List<Integer> phagraphList = new ArrayList<>();

    // 缩进
    public String indent;

    //解析的时候赋值 langauge
    private String languageCode;

    //当前段尾图标 偏移的高度
    private float tagDesc = 0;
    /**
     * Coordinates of the last ACTION_DOWN in view space; ACTION_MOVE measures slop from them, the
     * long-press runnable hit-tests with them, and ACTION_UP uses them for the tag check.
     */
    private int mStartX = 0;
    private int mStartY = 0;
    //是否移动
    private boolean isMove = false;
    /**
     * True once the long-press runnable has started a selection or a ParagraphSelectEvent arrived.
     * clearSelect does nothing while it is true, so the ACTION_UP that ends a long press keeps the
     * selection; the next ACTION_DOWN or a move past slop resets it.
     */
    private boolean isLongPress = false;
    //是否允许 响应触摸 true:允许
    private boolean canTouch = true;
    /**
     * One TxtLine per page line holding only the selected chars, built by getSelectData or
     * appended by the paragraph event; drawn as rectangles and also used as invalidate regions.
     */
    private List<TxtLine> mSelectLines = new ArrayList<>();
    //文本选中画笔
    private Paint mTextSelectPaint = null;
    //当前页的行数据
    private List<TxtLine> mLinseData = null;
    //图标画笔
    private Paint mIconTextPaint = null;

    //选中起始位置
    private int mStartResId = R.drawable.icon_check_start;
    //选中结束位置
    private int mEndResId = R.drawable.icon_check_end;
    /**
     * Filled by adjudgeContent with the part of a paragraph that continues on a neighbouring page,
     * or reset to empty.
     */
    private String selectedString = "";
    /**
     * When true, onDraw finishes by drawing the selection rectangles and both handles over the
     * text.
     */
    private boolean drawSelect = false;

    /**
     * Posted LONG_PRESS_TIMEOUT ms after an ACTION_DOWN that missed every tag, and removed on up,
     * cancel or clear. The step order at the end matters: adjudgeContent and getSelectData both
     * need the first and last chars set, and drawSelect must be true before drawSelectBg
     * invalidates, so that the redraw paints the selection.
     */
    private Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            // An existing selection wins; a second long press does not restart it.
            if (firstSelectTxtChar != null){
                return;
            }
            // Only the page whose chapterPos equals ReadActivity.chapterPos and, when hosted by
            // ReadActivity, whose position equals the one it reports, reacts to the press; any
            // other page returns without changes.
            if (mCurPage != null && mCurPage.chapterPos == ReadActivity.chapterPos){
                if (getContext() instanceof ReadActivity && ((ReadActivity) getContext()).getTxtPagePosition() != mCurPage.position){
                    return;
                }
                LogUtils2.d(TAG,mCurPage.chapterPos + ":" + mCurPage.position);
            }else{
                return;
            }
            // Both coordinates must be positive, so a press at exactly 0 on either axis never
            // selects.
            if (mStartX > 0 && mStartY > 0){
                isLongPress = true;
                // Both lookups go through TxtPageHelper using the corner points onDraw stored on
                // this page's chars; if either lookup yields null the press ends here.
                TxtChar txtChar = TxtPageHelper.getInstance().findTxtChar(mCurPage,mStartX,mStartY);
                // 开始进行选择初始化
                TxtLine txtLine = TxtPageHelper.getInstance().findTxtLine(mCurPage,mStartX,mStartY);
                if (txtChar == null || txtLine == null){
                    return;
                }
                String titleText = txtLine.getLineData();
                // TxtPageHelper widens the pressed char to a first and last selected char; the
                // span it chooses is decided there, not in this view.
                firstSelectTxtChar = TxtPageHelper.getInstance().findFirstSelectChar(mCurPage,txtChar);
                lastSelectTxtChar = TxtPageHelper.getInstance().findLastSelectChar(mCurPage,txtChar);

                // 如果选择的是标题，则不允许。
                String firstLineText = mCurPage.getLine(0);
                // Rejects a press in chapter 0 whose selection starts with the same character
                // value as the page's first line, when the pressed line's text is a prefix or
                // suffix of the page title. Because the comparison is by character value, a
                // matching first character is enough; the position of that character is not
                // checked.
                if (mCurChapter.chapterPos == 0 && firstLineText.charAt(0) == firstSelectTxtChar.getChardata() &&
                        (mCurPage.title.startsWith(titleText) || mCurPage.title.endsWith(titleText))){
                    isLongPress = false;
                    return;
                }
                // Left-edge x of the first and last selected chars and their bottom y feed the
                // anchor sent to the listener for the cursor menu.
                int startPosx = firstSelectTxtChar.getTopLeftPosition().x;
                int endPosx = lastSelectTxtChar.getTopLeftPosition().x;
                int startPosy = firstSelectTxtChar.getBottomLeftPosition().y;
                int endPosy = lastSelectTxtChar.getBottomLeftPosition().y;

                // 开始点和结束点的位置
                Bitmap bitmapFromVectorDrawable = getBitmapFromVectorDrawable(getContext(), mStartResId);

                // Puts the menu anchor above the line, at one text size in px plus 60 dp over the
                // first char's bottom. If that goes negative, the anchor drops below the line by
                // three fifths of the start-handle height instead; otherwise the gap shrinks to 5
                // dp. Example: startPosy 120, text size 54 px and 60 dp at 165 px give -99, so y
                // becomes 120 plus 0.6 of the handle height.
                float yposition = startPosy - DensityUtils.sp2px(DrawConfig.getInstance().mSettingManager.getReadWordSize()) - DensityUtils.dp2px(60);
                if (yposition < 0) {
                    yposition = startPosy + bitmapFromVectorDrawable.getHeight() * 3 / 5;
                } else {
                    yposition = startPosy - DensityUtils.sp2px(DrawConfig.getInstance().mSettingManager.getReadWordSize()) - DensityUtils.dp2px(5);
                }
                // The horizontal anchor is the midpoint of the two left edges plus 12 dp, worked
                // out the same whichever char is further right; for example, start x 40 and end x
                // 300 give 40 + 130 + 12 dp. For a selection that starts on the page's first char
                // on a multi-line page, the listener gets true and the last char's bottom y
                // instead of the computed y.
                float xPosition = startPosx - endPosx > 0 ? endPosx + ((startPosx - endPosx) / 2) + DensityUtils.dp2px(12)
                        : startPosx + ((endPosx - startPosx) / 2) + DensityUtils.dp2px(12);
                // 选中的是当前页首行首字符
                if (mCurPage.lines.size() > 1 && (firstLineText.charAt(0) == firstSelectTxtChar.getChardata())) {
                    // 开始传递控制选择的 游标，根据传递开始游标的首字符左下角坐标和 结束光标的右上角坐标 绘制选择 背景
                    mTouchListener.showSelectCursor(true, xPosition, endPosy, txtLine.getParagraphIndex(), mCurPage.chapterPos);
                } else {
                    // 显示文本选择所需要的相关ui
                    mTouchListener.showSelectCursor(false, xPosition, yposition, txtLine.getParagraphIndex(), mCurPage.chapterPos);
                }
                // 选择 范围，计算文本选择的范围
                adjudgeContent();
                // 将drawSelect 置为true.在其他地方绘制文本选择所需要的图片和文字。
                drawSelect = true;
                // 根据传递的字符两点坐标，计算选择内容的 数据
                getSelectData();
                // 绘制文本选择所需的背景。
                drawSelectBg();
            }
        }
    };

    /**
     * All three constructors run init, so paints and margins reflect DrawConfig at construction
     * time until setTxtPage calls init again.
     */
    public BookView(Context context) {
        super(context);
        init();
    }

    public BookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //获取配置信息

    private void init() {

        // Fields receive the same paint objects DrawConfig holds, not copies, so setColor calls in
        // onDraw change DrawConfig's paints too.
        mTextPaint = DrawConfig.getInstance().mTextPaint;
        mMarginTop = DrawConfig.getInstance().mMarginTop;
        mMarginBottom = DrawConfig.getInstance().mMarginBottom;
        mMarginLeft = DrawConfig.getInstance().mMarginLeft;
        mMarginRight = DrawConfig.getInstance().mMarginRight;
        mTextInterval = DrawConfig.getInstance().mTextInterval;
        mTitleInterval = DrawConfig.getInstance().mTitleInterval;

        mTextPara = DrawConfig.getInstance().mTextPara;
        mTitlePara = DrawConfig.getInstance().mTitlePara;
        mTitlePaint = DrawConfig.getInstance().mTitlePaint;
        // Fixed 30 px added above the first title line in onDraw.
        TITLE_TOP = 30;
        mDisplayWidth = DrawConfig.getInstance().mDisplayWidth;
        mTextColor = DrawConfig.getInstance().mTextColor;
        indent = DrawConfig.getInstance().indent;
        mIconPaint = DrawConfig.getInstance().mIconPaint;
        //设置 电池
        mDisplayHeight = DrawConfig.getInstance().mDisplayHeight;
        mTipPaint = DrawConfig.getInstance().mTipPaint;
        mBatteryPaint = DrawConfig.getInstance().mBatteryPaint;
        mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        mTextSelectPaint = DrawConfig.getInstance().mTextSelectPaint;
        mIconTextPaint = DrawConfig.getInstance().mIconTextPaint;
    }

    /**
     * 设置显示的页面
     */
    public void setTxtPage(NovelBean mCollBook, TxtChapter mCurChapter, TxtPage mCurPage, ChapterBean chapterBeann) {
        // Stores references only; chapterBean's commentSwitch later decides whether paragraph-end
        // tags are drawn.
        this.chapterBean = chapterBeann;//当前章节信息

        this.mCollBook = mCollBook;//与当前图书章节关联
        this.mCurChapter = mCurChapter;
        this.mCurPage = mCurPage;
        // 获取当前 章节的语言种类
        if (mCurChapter != null) {
            // When mCurChapter is null, languageCode keeps the previous chapter's value; only
            // "zh_CN" gets justified per-character spacing in onDraw.
            languageCode = mCurChapter.languageCode;
        }
        mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;

        // Re-pulls paints and metrics so setting changes apply to the newly assigned page; nothing
        // here calls invalidate, so the caller has to request a redraw.
        init();
    }

    /**
     * Passes this view to I1I.I1I().lIi丨I, the counterpart of the Lil call in
     * onDetachedFromWindow, then runs alertToast for the page that is shown.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        I1I.I1I().lIi丨I(this);
        alertToast(mCurPage);
    }

    //绘制
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only super's drawing happens until setTxtPage has supplied page, book and chapter and
        // the visible width from DrawConfig or onSizeChanged is positive.
        if ((mCurPage == null) || (mCollBook == null)) return;
        if ((mCurChapter == null) || mVisibleWidth <= 0) return;
        //绘制背景
        drawBackground(canvas);
        // Pages with a non-zero type get background and tips only, so their chars never get
        // positions; onTouchEvent also ignores touches on them.
        if (mCurPage.type != 0) {
            return;
        }
        //起始y的坐标位置
        float top;
        // fontMetrics.top is negative, so subtracting it moves the first baseline down by the
        // font's top extent; with top -40 the scroll mode starts at 40, and the other modes add
        // the top margin and, when isShowStatusBar is false, the status bar height.
        if (DrawConfig.getInstance().mSettingManager.getPageMode() ==
                PageMode.SCROLL) {
            top = -mTextPaint.getFontMetrics().top;
        } else {
            top = mMarginTop - mTextPaint.getFontMetrics().top;
            if (!mSettingManager.isShowStatusBar()) top += StatusBarUtils.getStatusBarHeight();
        }
        Paint.FontMetrics titleMetrics = mTitlePaint.getFontMetrics();
        Paint.FontMetrics texMetrics = mTextPaint.getFontMetrics();
        // Line advances: textInterval for a wrapped line, textPara after a line ending in "\n",
        // titleInterval between title lines and titlePara after the last title line, which adds
        // the body text size rather than the title size. Example: mTextInterval 20 with text size
        // 48 moves the baseline 68 px.
        float textInterval = mTextInterval + mTextPaint.getTextSize();
        float textPara = mTextPara + mTextPaint.getTextSize();
        float titleInterval = mTitleInterval + mTitlePaint.getTextSize();
        float titlePara = mTitlePara + mTextPaint.getTextSize();
        // index counts chars across title and body, giving each TxtChar a page-unique number
        // starting at 1; getSelectData matches selection bounds by this number.
        Point point, point2, po3, point4;    //记录坐标点对象
        int index = 0;  //字符的索引 标记、Tag
        //画标题
        for (int i = 0; i < mCurPage.titleLines; ++i) {
            //获取文字
            String text = mCurPage.lines.get(i);
            //恢复画笔颜色
            mTitlePaint.setColor(mTextColor);
            //是否是第一行
            if (i == 0) {
                // The first title line also gets TITLE_TOP of extra space above it.
                top += TITLE_TOP;
            }
            //居中显示
            float dx = (int) (mDisplayWidth - mTitlePaint.measureText(text)) / 2;
            //绘制标题
            canvas.drawText(text, dx, top, mTitlePaint);

            // Walks the title's chars from the centred start x, advancing by each stored width,
            // and records corner points with the bottom edge at the baseline plus descent.
            float currentWX = dx;
            float endTop = mTitlePaint.getFontMetrics().descent + top;
            float letterHeight = Math.abs(titleMetrics.ascent) + Math.abs(titleMetrics.descent);
            List<TxtLine> titleLines = mCurPage.txtLists;
            if (titleLines != null) {
                for (TxtChar lineData : titleLines.get(i).getCharsData()) {
                    float letWidth = lineData.getCharWidth();
                    point = new Point();
                    point.x = (int) currentWX;
                    point.y = (int) top;
                    lineData.setTopLeftPosition(point);
                    currentWX = currentWX + letWidth;
                    po3 = new Point();
                    po3.x = (int) currentWX;
                    po3.y = (int) (endTop - letterHeight);
                    lineData.setTopRightPosition(po3);
                    point2 = new Point();
                    point2.x = (int) point.x;
                    point2.y = (int) endTop;
                    lineData.setBottomLeftPosition(point2);
                    point4 = new Point();
                    point4.x = (int) po3.x;
                    point4.y = (int) point2.y;
                    // Incremented before setIndex, so the first char on the page gets 1.
                    index++;
                    lineData.setIndex(index);
                    lineData.setBottomRightPosition(point4);
                    Rect rect = new Rect(point.x, po3.x, point2.x, point4.y);
                    lineData.setRect(rect);
                }
            }
            //设置尾部间距
            if (i == mCurPage.titleLines - 1) {
                // After the last title line the gap is titlePara, so body text starts below it.
                top += titlePara;
            }
            //设置顶部间距
            else {
                top += titleInterval;
            }
        }
        // Declared outside the loop, so a line without a txtLists entry keeps the previous line's
        // selection mode.
        PageView.SelectMode mode = PageView.SelectMode.Normal;
        //画段落文字
        for (int i = mCurPage.titleLines; i < mCurPage.lines.size(); ++i) {
            //获取段落文字
            String text = mCurPage.lines.get(i);
            if (i < mCurPage.txtLists.size() && mCurPage.txtLists.get(i) != null) {
                mode = mCurPage.txtLists.get(i).getSelectionMode();
            }
            // correctionNums and phagraphListNumbers are indexed by page line and must be at least
            // as long as lines; num is the count shown on the paragraph-end tag and a value of 0
            // or less means no tag.
            int num = mCurPage.correctionNums.get(i);
            int phagraphNumber = mCurPage.phagraphListNumbers.get(i);
            //恢复画笔的颜色
            mTextPaint.setColor(mTextColor);
            tagDesc = 0;
            // When isTightCom is on, every line is drawn as one plain string with no justification
            // and no tags.
            if (!mSettingManager.isTightCom()) {
                // multi is the natural width of the first visual line the StaticLayout produces at
                // the visible width, including any indent; the justify helpers spread the leftover
                // space from it.
                StaticLayout staticLayout = new StaticLayout(text, mTextPaint, mVisibleWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0, false);
                float multi = StaticLayout.getDesiredWidth(text, staticLayout.getLineStart(0), staticLayout.getLineEnd(0), mTextPaint);

                // Full-width lines are drawn char by char; a line that fails isJustifiedLine is
                // drawn whole and may carry the paragraph-end tag.
                if (TxtPageHelper.isJustifiedLine(text)) {
                    if (!TextUtils.isEmpty(languageCode) && "zh_CN".equals(languageCode)) {
                        // 中文处理，通过水平间隔的加减来控制字符间的间距，达到控制字符宽度的左右对齐效果
                        drawScaledText(canvas, text, multi, mTextPaint, top, i, mCurPage.txtLists);
                    } else {
                        // 其他语言处理，依旧实现左对齐。
                        drawScaledTextForOtherLang(canvas, text, multi, mTextPaint, top, i, mCurPage.txtLists);
                    }
                } else {
                    // 段尾行，绘制文字和段尾评论图标
                    canvas.drawText(text, mMarginLeft, top, getChoicePaint(mode));
                    // With no count, this paragraph's clickable tag is dropped so a rectangle from
                    // an earlier draw can no longer be tapped; the break right after remove keeps
                    // the for-each from touching the modified list.
                    if (num <= 0) {
                        for (ClickBean bean : clickBeanList) {
                            if (bean.getPhagraphIndex() == phagraphNumber) {
                                clickBeanList.remove(bean);
                                break;
                            }
                        }
                    } else {
                        // With no chapter record the tag is always drawn; with one, only
                        // commentSwitch 1 draws it and any other value removes its clickable
                        // entry.
                        if (chapterBean != null) {
                            // 评论开关关闭时隐藏段尾评论
                            if (chapterBean.commentSwitch == 1) {
                                drawTagBitmap(canvas, top, textInterval, text, num, phagraphNumber);
                            } else {
                                // 从可点击段尾列表中 删除该 段尾数据
                                for (ClickBean bean : clickBeanList) {
                                    if (bean.getPhagraphIndex() == phagraphNumber) {
                                        clickBeanList.remove(bean);
                                        break;
                                    }
                                }
                            }
                        } else {
                            drawTagBitmap(canvas, top, textInterval, text, num, phagraphNumber);
                        }
                    }
                }
            } else {
                // Tight mode draws with mTextPaint directly, whatever the line's selection mode.
                canvas.drawText(text, mMarginLeft, top, mTextPaint);
            }

            // Positions are rebuilt from txtLists after drawScaledText may have replaced this
            // line's entry, so the widths walked here include the justify gap and match the drawn
            // glyphs; the indent width is skipped in the same way as in the draw helpers.
            float currentXX = mMarginLeft;//横坐标
            if (TxtPageHelper.startsWithIndent(text)) {
                currentXX = currentXX + StaticLayout.getDesiredWidth(indent, mTextPaint);
            }
            // currentYY is the glyph bottom (baseline plus descent) and tops are one
            // ascent+descent height above it; baseline 200, ascent -40 and descent 10 give bottom
            // 210 and top 160.
            float currentYY = top - tagDesc + mTextPaint.getFontMetrics().descent;//纵坐标
            //逐个字符获取坐标
            float letterHeight = Math.abs(texMetrics.ascent) + Math.abs(texMetrics.descent);
            List<TxtLine> lines = mCurPage.txtLists;
            if (lines != null) {
                // Requires txtLists to hold an entry for every line index on the page.
                for (TxtChar lineData : lines.get(i).getCharsData()) {
                    float letWidth = lineData.getCharWidth();
                    point = new Point();
                    point.x = (int) currentXX;
                    point.y = (int) (currentYY - letterHeight);
                    lineData.setTopLeftPosition(point);

                    currentXX = currentXX + letWidth;
                    po3 = new Point();
                    po3.x = (int) currentXX;
                    po3.y = (int) (currentYY - letterHeight);
                    lineData.setTopRightPosition(po3);

                    point2 = new Point();
                    point2.x = (int) point.x;
                    point2.y = (int) currentYY;
                    lineData.setBottomLeftPosition(point2);

                    point4 = new Point();
                    point4.x = (int) po3.x;
                    point4.y = (int) point2.y;

                    index++;
                    lineData.setIndex(index);

                    lineData.setBottomRightPosition(point4);
                }
            }
            // A trailing newline marks a paragraph end and uses the larger paragraph spacing.
            if (text.endsWith("\n")) {
                top += textPara;
            } else {
                top += textInterval;
            }
        }
        // Drawn last so the selection rectangles and handles sit over the text.
        if (drawSelect) {
            drawMoveSelectText(canvas);
        }

    }

    /**
     * Ends a touch-made selection: cancels the pending long press, drops firstSelectTxtChar, tells
     * the listener to hide the cursor, invalidates the old rectangles, then empties mSelectLines.
     * drawSelectBg must run before the clear because its invalidate regions come from
     * mSelectLines. Nothing happens while isLongPress is true, and exceptions are swallowed.
     */
    private void clearSelect() {
        try {
            if (mSelectTextPath != null && !isLongPress) {
                isLongPress = false;
                removeCallbacks(mLongPressRunnable);

                firstSelectTxtChar = null;
                mSelectTextPath.reset();
                mTouchListener.onTouchClearCursor();
                drawSelect = false;
                drawSelectBg();
                mSelectLines.clear();
            }
        } catch (Exception e) {

        }

    }


    /**
     * 清除选中
     */
    private void clearSelect2() {
        // Unlike clearSelect, this ignores isLongPress, does not notify the listener and keeps
        // mSelectLines; turning drawSelect off is what stops the next onDraw from painting the
        // selection.
        try {
            if (mSelectTextPath != null) {
                removeCallbacks(mLongPressRunnable);

                firstSelectTxtChar = null;
                mSelectTextPath.reset();
                drawSelect = false;
                drawSelectBg();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Draws nothing itself: for each non-empty selected line it invalidates the box from the first
     * char's top-left to the last char's bottom-right, so onDraw repaints those areas.
     */
    private void drawSelectBg() {
        if (mSelectLines == null) {
            return;
        }
        for (TxtLine line : mSelectLines) {
            if (line.getCharsData() == null || line.getCharsData().size() == 0) {
                continue;
            }
            TxtChar start = line.getCharsData().get(0);
            TxtChar end = line.getCharsData().get(line.getCharsData().size() - 1);

            Rect rect = new Rect(start.getTopLeftPosition().x, start.getTopLeftPosition().y, end.getTopRightPosition().x, end.getBottomRightPosition().y);
            invalidate(rect);//刷新渲染
        }

    }

    /**
     * Fills with DrawConfig's background colour, then the tips; onDraw calls it before the type
     * check, so it also runs for non-text pages.
     */
    private synchronized void drawBackground(Canvas canvas) {
        //绘制背景
        canvas.drawColor(DrawConfig.getInstance().mBgColor);
        //绘制提示内容
        drawContent(canvas);
    }

    /**
     * Two footer layouts. With isShowStatusBar false: book name and author plus chapter title at
     * the top (only if the book has chapters), the page counter at the bottom left, and a battery
     * box and HH:mm clock. Otherwise: chapter title at the bottom left and counter at the right,
     * with no battery or clock.
     */
    private void drawContent(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // Shared 10 dp inset for header and footer baselines.
        final int margin = DensityUtils.dp2px(10);
        if (!mSettingManager.isShowStatusBar()) {
            if (mCollBook.getChapterTotalNum() > 0) {
                // Header baseline is 10 dp plus the status bar height minus fontMetrics.top; with
                // 27 px, a 60 px bar and top -30 it lands at 117 px.
                float top2 = margin;
                //在状态栏高度基础上+10dp
                top2 = top2 - mTipPaint.getFontMetrics().top + StatusBarUtils.getStatusBarHeight();
                //描画章节名称
                String wxtitle = mCollBook.getName() + "-" + mCollBook.getAuthor();
                String title = contentHelper.buildTipTitle(wxtitle, "xxxsourece", mCurPage.title, true);
                if (!TextUtils.isEmpty(title)) {
                    // Ellipsized to the width between the margins less the width of one "0".
                    String title2 = TextUtils.ellipsize(title, mTipPaint,
                            mDisplayWidth - mMarginLeft - mMarginRight -
                                    mTipPaint.measureText("0"), TextUtils.TruncateAt.END).toString();
                    float left2 = mMarginLeft;
                    //描画标题
                    canvas.drawText(title2, left2, top2, mTipPaint);
                }
                // Footer baseline sits the font's bottom extent plus 10 dp above the display
                // bottom.
                float bottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - margin;
                // position is 0-based, so the first page reads 1/N.
                canvas.drawText(mCurPage.position + 1 + "/" + mCurChapter.getPageSize(),
                        mMarginLeft, bottom, mTipPaint);

                float mBatteryWidth = mTipPaint.measureText("0");

            }
        } else {
            float bottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - margin;

            String percent = (mCurPage.position + 1) + "/" + mCurChapter.getPageSize();// 页码
            // Counter is right-aligned against twice the right margin plus one "0" of slack, and
            // the title is cut two right margins before it. Example: width 1080, right margin 40,
            // counter plus "0" measuring 100 gives x 900 and a title width of 820.
            float pageindex = mDisplayWidth - mMarginRight * 2 - mTipPaint.measureText(percent + "0");
            canvas.drawText(percent, pageindex, bottom, mTipPaint);

            String cscaltitle = TextUtils.ellipsize(mCurPage.title, mTipPaint, pageindex - mMarginRight * 2, TextUtils.TruncateAt.END).toString();
            canvas.drawText(cscaltitle, mMarginLeft, bottom, mTipPaint);
            float mBatteryWidth = mTipPaint.measureText("0");

        }
        //画电池和时间
        if (!mSettingManager.isShowStatusBar()) {
            //画电池
            int right = mDisplayWidth - mMarginRight;
            int parentheight = mDisplayHeight;

            // Battery body is as wide as the text "xxx" and one text size tall, ending 2 dp above
            // the bottom inset; a 2 dp nub to its right is 6 dp minus 2 dp tall and starts (text
            // size + 6 dp)/2 above the bottom, which centres it on the body. With text size 30 and
            // 3 px per dp the nub is 12 px tall.
            int bottom = parentheight - margin;

            int textwidth = (int) mTipPaint.measureText("xxx");
            int textheight = (int) mTipPaint.getTextSize();
            int mBatteryBorderHeight = DensityUtils.dp2px(6);
            int dp2px = DensityUtils.dp2px(2);

            int batteryTop = bottom - (textheight + mBatteryBorderHeight) / 2;
            int left = right - dp2px;
            Rect mBatteryTopRect = new Rect(left, batteryTop,
                    right, batteryTop + mBatteryBorderHeight - dp2px);

            mBatteryPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(mBatteryTopRect, mBatteryPaint);

            right -= dp2px;
            left = left - textwidth;
            int top3 = bottom - textheight;

            Rect mBatteryBorderRect = new Rect(left, top3, right, bottom - dp2px);
            mBatteryPaint.setStyle(Paint.Style.STROKE);
            mBatteryPaint.setStrokeWidth(1);
            canvas.drawRect(mBatteryBorderRect, mBatteryPaint);

            //电量文字
            mBatteryPaint.setStyle(Paint.Style.FILL);
            Paint.FontMetrics fontMetrics = mBatteryPaint.getFontMetrics();
            // The level number comes from DrawConfig, is centred horizontally in the body, shifted
            // half a dp left, and centred vertically by averaging the font's top and bottom
            // metrics.
            String electric = String.valueOf(DrawConfig.getInstance().mBatteryLevel);
            float p = left + (textwidth - mBatteryPaint.measureText(electric)) / 2.0f - DensityUtils.dp2px(1) / 2.0f;
            float p4 = bottom - textheight / 2.0f - fontMetrics.top / 2f - fontMetrics.bottom / 2f - DensityUtils.dp2px(1);
            canvas.drawText(electric, p, p4,
                    mBatteryPaint);

            //画时间
            float timePos = mDisplayHeight - mTipPaint.getFontMetrics().bottom - margin;

            // Clock is centred horizontally on the footer baseline.
            String time = DateFormatUtils.format(System.currentTimeMillis(), "HH:mm");
            float x = (mDisplayWidth - mTipPaint.measureText(time)) / 2.0f;
            canvas.drawText(time, x, timePos, mTipPaint);

            // Stores the bottom 50 dp strip of the view; onEventMainThread repaints only once this
            // has been set, which happens only in the status-bar-hidden layout.
            this.bottom = new Rect(0, mViewHeight - ScreemPix.dip2px(MyApplication.getmContext(), 50.0F), mViewWidth, mViewHeight);
        }
    }

    //绘制段落缩进；扩充字距
    private void drawScaledText(Canvas canvas, String line, float desiredWidth, TextPaint paint, float y, int index, List<TxtLine> txtLines) {
        // Justifies a full line: draws the indent, then each char on its own, adding gap d after
        // every char so the last one reaches the right margin. d = (display width - margins -
        // desiredWidth) / (chars after the indent - 1); width 1080, margins 40+40, desired 950 and
        // 26 chars give 50/25 = 2 px. Replaces txtLines[index] with a new TxtLine of the drawn
        // chars, whose widths include d.
        float x = mMarginLeft;
        PageView.SelectMode mode = PageView.SelectMode.Normal;
        if (txtLines != null && index < txtLines.size() && index > -1) {
            mode = txtLines.get(index).getSelectionMode();
        }
        if (TxtPageHelper.startsWithIndent(line)) {
            canvas.drawText(indent, x, y, getChoicePaint(mode));
            x += StaticLayout.getDesiredWidth(indent, paint);
            // The indent count from settings must equal the indent string's length, or chars are
            // dropped or the indent is drawn twice.
            line = line.substring(mSettingManager.getIntent());
        }
        int intent = 0;

        int gapCount = line.length() - intent - 1;

        TxtLine lineData = new TxtLine();
        if (txtLines != null) {
            // Paragraph index and id are copied so paragraph lookups, including
            // ParagraphSelectEvent's id match, still find the replaced line.
            lineData.setParagraphIndex(txtLines.get(index).getParagraphIndex());
            lineData.setParagraphId(txtLines.get(index).getParagraphId());
        }
        lineData.setCharsData(new ArrayList<TxtChar>());

        float d = (mDisplayWidth - (mMarginLeft + mMarginRight) - desiredWidth) / gapCount;
        for (int i = intent; i < line.length(); i++) {
            float letterWidth = StaticLayout.getDesiredWidth(String.valueOf(line.charAt(i)), paint);

            //绘制文字
            canvas.drawText(String.valueOf(line.charAt(i)), x, y, getChoicePaint(mode));
            TxtChar data = new TxtChar();
            data.setChardata(line.charAt(i));
            //加了首行缩进后第一个字符宽度的偏移
            if (i == 0) {
                data.setCharWidth(letterWidth + d / 2);
            }

            //最后一个字符的偏移
            if (i == gapCount + intent) {
                data.setCharWidth(letterWidth + d / 2);
            }

            data.setCharWidth(letterWidth + d);
            lineData.getCharsData().add(data);
            x += letterWidth + d;
        }

        if (txtLines != null) {
            // 设置当前行的 字符 数据到集合中替换
            txtLines.set(index, lineData);
        }

    }

    /**
     * 其他语言的文本绘制，字符间不加额外间距
     */
    private void drawScaledTextForOtherLang(Canvas canvas, String line, float desiredWidth, TextPaint paint, float y, int index, List<TxtLine> txtLines) {
        // Same flow as drawScaledText but with the gap fixed at 0, so the line stays left-aligned
        // at its natural width; it still rebuilds txtLines[index] so stored widths match per-char
        // drawing.
        float x = mMarginLeft;
        PageView.SelectMode mode = PageView.SelectMode.Normal;
        if (txtLines != null && index < txtLines.size() && index > -1) {
            mode = txtLines.get(index).getSelectionMode();
        }
        if (TxtPageHelper.startsWithIndent(line)) {
            canvas.drawText(indent, x, y, getChoicePaint(mode));
            x += StaticLayout.getDesiredWidth(indent, paint);
            line = line.substring(mSettingManager.getIntent());
        }
        int intent = 0;

        TxtLine lineData = new TxtLine();
        if (txtLines != null) {
            lineData.setParagraphIndex(txtLines.get(index).getParagraphIndex());
            lineData.setParagraphId(txtLines.get(index).getParagraphId());
        }
        lineData.setCharsData(new ArrayList<TxtChar>());

        float d = 0;
        for (int i = intent; i < line.length(); i++) {
            float letterWidth = StaticLayout.getDesiredWidth(String.valueOf(line.charAt(i)), paint);

            //绘制文字
            canvas.drawText(String.valueOf(line.charAt(i)), x, y, getChoicePaint(mode));
            TxtChar data = new TxtChar();
            data.setChardata(line.charAt(i));
            //加了首行缩进后第一个字符宽度的偏移
            if (i == 0) {
                data.setCharWidth(letterWidth + d / 2);
            }

            //最后一个字符的偏移
            if (i == line.length() - 1) {
                data.setCharWidth(letterWidth + d / 2);
            }

            data.setCharWidth(letterWidth + d);
            lineData.getCharsData().add(data);
            x += letterWidth + d;
        }
        if (txtLines != null) {
            // 设置当前行的 字符 数据到集合中替换
            txtLines.set(index, lineData);
        }

    }

    /**
     * Records the view size and recomputes DrawConfig's display metrics from the hosting activity;
     * the tap regions created lazily in onTouchEvent are not rebuilt here.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        mViewWidth =width;
        mViewHeight = height;
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            DrawConfig.getInstance().prepareDisplay(activity);

            mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        }
    }

    //事件处理

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches on non-text pages are consumed without any action.
        if (mCurPage != null && mCurPage.type != 0) {
            return true;
        }
        if (!canTouch && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }

        int x = (int) event.getX();
        int scaleX = (int) event.getRawX();
        int y = (int) event.getY();
        int scaleY = (int) event.getRawY();
        // 返回触摸事件类型
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                // A down on a tag rectangle never schedules a long press; isOnTouchArea also
                // stores the hit paragraph in selectPhagraphIndex for the tag tap on ACTION_UP.
                if (!isOnTouchArea(x, y)) {
                    postDelayed(mLongPressRunnable, LONG_PRESS_TIMEOUT);
                }
                isLongPress = false;
                if (mTouchListener != null) {
                    canTouch = mTouchListener.onTouch();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断是否移动
                int scaleTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!isMove) {
                    isMove = Math.abs(mStartX - event.getX()) > scaleTouchSlop || Math.abs(mStartY - event.getY()) > scaleTouchSlop;
                }
                if (isMove) {
                    isLongPress = false;
                    LogUtils2.d(TAG, "move clear select");
                    clearSelect();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    //设置中间区域范围
                    if (mCenterRect == null) {
                        // Built once from the current size as left, centre and right thirds; width
                        // 1080 gives 0-360, 360-720 and 720-1080.
                        mCenterRect = new RectF(mViewWidth / 3, 0, mViewWidth * 2 / 3, mViewHeight);
                    }
                    if (leftRect == null) {
                        leftRect = new RectF(0, 0, mViewWidth / 3, mViewHeight);
                    }
                    if (rightRect == null) {
                        rightRect = new RectF(mViewWidth * 2 / 3, 0, mViewWidth, mViewHeight);
                    }
                    // Any up without movement cancels a pending long press, so a press shorter
                    // than LONG_PRESS_TIMEOUT never selects.
                    removeCallbacks(mLongPressRunnable);
                    // Tag taps use the down point and return before the region checks, so they
                    // never turn pages.
                    if (isOnTouchArea(mStartX, mStartY)) {
                        if (mTouchListener != null) {
                            mTouchListener.onTagClick(selectPhagraphIndex, mCurPage.chapterPos);
                            return true;
                        }
                    }

                    //是否点击了中间
                    if (mCenterRect.contains(x, y)) {
                        if (firstSelectTxtChar == null) {
                            if (mTouchListener != null)
                                mTouchListener.center();
                        } else {
                            clearSelect();
                        }
                        return true;
                    }
                    if (leftRect != null && leftRect.contains(x, y)) {
                        if (firstSelectTxtChar == null) {
                            if (mTouchListener != null)
                                mTouchListener.prePage();
                        } else {
                            clearSelect();
                        }
                        return true;
                    }
                    if (rightRect != null && rightRect.contains(x, y)) {
                        if (firstSelectTxtChar == null) {
                            if (mTouchListener != null)
                                mTouchListener.nextPage();
                        } else {
                            clearSelect();
                        }
                        return true;
                    }

                } else {
                    // 清除屏幕上重新开始选择字符的相关信息，比如菜单弹窗，选择背景颜色一类。
                    clearSelect();
                }
                // Catches an up with a selection that fell outside all three regions.
                if (firstSelectTxtChar != null && !isMove && !isLongPress) {
                    removeCallbacks(mLongPressRunnable);
                    clearSelect();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongPressRunnable);
                break;
        }
        return true;
    }

    /**
     * Fixed 500 ms delay, independent of the system long-press timeout.
     */
    private static final int LONG_PRESS_TIMEOUT = 500;

    /**
     * 根据矢量图 ID 转换成 Bitmap
     *
     * @param context Context
     * @param vectorDrawableId int
     * @return Bitmap
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int vectorDrawableId) {
        // Rasterizes the drawable at its intrinsic size into a new ARGB_8888 bitmap on every call,
        // wrapping and mutating it below API 21; the size is also written to mTagBitmapWidth and
        // mTagBitmapHeight for the caller to position it.
        Drawable drawable = ContextCompat.getDrawable(context, vectorDrawableId);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }
        // 获取矢量图的宽高
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // 创建颜色 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // 保存矢量图的宽高
        mTagBitmapHeight = drawableHeight;
        mTagBitmapWidth = drawableWidth;
        return bitmap;
    }

    /**
     * Same as the other overload but at 75% of the intrinsic size, cast to int: 40x32 becomes
     * 30x24, and that scaled size is what goes into the shared fields.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int vectorDrawableId, int dWidth) {
        Drawable drawable = ContextCompat.getDrawable(context, vectorDrawableId);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }
        // 获取矢量图的宽高
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        drawableWidth = (int) (drawableWidth * 0.75f);
        drawableHeight = (int) (drawableHeight * 0.75f);
        // 创建颜色 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // 保存矢量图的宽高
        mTagBitmapWidth = drawableWidth;
        mTagBitmapHeight = drawableHeight;
        return bitmap;
    }

    /**
     * Counterpart of the I1I.I1I().lIi丨I call made in onAttachedToWindow.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        I1I.I1I().Lil(this);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * 计算被选中的文本数据。去掉未被选中的旧数据，添加新数据
     */
    private void getSelectData() {
        if (mCurPage != null) {

            //找出被选中的 所有字符数据集合。
            mLinseData = mCurPage.txtLists;
            Boolean isOk = false;
            Boolean isEnd = false;
            mSelectLines.clear();
            for (TxtLine line : mLinseData) {
                TxtLine lineData = new TxtLine();
                lineData.setCharsData(new ArrayList<TxtChar>());
                for (TxtChar lineCharsDatum : line.getCharsData()) {
                    if (!isOk) { //确定起点，并放入集合
                        if (lineCharsDatum.getIndex() == firstSelectTxtChar.getIndex()) {
                            lineCharsDatum.setSelectionMode(PageView.SelectMode.PressSelectText);
                            lineData.getCharsData().add(lineCharsDatum);
                            //判断起点终点是否是同一个字符
                            if (lineCharsDatum.getIndex() == lastSelectTxtChar.getIndex()) {
                                isOk = true;
                                isEnd = true;
                                break;
                            }
                            isOk = true;
                        }
                    } else {
                        // 普通字符，放入到集合
                        if (lineCharsDatum.getIndex() != lastSelectTxtChar.getIndex()) {
                            lineCharsDatum.setSelectionMode(PageView.SelectMode.PressSelectText);
                            lineData.getCharsData().add(lineCharsDatum);
                        } else {
                            // 如果终点字符没有添加到集合，则添加到集合。
                            if (!lineData.getCharsData().contains(lineCharsDatum)) {
                                lineCharsDatum.setSelectionMode(PageView.SelectMode.PressSelectText);
                                lineData.getCharsData().add(lineCharsDatum);
                            }
                            isEnd = true;
                            break;
                        }
                    }
                }
                mSelectLines.add(lineData);
                if (isOk && isEnd) {
                    break;
                }
            }
        }
    }

    /**
     * 绘制文本选择时的文字。
     */
    private void drawMoveSelectText(Canvas canvas) {
        drawSelectLines(canvas);
    }


    /**
     * Both branches return mTextPaint, so selection is shown only by the rectangles drawn in
     * drawOaleSeletLinesBg.
     */
    private TextPaint getChoicePaint(PageView.SelectMode mode) {
        if (mode == PageView.SelectMode.PressSelectText) {
            return mTextPaint;
        } else {
            return mTextPaint;
        }
    }


    /**
     * 绘制段尾评论图标和评论数
     */
    private float drawTagBitmap(Canvas canvas, float textDesc, float textInterval, String text, int sumOfComments, int phagraphIndex) {
        //文字的位置
        float top;
        // The icon sits after the line text plus a space and 1 dp, its top at (baseline - 5 dp) -
        // two thirds of its height; the clickable rect starts at the text end and is twice the
        // icon's width and height. With a 30x24 icon, baseline 500 and 15 px for 5 dp, the icon
        // top is 469 and the rect spans 469 to 517.
        int iconLeft = (int) (mMarginLeft + StaticLayout.getDesiredWidth(text + " ", mTextPaint));
        top = textDesc - DensityUtils.dp2px(5);
        //获取矢量图
        Bitmap tagBitmap = getBitmapFromVectorDrawable(getContext(), DrawConfig.getInstance().tagNumberresId, iconLeft);
        //图标的横坐标
        float xx = mMarginLeft + StaticLayout.getDesiredWidth(text + " ", mTextPaint) + DensityUtils.dp2px(1);
        int selty = mTagBitmapWidth / 4;
        Rect btRect = new Rect((int) (mMarginLeft + StaticLayout.getDesiredWidth(text, mTextPaint)), (int) (top - mTagBitmapHeight * 2 / 3),
                (int) (mMarginLeft + StaticLayout.getDesiredWidth(text, mTextPaint) + mTagBitmapWidth * 2),
                (int) (top - mTagBitmapHeight * 2 / 3 + mTagBitmapHeight * 2));
        // Each draw appends another ClickBean for the paragraph to the shared list; isOnTouchArea
        // returns the first rect that contains the point.
        positions.add(new Position((int) (mMarginLeft + StaticLayout.getDesiredWidth(text, mTextPaint) + mTagBitmapWidth / 2), (int) (top - mTagBitmapHeight * 2 / 3 + mTagBitmapHeight), phagraphIndex));
        //加入rect集合
        customRectList.add(btRect);
        //加入段落集合
        phagraphList.add(phagraphIndex);
        //加入点击评论集合对象中去
        clickBeanList.add(new ClickBean(phagraphIndex, btRect));

        //绘制段尾图标
        canvas.drawBitmap(tagBitmap, xx, top - mTagBitmapHeight * 2 / 3, mIconPaint);
        // 绘制自定义 段尾文字
        String sumStrings = ChapterNumberFormatter.format(sumOfComments);
        // The count text is offset by two fifths of the icon width left over after the text; icon
        // 30 and text 10 give 8 px.
        float position = (mTagBitmapWidth - StaticLayout.getDesiredWidth(sumStrings, mIconPaint)) * 2 / 5;
        canvas.drawText(sumStrings, xx + position, top + DensityUtils.dp2px(1), mIconPaint);//动态绘制文字


        return top;
    }

    /**
     * 绘制文本选择的具体行的绘制背景文本背景的矩形区域
     */
    private void drawSelectLines(Canvas canvas) {
        drawOaleSeletLinesBg(canvas);
    }


    /**
     * Start handle first, then one rectangle per non-empty selected line from the first char's
     * top-left to the last char's bottom-right, then the end handle on top.
     */
    private void drawOaleSeletLinesBg(Canvas canvas) {
        drawStartBitmap(canvas);
        for (TxtLine line : mSelectLines) {
            if (line.getCharsData() == null || line.getCharsData().size() <= 0) {
                continue;
            }
            TxtChar first = line.getCharsData().get(0);
            TxtChar last = line.getCharsData().get(line.getCharsData().size() - 1);

            RectF rectF = new RectF(first.getTopLeftPosition().x, first.getTopLeftPosition().y, last.getTopRightPosition().x, last.getBottomRightPosition().y);
            canvas.drawRect(rectF, mTextSelectPaint);
        }
        drawEndBitmap(canvas);
    }

    /**
     * 绘制选中的第一个位置 的 图标
     */
    private int drawStartBitmap(Canvas canvas) {
        //当前坐标指向 第一个被选中的文字
        //1,获取第一个文字的坐标点
        int breakIndex = 0;
        // Finds the first selected line that has chars; if none does, breakIndex stays 0 and the
        // check below returns without drawing.
        for (int r = 0; r < mSelectLines.size(); r++) {
            TxtLine lineData = mSelectLines.get(r);
            if (lineData.getCharsData() != null && lineData.getCharsData().size() > 0) {
                breakIndex = r;
                break;
            }
        }
        if (mSelectLines.get(breakIndex).getCharsData() == null || mSelectLines.get(breakIndex).getCharsData().isEmpty()) {
            return breakIndex;
        }
        TxtChar start = mSelectLines.get(breakIndex).getCharsData().get(0);


        //获取 bitmap
        Bitmap tagBitmap = getBitmapFromVectorDrawable(getContext(), mStartResId);
        // Handle x is the first char's left edge minus 7 dp, and its bottom lines up with the char
        // bottom; mTagBitmapHeight was just set by building this handle bitmap.
        float top = start.getTopLeftPosition().x - DensityUtils.dp2px(7);
        int top2 = mSelectLines.get(breakIndex).getCharsData().get(mSelectLines.get(breakIndex).getCharsData().size() - 1).getBottomRightPosition().y;
        int top3 = mSelectLines.get(breakIndex).getCharsData().get(0).getTopLeftPosition().y;
        //绘制 bitmap 标签
        canvas.drawBitmap(tagBitmap, top, start.getBottomRightPosition().y - mTagBitmapHeight, mIconTextPaint);
        return breakIndex;
    }

    /**
     * 绘制选中的最后一个位置 的 图标
     */
    private void drawEndBitmap(Canvas canvas) {
        int breakIndex = 0;
        // Scans from the end to find the last selected line that has chars.
        for (int r = mSelectLines.size() - 1; r >= 0; r--) {
            TxtLine lineData = mSelectLines.get(r);
            if (lineData.getCharsData() != null && lineData.getCharsData().size() > 0) {
                breakIndex = r;
                break;
            }
        }
        if (mSelectLines.get(breakIndex).getCharsData() == null || mSelectLines.get(breakIndex).getCharsData().isEmpty()) {
            return;
        }
        TxtChar end = mSelectLines.get(breakIndex).getCharsData().get(mSelectLines.get(breakIndex).getCharsData().size() - 1);


        //获取 bitmap
        Bitmap tagBitmap = getBitmapFromVectorDrawable(getContext(), mEndResId);
        // Handle x is the last char's right edge minus three fifths of the handle width, and its
        // top lines up with the char's top.
        int top = end.getBottomRightPosition().x - mTagBitmapWidth * 3 / 5;
        int top2 = mSelectLines.get(breakIndex).getCharsData().get(mSelectLines.get(breakIndex).getCharsData().size() - 1).getBottomRightPosition().y;
        int top3 = mSelectLines.get(breakIndex).getCharsData().get(0).getTopLeftPosition().y;
        //绘制 bitmap 标签
        canvas.drawBitmap(tagBitmap, top, end.getTopRightPosition().y, mIconTextPaint);
    }

    /**
     * 设置触摸事件监听器
     *
     * @param touchListener 监听器
     */
    public void setCallBack(PageTouchListener touchListener) {
        // Listener for page turns, centre taps, tag taps and selection cursor show and hide.
        mTouchListener = touchListener;
    }


    //文字颜色
    public int mTextColor;

    //margin
    public int mMarginLeft;
    public int mMarginRight;
    public int mMarginTop;
    public int mMarginBottom;

    //文字间距
    public float mTextInterval;
    public float mTitleInterval;
    public float mTextPara;
    public float mTitlePara;
    /**
     * Set to 30 in init.
     */
    private int TITLE_TOP;// title距离页面顶部

    /**
     * Repaints only the bottom 50 dp strip, where the footer is drawn, while reading is active and
     * drawContent has stored that strip at least once.
     */
    @ILL_2(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusRefreshEvent statusRefreshEvent2) {
        //刷新电池的电量
        if (ReadStateUtils.isReading() && bottom != null) {
            invalidate(new Rect(0, mViewHeight - ScreemPix.dip2px(MyApplication.getmContext(), 50.0F), mViewWidth, mViewHeight));
        }
    }

    /**
     * 当前章节信息
     */
    private ChapterBean chapterBean;

    private void DrawSelectText(Canvas canvas) {
        drawMoveSelectText(canvas);
    }

    /**
     * 选择的首尾字符位于跨页段落的页首或页尾时，取得该段落在其他页的内容
     */
    private void adjudgeContent() {
        // If the last selected char equals the page's final char by value and the page has
        // after-content, that content is kept; otherwise the first selected char is checked
        // against the page's first char, excluding the ideographic space U+3000, for
        // before-content. An empty page leaves selectedString empty.
        selectedString = "";
        List<String> lines = mCurPage.lines;
        if (lines == null || lines.isEmpty()) {
            return;
        }
        String endline = mCurPage.getLine(mCurPage.lines.size() - 1);
        String startline = mCurPage.getLine(0);

        if (lastSelectTxtChar != null && !TextUtils.isEmpty(mCurPage.getDepartAfterContent())
                && !TextUtils.isEmpty(endline)
                && endline.charAt(endline.length() - 1) == lastSelectTxtChar.getChardata()) {
            selectedString = mCurPage.departAfterContent;
        } else if (firstSelectTxtChar != null && !TextUtils.isEmpty(mCurPage.getDepartBeforeContent())
                && !TextUtils.isEmpty(startline)
                && startline.charAt(0) == firstSelectTxtChar.getChardata()
                && firstSelectTxtChar.getChardata() != '\u3000') {
            selectedString = mCurPage.departBeforeContent;
        }
    }

    /**
     * The first ClickBean whose rect contains the point wins, and its paragraph index is stored in
     * selectPhagraphIndex as a side effect.
     */
    private boolean isOnTouchArea(int x, int y) {
        for (ClickBean bean : clickBeanList){
            if (bean != null && bean.getRect() != null && bean.getRect().contains(x,y)){
                selectPhagraphIndex = bean.getPhagraphIndex();
                return true;
            }
        }
        return false;
    }

    /**
     * -1 until a tag has been hit; afterwards it keeps the last hit value.
     */
    public int selectPhagraphIndex = -1;
    /**
     * Runs only for a text page at position 0 whose chapter record in TxtPageHelper.chapterList
     * has fullContent "true", content, paragraphs, showAutoPay 1 and a tip. The tip "1|msg" shows
     * the toast "msg", and "0|msg" shows nothing. In either case showAutoPay and the tip are
     * cleared, so the check passes once per chapter record.
     */
    private void alertToast(TxtPage page) {
        if (page == null) {
            return;
        }
        try {
            if (page.type != 0) {
                return;
            }
            // 得到当前书籍的章节列表
            List<ChapterBean> chapterList = TxtPageHelper.getInstance().chapterList;
            if (CollectionUtils.isEmpty(chapterList)) {
                return;
            }
            if (page.position == 0) {
                int chapterPos = page.chapterPos;
                final String VipPayRemark = "1";
                boolean b1 = chapterPos > -1 && chapterPos < chapterList.size() && chapterList.get(chapterPos) != null && !TextUtils.isEmpty(chapterList.get(chapterPos).getFullContent()) && chapterList.get(chapterPos).getFullContent().equals("true")
                        && !TextUtils.isEmpty(chapterList.get(chapterPos).getContent()) && !chapterList.get(chapterPos).getParagraphList().isEmpty()
                        && chapterList.get(chapterPos).getShowAutoPay() == 1
                        && !TextUtils.isEmpty(chapterList.get(chapterPos).getShowTipByVipPay());
                if (b1) {
                    String expandInfo = chapterList.get(chapterPos).getShowTipByVipPay();
                    // "|" is regex alternation, so it is escaped to split on the literal bar.
                    String[] info = expandInfo.split("\\|");
                    if (info.length > 1 && VipPayRemark.equals(info[0])) {
                        Context context = getContext();
                        if (context != null) {
                            ToastUtils2.show(getContext(), "" + info[1]);
                        } else {
                            ToastUtils2.show(MyApplication.getmContext(), "" + info[1]);
                        }
                    }
                    chapterList.get(chapterPos).setShowAutoPay(0);
                    chapterList.get(chapterPos).setShowTipByVipPay("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the selection through clearSelect2, regardless of isLongPress.
     */
    @ILL_2(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearSelectEvent clearSelectEvenet) {
        clearSelect2();
    }

    /**
     * Appends every line of the current page with the event's paragraphId to mSelectLines without
     * clearing it first, then turns on selection drawing. firstSelectTxtChar is left as it was, so
     * taps still turn pages when it is null; a gesture that moves past slop or a ClearSelectEvent
     * removes the highlight.
     */
    @ILL_2(threadMode = ThreadMode.MAIN)
    public void onEvent(ParagraphSelectEvent paragraphSelectEvent) {
        if (mCurChapter == null) {
            return;
        }
        List<TxtLine> txtLines = mCurPage.txtLists;
        for (TxtLine txtLine : txtLines) {
            if (txtLine.getParagraphId() == paragraphSelectEvent.paragraphId) {
                mSelectLines.add(txtLine);
            }
        }
        if (CollectionUtils.isEmpty(mSelectLines)) {
            return;
        }
        drawSelect = true;
        isLongPress = true;
        drawSelectBg();

    }

}
