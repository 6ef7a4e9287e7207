/*
 * Draws one page of a novel chapter, records where each character lands on screen so later touches
 * can be mapped back to text, and turns taps, swipes and long presses into menu, paragraph and
 * selection actions. setTxtPage hands in the book, chapter and page, then onDraw centres the title
 * lines, draws body lines justified or plain, and puts comment-count badges whose hit areas go
 * into clickBeanList. Selection is shared through the event bus: a long press posts a
 * SelectPageEvent for each page of the chapter that holds the pressed paragraph, and each attached
 * view acts only on the event that names its own page, collecting the matching lines and
 * highlighting them. Paints, margins and spacing come from the DrawConfig singleton and are
 * re-read on each setTxtPage. Character corners written during onDraw are what the long press and
 * the highlight read, so a page must be drawn before it can be selected.
 */
package xyz.jaldedex.myreader.widget.page;

import common.core.util.log.LogUtils2;

import novel.base.ui.util.StatusBarUtils;
import novel.reader.core.event.ClearSelectEvent;
import novel.reader.core.event.ParagraphSelectEvent;
import novel.reader.core.event.SelectPageEvent;
import novel.reader.core.listener.PageTouchListener;
import novel.reader.core.util.DensityUtils;
import novel.reader.core.util.CollectionUtils;
import novel.reader.core.util.ChapterTitleHelper;
import novel.reader.core.util.ChapterNumberFormatter;
import novel.reader.core.util.TxtPageHelper;
import novel.reader.ui.toast.ToastUtils2;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import messaging.core.bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.widget.page2.TxtLine;

public class VerticalBookView extends View {
    private final static String TAG = VerticalBookView.class.getSimpleName();
    /**
     * Book of the page; onDraw draws nothing while it, the page or the chapter is null.
     */
    private NovelBean mCollBook;
    // 当前章节
    private TxtChapter mCurChapter;
    // 当前页面
    private TxtPage mCurPage;
    /**
     * One Position per badge drawn by drawTagBitmap, appended on each call.
     */
    private List<Position> positions = new ArrayList<>();


    /**
     * Settings object taken from DrawConfig when the view is built; it decides tight layout and
     * the indent length.
     */
    public Setting mSettingManager = DrawConfig.getInstance().mSettingManager;
    //正文字体画笔
    public TextPaint mTextPaint;
    /**
     * Width that StaticLayout wraps body lines to; onDraw returns early while it is zero or less,
     * and it is refreshed in setTxtPage and onSizeChanged.
     */
    public int mVisibleWidth;
    //字体颜色
    public int mTextColor;
    //缩进
    public String indent;
    //图标画笔
    private TextPaint mIconPaint;
    //图标
    public int tagNumberresId = R.drawable.icon_tag_number_day;
    public Paint mBatteryPaint;
    public TextPaint mTipPaint;
    //行间距
    public float mTextInterval;
    //段落间距
    public float mTextPara;
    private ChapterTitleHelper contentHelper = new ChapterTitleHelper();
    private ChapterBean chapterBean;
    /**
     * Milliseconds the finger must stay down before mLongPressRunnable runs; ACTION_DOWN posts the
     * runnable with this delay.
     */
    private final static int LONG_PRESS_TIMEOUT = 500;
    /**
     * Start of the current selection; while it is non-null the long-press runnable returns at
     * once, so a new long press does nothing until the selection is cleared.
     */
    private TxtChar firstSelectTxtChar = null;
    public TxtChar fakeFirstSelectTxtChar = null;
    /**
     * End of the current selection, set by the long press, by SelectPageEvent and by
     * drawEndBitmap.
     */
    private TxtChar lastSelectTxtChar = null;
    public TxtChar fakeLastSelectTxtChar = null;
    /**
     * Tap zones built lazily on the first tap from the view size; they keep the size they were
     * built with.
     */
    private RectF mCenterRect = null;
    private RectF leftRect = null;
    private RectF rightRect = null;
    /**
     * View size stored by onSizeChanged and used for the three tap zones.
     */
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    /**
     * Reset whenever a selection is cleared.
     */
    private Path mSelectTextPath = new Path();
    /**
     * Hit areas of the badges drawn on this page, one per drawTagBitmap call; cleared in
     * setTxtPage and rebuilt by the next onDraw.
     */
    public List<ClickBean> clickBeanList = new ArrayList<>();
    private List<Rect> customRectList = new ArrayList<>();
    /**
     * 点赞标签bitmap的高度
     */
    private int mTagBitmapHeight;
    /**
     * Size of the bitmap most recently made by getBitmapFromVectorDrawable; badge and handle
     * drawing read it right after making their bitmap, so each call overwrites it.
     */
    private int mTagBitmapWidth;
    private List<Integer> phagraphList = new ArrayList<>();
    /**
     * Reset to 0 for each body line and subtracted from the baseline when the character boxes are
     * computed.
     */
    private float tagDesc = 0;

    /**
     * Receives page taps, badge taps, popup requests and cursor clearing; set through setCallBack.
     */
    private PageTouchListener mTouchListener;
    /**
     * Finger-down position; the long press and badge hit tests use these, not the release point.
     */
    private int mStartX = 0;
    private int mStartY = 0;
    /**
     * Equals the view's vertical offset on screen, because raw y minus local y removes the
     * finger's position inside the view.
     */
    public int moveYLength = 0;//y轴移动的距离，因为滚动后getRawY 就是滚动后获取的极值。
    /**
     * Becomes true once the finger moves past the touch slop and stays true until the next
     * ACTION_DOWN.
     */
    private boolean isMove = false;
    //判断是否长按
    private boolean isLongPress = false;

    //判断是否可以翻页
    private boolean canTouch = true;

    //标题行间距
    public float mTitleInterval;
    //标题段间距
    public float mTitlePara;
    //标题字体画笔
    public TextPaint mTitlePaint;
    /**
     * Extra pixels added above the first title line, assigned 30 in the static block.
     */
    private static final int TITLE_TOP;
    /**
     * Drawables for the start and end selection handles.
     */
    private int mStartResId = R.drawable.icon_check_start;
    private int mEndResId = R.drawable.icon_check_end;

    /**
     * Lines of this page that belong to the selected paragraph, filled by onEvent(SelectPageEvent)
     * and read by the highlight and handle drawing.
     */
    private List<TxtLine> mSelectLines = new ArrayList<>();
    /**
     * Fill used for the selection rectangles.
     */
    private Paint mTextSelectPaint = null;



    static {

        TITLE_TOP = 30;

    }
    //行数据
    private List<TxtLine> mLinseData = null;

    /**
     * Paint for the selection handle bitmaps.
     */
    private Paint mIconTextPaint = null;
    /**
     * Reset to empty by adjudgeContent and set there when the selection touches text carried over
     * from a neighbouring page.
     */
    private String selectedString = "";

    /**
     * Full display width; used to centre titles and to work out the extra letter spacing of
     * justified Chinese lines.
     */
    public int mDisplayWidth;
    public int mDisplayHeight;
    public int mMarginLeft;
    public int mMarginRight;
    public int mMarginTop;
    public int mMarginBottom;
    /**
     * When true onDraw paints only the background and onTouchEvent takes every event without
     * acting.
     */
    private boolean isAd;
    /**
     * onDraw draws the highlight and handles only while this is true; SelectPageEvent sets it and
     * both clear methods reset it.
     */
    private boolean drawSelect = false;
    /**
     * Copied from the chapter; "zh_CN" picks drawScaledText, any other value picks
     * drawScaledTextForOtherLang.
     */
    private String languageCode;
    /**
     * Each of the three constructors ends by calling init.
     */
    public VerticalBookView(Context context) {
        super(context);
        init();


    }

    public VerticalBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public VerticalBookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }
    /**
     * Copies paints, margins, spacing and sizes from DrawConfig. Paints are object references, so
     * the setColor calls in onDraw change the same paint objects DrawConfig holds.
     */
    private void init() {
        mTextPaint = DrawConfig.getInstance().mTextPaint;
        mMarginTop =  DrawConfig.getInstance().mMarginTop;
        mMarginBottom =  DrawConfig.getInstance().mMarginBottom;
        mMarginLeft =  DrawConfig.getInstance().mMarginLeft;
        mMarginRight =  DrawConfig.getInstance().mMarginRight;

        mTextInterval =  DrawConfig.getInstance().mTextInterval;
        mTitleInterval =  DrawConfig.getInstance().mTitleInterval;
        mTextPara =  DrawConfig.getInstance().mTextPara;
        mTitlePara =  DrawConfig.getInstance().mTitlePara;
        mTitlePaint =  DrawConfig.getInstance().mTitlePaint;
        mDisplayWidth =  DrawConfig.getInstance().mDisplayWidth;

        mTextColor =  DrawConfig.getInstance().mTextColor;
        indent =  DrawConfig.getInstance().indent;

        mIconPaint =  DrawConfig.getInstance().mIconPaint;

        mDisplayHeight =  DrawConfig.getInstance().mDisplayHeight;


        mTipPaint =  DrawConfig.getInstance().mTipPaint;
        mBatteryPaint =  DrawConfig.getInstance().mBatteryPaint;
        mVisibleWidth =  DrawConfig.getInstance().mVisibleWidth;
        mTextSelectPaint = DrawConfig.getInstance().mTextSelectPaint;
        mIconTextPaint = DrawConfig.getInstance().mIconTextPaint;
    }

    /**
     * 设置展示页
     *
     * @param curPage
     */
    public void setTxtPage(NovelBean mCollBook, TxtChapter mCurChapter, TxtPage curPage, boolean isAd) {
        // Stores the page without invalidating, so the caller must trigger the redraw that
        // rebuilds badges and character boxes.
        this.mCollBook = mCollBook;
        this.mCurChapter = mCurChapter;
        this.mCurPage = curPage;
        // Old badge hit areas are dropped so taps cannot hit badges of the previous page before
        // the next onDraw adds the new ones.
        clickBeanList.clear();
        // With a null chapter the previous languageCode stays.
        if (mCurChapter != null)
            languageCode = mCurChapter.languageCode;
        this.isAd = isAd;
        mVisibleWidth =  DrawConfig.getInstance().mVisibleWidth;
        init();

    }

    /**
     * Same as the other overload but also keeps chapterBean, whose commentSwitch decides whether
     * badges are drawn.
     */
    public void setTxtPage(NovelBean mCollBook, TxtChapter mCurChapter, TxtPage curPage, boolean isAd,ChapterBean chapterBean) {
        this.mCollBook = mCollBook;
        this.chapterBean = chapterBean;
        clickBeanList.clear();
        this.mCurChapter = mCurChapter;
        this.mCurPage = curPage;
        if (mCurChapter != null)
            languageCode = mCurChapter.languageCode;
        this.isAd = isAd;
        mVisibleWidth =  DrawConfig.getInstance().mVisibleWidth;
        init();

    }
    /**
     * Fills the view with the configured background colour, holding the view's lock while it
     * paints.
     */
    private void drawBackground(Canvas canvas) {

        synchronized (this) {
            canvas.drawColor( DrawConfig.getInstance().mBgColor);
            drawContent(canvas);
        }
    }
    /**
     * Invalidates only the bounding box of each selected line, from the first character's top-left
     * to the last character's bottom-right, using the corners saved by the last onDraw.
     */
    private void drawSelectBg(){
        if(mSelectLines==null){
            return;
        }
        for (TxtLine item : mSelectLines) {
            if (item.getCharsData() == null || item.getCharsData().size() <= 0) {
                continue;
            }
            TxtChar leftTxtChar = item.getCharsData().get(0);
            TxtChar rightTxtChar = item.getCharsData().get(item.getCharsData().size() - 1);

            Rect mRect = new Rect(leftTxtChar.getTopLeftPosition().x,
                    leftTxtChar.getTopLeftPosition().y,
                    rightTxtChar.getTopRightPosition().x,
                    rightTxtChar.getBottomRightPosition().y);
            invalidate(mRect);
        }
    }
    /**
     * Returns true for the first badge area that contains the point, and as a side effect stores
     * that badge's paragraph in selectPhagraphIndex, which the ACTION_UP branch reads right after
     * calling it.
     */
    private boolean isOnTouchArea(int startX, int startY) {
        for (ClickBean clickBean : clickBeanList) {
            if (clickBean == null) {
                continue;
            }
            Rect areaRect = clickBean.getRect();
            if (areaRect != null && areaRect.contains(startX, startY)) {
                selectPhagraphIndex = clickBean.getPhagraphIndex();
                return true;
            }
        }
        return false;
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB bitmap and records that size in
     * mTagBitmapWidth and mTagBitmapHeight. Below API 21 it is wrapped and mutated first.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        mTagBitmapHeight = height;
        mTagBitmapWidth = width;
        return bitmap;
    }
    /**
     * Same as the two-argument version but renders at 75 percent, truncated to int; a 40 by 32
     * drawable gives a 30 by 24 bitmap, and those sizes are what gets recorded.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId,int with) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int newSize = (int)(width*0.75f);
        int newSize1 = (int)(height*0.75f);
        width = newSize;
        height = newSize1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        mTagBitmapWidth = width;
        mTagBitmapHeight = height;
        return bitmap;
    }

    private void drawContent(Canvas canvas) {

        if(canvas==null) return;
        int offsetY = DensityUtils.dp2px(10);
        //hide status bar
        if (!mSettingManager.isShowStatusBar()) {
            if (mCollBook.getChapterTotalNum() > 0) {
                float top = mTipPaint.getFontMetrics().top;
                StatusBarUtils.getStatusBarHeight();
                float labelWidth = mTipPaint.measureText("0");
            }
        }
        else {
            float bottom = mTipPaint.getFontMetrics().bottom;
            float labelWidth = mTipPaint.measureText("0");
        }

    }
     /**
      * Sets selectedString to the page's split-off trailing text when the last selected char
      * equals the final char of the page's last line, otherwise to the leading split-off text when
      * the first selected char equals the first char of the first line. Chars are compared by
      * value, not by position, and a page with no lines leaves the string empty.
      */
     private void adjudgeContent(){
         selectedString = "";
         if(mCurPage.lines==null || mCurPage.lines.isEmpty()){
             return;
         }
         String strLast = mCurPage.getLine(mCurPage.lines.size() -1);
         String strFirst = mCurPage.getLine(0);
         if(lastSelectTxtChar!=null && !TextUtils.isEmpty(mCurPage.getDepartAfterContent())){

             if(!TextUtils.isEmpty(strLast) && (strLast.charAt(strLast.length()-1) ==lastSelectTxtChar.getChardata())){
                 selectedString = mCurPage.departAfterContent;
                 return;
             }
         }

         if (firstSelectTxtChar!=null && !TextUtils.isEmpty(mCurPage.getDepartBeforeContent())){

             if(!TextUtils.isEmpty(strFirst) &&  (strFirst.charAt(0) ==firstSelectTxtChar.getChardata())){
                 // A line that opens with the ideographic space used for indenting does not count
                 // as a match at the start of the page.
                 if(firstSelectTxtChar.getChardata() !='　')
                     selectedString = mCurPage.departBeforeContent;
             }

         }

     }

    private TextPaint getChoicePaint(PageView.SelectMode selectMode) {
        return mTextPaint;
    }

    /**
     * Moves the selection start to the page's first char and places the popup above it: that
     * char's bottom minus moveY, minus the reading font size in px, minus 5dp.
     */
    public void showPop(float popX, int index, int moveY) {

        firstSelectTxtChar = TxtPageHelper.getInstance().getFirstCharOfPage(mCurPage);
        float popY = firstSelectTxtChar.getBottomLeftPosition().y - moveY - DensityUtils.sp2px(DrawConfig.getInstance().mSettingManager.getReadWordSize()) - DensityUtils.dp2px(5);
        mTouchListener.showPopWindow( false, popX, popY, index, mCurPage.chapterPos);

    }

    /**
     * The listener is called without a null check by clearSelect and by the popup code.
     */
    public void setCallBack(PageTouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
    }



    /**
     * Keeps the new size, and when hosted by an Activity has DrawConfig recompute display metrics
     * and takes the new visible width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewWidth = w;
        mViewHeight = h;
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            DrawConfig.getInstance().prepareDisplay(activity);
            mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        }
    }

    /**
     * Registration here and unregistration on detach keep only attached pages receiving selection
     * events; the auto-pay tip is checked each time the page is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusManager.getInstance().register(this);
        alertToast(mCurPage);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Draw order: background, title lines, body lines with badges, then the highlight. Each
     * character's corners are stored on its TxtChar along the way for touch lookup.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a page, book and chapter are set and the visible width is known.
        if (mCurPage == null || mCollBook == null||mCurChapter == null || mVisibleWidth <= 0 ) return;


        drawBackground(canvas);

        // Ad pages show only the background.
        if (isAd) {
            return;
        }
        // 计算文字显示的起始点
        float y = -mTextPaint.getFontMetrics().top;
        // 设置总距离
        Paint.FontMetrics titleFm = mTitlePaint.getFontMetrics();
        Paint.FontMetrics textFm = mTextPaint.getFontMetrics();
        // Baseline step between body lines; with a text size of 48 and an interval of 20 each line
        // moves down 68 px.
        float textLineHeight = mTextInterval + mTextPaint.getTextSize();
        float paraInterval = mTextPara + mTextPaint.getTextSize();
        float titleLineHeight = mTitleInterval + mTitlePaint.getTextSize();
        // The gap after the last title line uses the body text size plus the title paragraph
        // spacing.
        float titlePara = mTitlePara + mTextPaint.getTextSize();
        // 对于标题第一行，需要设置顶部间距;
        float indexAl = 0.0f;
        // Page-wide character counter: it is incremented before use, so the first title char gets
        // 1 and body chars continue the count.
        int index = 0;
        // After the title loop this equals titleLines, so the body loop starts on the first line
        // after the title.
        int startIndex = index;
        //段落标题开始遍历
        for (startIndex = 0; startIndex < mCurPage.titleLines; ++startIndex) {
            indexAl = 0.0f;
            String paragraph = mCurPage.lines.get(startIndex);
            mTitlePaint.setColor(mTextColor);
            // 设置顶部间距
            if (startIndex == 0) {
                y += TITLE_TOP;
            }
            // 只有是第一行的文字才需要考虑间距
            // 自动对袭中间的剧中显示

            float indent = (int) (mDisplayWidth - mTitlePaint.measureText(paragraph)) / 2;
            // 左边间距移动;
            indexAl += indent;
            //右边距
            float rightX = 0f;
            // Title x is half the free width, truncated; a 1080 px display and a 400 px title give
            // 340.
            float leftX = (int) (indexAl);
            // 左上、左下、右上、右下
            int topLeftIndex = 0;
            int bottomLeftIndex = 0;
            int topRightIndex = 0;
            int bottomRightIndex = 0;
            // 绘制
            canvas.drawText(paragraph, leftX, y, mTitlePaint);
            // Title boxes use the baseline as their top-left y, the descent line as their bottom,
            // and the descent line minus ascent plus descent for their top-right y.
            float endY = mTitlePaint.getFontMetrics().descent + y;
            float lienChatHeight = Math.abs(titleFm.ascent) + Math.abs(titleFm.descent);
            if(mCurPage.txtLists!=null){
                // txtLists is read with the same index as lines, so the two lists must line up
                // line for line.
                List<TxtChar> txtCharList = mCurPage.txtLists.get(startIndex).getCharsData();
                for (TxtChar txtChar : txtCharList) {
                    index++;
                    rightX = leftX + txtChar.getCharWidth();
                    topLeftIndex = (int) leftX;
                    bottomLeftIndex = topLeftIndex;
                    topRightIndex = (int) rightX;
                    bottomRightIndex = topRightIndex;

                    //top topLeftIndex
                    Point topLeft = new Point();
                    txtChar.setTopLeftPosition(topLeft);
                    topLeft.x = topLeftIndex;
                    topLeft.y = topLeftIndex = (int) (y);
                    // bottom bottomLeftIndex
                    Point bottomLeft = new Point();
                    txtChar.setBottomLeftPosition(bottomLeft);
                    bottomLeft.x = bottomLeftIndex;
                    bottomLeft.y = bottomLeftIndex = (int) (endY);
                    // top right top-bottom topRightIndex
                    Point topRight = new Point();
                    txtChar.setTopRightPosition(topRight);
                    topRight.x = topRightIndex;
                    topRight.y = topRightIndex = (int) (endY - lienChatHeight);
                    // bottom right
                    Point bottomRight = new Point();
                    txtChar.setBottomRightPosition(bottomRight);
                    bottomRight.x = bottomRightIndex;
                    bottomRight.y = bottomRightIndex = (int) endY;
                    txtChar.setIndex(index);
                    Rect mRect = new Rect(topLeft.x,
                            topRight.x,
                            bottomLeft.x,
                            bottomRight.y
                    );
                    txtChar.setRect(mRect);
                    leftX = rightX;

                }
            }

            // 设置高度
            if (startIndex == mCurPage.titleLines - 1) {
                // Only the last title line is followed by the larger title paragraph gap.
                y += titlePara;
            } else {
                y += titleLineHeight;
            }





        }
        //段落内容开始遍历
        PageView.SelectMode selectMode = PageView.SelectMode.Normal;
        // Body lines start where the title lines ended and run to the end of the page.
        for (int i = startIndex; i < mCurPage.lines.size(); ++i) {
            // 每次都重新开始拼接
            indexAl = 0.0f;
            // 获取段落
            String line = mCurPage.lines.get(i);
            // Reading the selection mode is bounds-checked, unlike the txtLists lookup further
            // down.
            if(mCurPage.txtLists!=null && i< mCurPage.txtLists.size()){
                if(mCurPage.txtLists.get(i)!=null){
                    selectMode = mCurPage.txtLists.get(i).getSelectionMode();
                }
            }
            // 段落坐标
            int correctionNum = mCurPage.correctionNums.get(i);
            // correctionNums and phagraphListNumbers are indexed in step with lines, so each must
            // have at least as many entries as lines.
            int phagraphListNumber = mCurPage.phagraphListNumbers.get(i);
            mTextPaint.setColor(mTextColor);
            // Reset so this line's boxes are not shifted by the previous line.
            tagDesc = 0;

            // 根据段落内容绘制；
            if(mSettingManager.isTightCom())
            {
                // Tight layout draws the line in one piece at the left margin, with no
                // justification and no badges.
                canvas.drawText(line,mMarginLeft ,y,mTextPaint);
            }
            else
            {
                // The line is wrapped to the visible width only to measure it; textWidth is the
                // width of the first wrapped line.
                StaticLayout lineLayout = new StaticLayout(line, mTextPaint, mVisibleWidth, Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, false);
                //计算该行第一段的宽度
                float textWidth = StaticLayout.getDesiredWidth(line, lineLayout.getLineStart(0), lineLayout.getLineEnd(0), mTextPaint);
                // 绘制文字行
                if(TxtPageHelper.needJustify(line)){
                    // Both justified paths draw char by char and replace this line's TxtLine with
                    // one whose widths match what was drawn.
                    if(!TextUtils.isEmpty(languageCode) && "zh_CN".equals(languageCode)){
                        drawScaledText(canvas, line, textWidth, mTextPaint, y,i,mCurPage.txtLists);
                    }else {
                        drawScaledTextForOtherLang(canvas, line, textWidth, mTextPaint, y,i,mCurPage.txtLists);
                    }
                }else {

                    // Lines that are not justified are drawn in one piece, and only these can
                    // carry a badge.
                    canvas.drawText(line, mMarginLeft, y, getChoicePaint(selectMode));
                    // With a positive count the badge is drawn when there is no chapterBean or
                    // comments are switched on; otherwise the paragraph's hit area is removed so a
                    // hidden badge cannot be tapped. The break right after remove leaves the
                    // for-each before its iterator can throw ConcurrentModificationException.
                    if (correctionNum > 0) {
                        if(chapterBean==null||chapterBean.commentSwitch==1)
                            drawTagBitmap(canvas, y, textLineHeight, line, correctionNum, phagraphListNumber);
                        else{
                            for (ClickBean clickBean : clickBeanList) {
                                if (clickBean.getPhagraphIndex() == phagraphListNumber) {
                                    clickBeanList.remove(clickBean);
                                    break;
                                }
                            }

                        }
                    }else {
                        // A zero count also removes any hit area left for this paragraph.
                        for (ClickBean clickBean : clickBeanList) {
                            if (clickBean.getPhagraphIndex() == phagraphListNumber) {
                                clickBeanList.remove(clickBean);
                                break;
                            }
                        }

                    }
                }
            }
            // 获取左边距
            indexAl = mMarginLeft;


            // Indented lines start their boxes after the indent width, matching where the text was
            // drawn.
            if (TxtPageHelper.startsWithIndent(line))
            {
                // 段落缩进
                indexAl += StaticLayout.getDesiredWidth(indent, mTextPaint);
            }
            // 右边位置等于左边加字的宽度
            float rightX = 0f;
            // Box x positions accumulate each TxtChar width from here; for justified lines those
            // widths already include the added spacing.
            float leftX = indexAl;
            // 左上、左下、右上、右下
            int topLeftIndex = 0;
            int bottomLeftIndex = 0;
            int topRightIndex = 0;
            int bottomRightIndex = 0;
            // 当前字的结束位置
            float endY = y - (tagDesc)+ (mTextPaint.getFontMetrics().descent);
            // Box height is ascent plus descent; with baseline 200, descent 12 and ascent -45, the
            // bottom is 212 and the top 155.
            float lienChatHeight = Math.abs(textFm.ascent) + Math.abs(textFm.descent);
            // 获取当前字的排列集合
            if(mCurPage.txtLists != null){
                // This reads the TxtLine that drawScaledText may have just replaced, so its widths
                // match the drawn text.
                List<TxtChar> txtCharList = mCurPage.txtLists.get(i).getCharsData();
                for (TxtChar txtChar : txtCharList) {
                    index++;
                    rightX = leftX + txtChar.getCharWidth();
                    topLeftIndex = (int) leftX;
                    bottomLeftIndex = topLeftIndex;
                    topRightIndex = (int) rightX;
                    bottomRightIndex = topRightIndex;

                    //top topLeftIndex
                    Point topLeft = new Point();
                    txtChar.setTopLeftPosition(topLeft);
                    topLeft.x = topLeftIndex;
                    topLeft.y = topLeftIndex = (int) (endY - lienChatHeight);
                    // bottom bottomLeftIndex
                    Point bottomLeft = new Point();
                    txtChar.setBottomLeftPosition(bottomLeft);
                    bottomLeft.x = bottomLeftIndex;
                    bottomLeft.y = bottomLeftIndex = (int) (endY);
                    // top right top-bottom topRightIndex
                    Point topRight = new Point();
                    txtChar.setTopRightPosition(topRight);
                    topRight.x = topRightIndex;
                    // topLeftIndex now holds the top y rather than an x, so both top corners share
                    // one y, and both bottom corners share bottomLeftIndex.
                    topRight.y = topLeftIndex;
                    // bottom right
                    Point bottomRight = new Point();
                    txtChar.setBottomRightPosition(bottomRight);
                    bottomRight.x = bottomRightIndex;
                    bottomRight.y = bottomLeftIndex;
                    txtChar.setIndex(index);
                    leftX = rightX;
                }
            }

            // A trailing newline marks the end of a paragraph and gets the larger paragraph gap.
            if (line.endsWith("\n")) {
                y += paraInterval;
            } else {
                y += textLineHeight;
            }
        }
        // The highlight is drawn last so it lies over the text.
        if(drawSelect)
            drawMoveSelectText(canvas);

    }
    /**
     * Runs after LONG_PRESS_TIMEOUT unless ACTION_UP, ACTION_CANCEL or a clear removes it first.
     * It finds the char and line under the down point, widens the selection to the whole
     * paragraph, and asks each page holding that paragraph to highlight its part.
     */
    private Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {

            if (firstSelectTxtChar != null) {
                return;
            }
            if (mCurPage == null) {
                return;
            }
            LogUtils2.d(TAG,mCurPage.chapterPos +":"+mCurPage.position);
            // A down at x or y of 0 or less never starts a selection.
            if (mStartX > 0 && mStartY > 0) {
                isLongPress = true;
                TxtChar txtChar = TxtPageHelper.getInstance().getTxtCharAt(mCurPage, mStartX, mStartY);
                TxtLine curLine = TxtPageHelper.getInstance().getTxtLineAt(mCurPage, mStartX, mStartY);
                // Lines with paragraph id 0 never start a selection.
                if (curLine != null && curLine.getParagraphId() == 0) {
                    isLongPress = false;
                    return;
                }
                if (txtChar != null && curLine != null) {

                    // Other pages clear their old highlight before the new selection events are
                    // posted.
                    EventBusManager.getInstance().post(new ClearSelectEvent());

                    isLongPress = true;
                    firstSelectTxtChar = TxtPageHelper.getInstance().getFirstSelectChar(mCurPage, txtChar);
                    lastSelectTxtChar = TxtPageHelper.getInstance().getLastSelectChar(mCurPage, txtChar);
                    adjudgeContent();


                    // A paragraph split across pages yields one entry per page, in the chapter's
                    // page order.
                    List<TxtPage> txtPageList  = new ArrayList<>();
                    if(mCurChapter.getTxtPageList()!=null){
                        for (TxtPage txtPage : mCurChapter.getTxtPageList()) {
                            if(txtPage.txtLists!=null){
                                for (TxtLine line1 : txtPage.txtLists) {
                                    if(line1.getParagraphId() == curLine.getParagraphId()){
                                        txtPageList.add(txtPage);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // One event per page: the first page is flagged first and the last flagged
                    // last, so the start handle goes on the first and the end handle on the last.
                    // A paragraph on pages 3 and 4 gives two events, page 3 first and page 4 last.
                    for (int i = 0;i<txtPageList.size();i++){
                        boolean isCurrentPageFlag = txtPageList.get(i).chapterPos == mCurPage.chapterPos&&txtPageList.get(i).position == mCurPage.position;
                        EventBusManager.getInstance().post(new SelectPageEvent(curLine.getParagraphId(),
                                txtPageList.get(i).position, txtPageList.get(i).chapterPos,
                                i==0,i ==txtPageList.size() -1,moveYLength,txtPageList.size(),isCurrentPageFlag
                        ));
                    }

                }

            }
        }
    };
    /**
     * Paragraph of the last badge hit by isOnTouchArea; -1 until a badge is hit.
     */
    public int selectPhagraphIndex= -1;
    /**
     * Whether this page shows the start handle (first) or the end handle (last) of the selection,
     * set from SelectPageEvent.
     */
    public  boolean drawFirstParagraph = false;
    public  boolean drawLastParagraph = false;
    /**
     * Every event is consumed, so parents never receive touches on this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isAd) {
            return true;
        }
        // When the listener refused the last down, later events of that gesture are ignored; each
        // ACTION_DOWN asks the listener again.
        if (!canTouch && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

       // Worked out on every event so the value posted with selection events matches the current
       // scroll offset.
       moveYLength = (int)event.getRawY() -y;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                // A down on a badge never schedules a long press; elsewhere one is scheduled only
                // if the listener's onTouch returns true, and onTouch is called again below to set
                // canTouch.
                if(!isOnTouchArea(x,y)){
                    if (mTouchListener != null) {
                        if (mTouchListener.onTouch()) {
                            postDelayed(mLongPressRunnable, LONG_PRESS_TIMEOUT);
                        }
                    }
                }
                isLongPress = false;
                if (mTouchListener != null) {
                    canTouch = mTouchListener.onTouch();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop(); // 最小滑动距离
                if (!isMove) {
                    // Movement is measured from the down point in either axis against the platform
                    // touch slop.
                    isMove = (Math.abs(mStartX - event.getX()) > slop) || (Math.abs(mStartY - event.getY()) > slop);

                }
                // clearSelect does nothing while isLongPress is true, and isLongPress is reset
                // just before it, so a drag clears the selection.
                if (isMove) {
                    isLongPress = false;
                    LogUtils2.d(TAG,"move clear select");
                    clearSelect();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release without movement is a tap; the checks run in order badge, centre, left
                // and right.
                if (!isMove) {
                    // Zones are thirds of the width at full height; a 1080 px view gives 0 to 360,
                    // 360 to 720 and 720 to 1080.
                    if (mCenterRect == null) {
                        mCenterRect = new RectF(
                                (int) (mViewWidth / 3f),
                                0,
                                (int) (mViewWidth) * 2 / 3,
                                mViewHeight);
                    }
                    if(leftRect == null){
                        leftRect = new RectF(
                                0,
                                0,
                                mViewWidth / 3,
                                mViewHeight
                        );
                    }
                    if(rightRect ==null){
                        rightRect = new RectF(
                                (int)(mViewWidth) * 2 / 3,
                                0,
                                mViewWidth,
                                mViewHeight
                        );
                    }
                    // A quick tap cancels the pending long press before any tap handling.
                    removeCallbacks(mLongPressRunnable);
                    // Badge taps are tested at the down point and reported with the paragraph
                    // found there.
                    if (isOnTouchArea(mStartX, mStartY)) {
                        if (mTouchListener != null) {
                            mTouchListener.onParagraphClick(selectPhagraphIndex,mCurPage.chapterPos);
                            return true;
                        }
                    }
                    // A centre tap opens the menu when nothing is selected; with a selection it
                    // clears it, unless the tap was the long press that just made it.
                    if (mCenterRect.contains(x, y)) {
                        if (!drawSelect) {
                            if (mTouchListener != null) {
                                mTouchListener.center();
                            }
                        }else {
                            if(!isLongPress)
                                EventBusManager.getInstance().post(new ClearSelectEvent());
                        }
                        return true;
                    }
                    // Side taps only clear a selection here; this view does not turn pages for
                    // them.
                    if(leftRect!=null && leftRect.contains(x, y)){
                        if(!isLongPress)
                            EventBusManager.getInstance().post(new ClearSelectEvent());
                        return true;
                    }
                    if(rightRect!=null && rightRect.contains(x, y)){
                        if(!isLongPress)
                            EventBusManager.getInstance().post(new ClearSelectEvent());
                        return true;
                    }
                } else {
                    //清除选中
                    clearSelect();

                }
                // After a drag, or a tap outside all zones, a leftover selection from an earlier
                // press is cleared.
                if((firstSelectTxtChar !=null || lastSelectTxtChar!=null)&&!isMove&&!isLongPress){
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
     * 章节首页时弹出自动付费提示，提示只显示一次
     */
    private void alertToast(TxtPage page) {
        // Shows the auto-pay tip once per chapter: only on the first page (position 0) of a normal
        // page (type 0) whose cached chapter has full content "true", content and paragraphs. The
        // tip is split on "|" and shown only when the first part is "1": "1|text" shows "text",
        // while "0|text" shows nothing. Both cases reset the flags so the check does not repeat.
        if (page == null) {
            return;
        }
        if (page.type != 0) {
            return;
        }

        // Exceptions while reading the cached chapter are printed and the tip is skipped.
        try {
            // 获取缓存
            List<ChapterBean> list = TxtPageHelper.getInstance().chapterList;
            if (CollectionUtils.isEmpty(list)) {
                return;
            }

            if (page.chapterPos > -1 && page.chapterPos < list.size() && page.position == 0 && list.get(page.chapterPos) != null && !TextUtils.isEmpty(list.get(page.chapterPos).getFullContent()) && list.get(page.chapterPos).getFullContent().equals("true") && !TextUtils.isEmpty(list.get(page.chapterPos).getContent())
                    && !list.get(page.chapterPos).getParagraphList().isEmpty()) {
                int i = page.chapterPos;
                if (list.get(i).getShowAutoPay() == 1 && !TextUtils.isEmpty(list.get(i).getShowTipByVipPay())) {
                    String tips = list.get(i).getShowTipByVipPay();
                    String[] split = tips.split("\\|");

                    if (split.length > 1 && "1".equals(split[0])) {
                        if (getContext() != null) {
                            ToastUtils2.show(getContext(), "" + split[1]);
                        } else {
                            ToastUtils2.show(MyApplication.getmContext(), "" + split[1]);
                        }
                    }

                    list.get(i).setShowAutoPay(0);
                    list.get(i).setShowTipByVipPay("");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Justifies a Chinese line: draws the indent, then draws each char, adding an equal share of
     * the free width after it. The chars and widths are stored in a new TxtLine that replaces
     * entry pagePosition, so the box loop in onDraw matches the drawn text.
     */
    private void drawScaledText(Canvas canvas, String line, float textWidth, TextPaint textPain, float rY,int pagePosition,List<TxtLine> txtLines){

        float startX =  mMarginLeft;
        PageView.SelectMode selectMode = PageView.SelectMode.Normal;
        if(txtLines!=null && pagePosition < txtLines.size() && pagePosition >-1){
            selectMode =txtLines.get(pagePosition).getSelectionMode();
        }
        String realLine = "";
        if (TxtPageHelper.startsWithIndent(line))
        {
            canvas.drawText(indent, startX, rY,getChoicePaint(selectMode));
            startX += StaticLayout.getDesiredWidth(indent, textPain);

            // Drops the first getIntent() characters, the indent already drawn above.
            realLine = line.substring(mSettingManager.getIntent());
        }else {
            realLine = line;
        }
        // 根据中文符号绘制
        float cnTextWidth = textWidth;
        float nextLetterSpacing = 0;


        // Free width split over the gaps between chars; a display of 1080, margins of 40 each and
        // a measured width of 960 leave 40 px, which over a 21-char line gives 2 px per gap.
        float spacing = (mDisplayWidth - mMarginRight - mMarginLeft - cnTextWidth) / (realLine.length() - 1);

        int start = 0;
        // The new line keeps the paragraph index and id of the one it replaces, so paragraph
        // selection still finds it.
        TxtLine txtLine = new TxtLine();
        if (txtLines != null) {
            txtLine.setParagraphIndex(txtLines.get(pagePosition).getParagraphIndex());
            txtLine.setParagraphId(txtLines.get(pagePosition).getParagraphId());
        }
        txtLine.setCharsData(new ArrayList<TxtChar>());
        String l;
        for (int j = 0; j < realLine.length(); j++) {
            l = String.valueOf(realLine.charAt(j));

            cnTextWidth = StaticLayout.getDesiredWidth(l, textPain);
            canvas.drawText(l, startX, rY, getChoicePaint(selectMode));

            TxtChar txtChar = new TxtChar();
            txtChar.setChardata(realLine.charAt(j));

            if (j == start) {
                nextLetterSpacing = cnTextWidth + spacing / 2;
                txtChar.setCharWidth(nextLetterSpacing);
            }
            if (j == realLine.length() - 1) {
                nextLetterSpacing = cnTextWidth + spacing / 2;
                txtChar.setCharWidth(nextLetterSpacing);
            }
            // Each char's stored width is its own width plus the gap, and the next char starts
            // that far to the right.
            nextLetterSpacing = cnTextWidth + spacing;
            txtChar.setCharWidth(nextLetterSpacing);
            txtLine.getCharsData().add(txtChar);

            startX = startX + nextLetterSpacing;
        }
        if(txtLines!=null)
            txtLines.set(pagePosition,txtLine);
    }

    /**
     * Draws a non-Chinese line char by char at natural widths with no added spacing, and builds
     * the replacement TxtLine the same way drawScaledText does.
     */
    private void drawScaledTextForOtherLang(Canvas canvas, String line, float textWidth, TextPaint textPain, float rY,int pagePosition,List<TxtLine> txtLines) {
        float startX =  mMarginLeft;
        PageView.SelectMode selectMode = PageView.SelectMode.Normal;
        if(txtLines!=null && pagePosition < txtLines.size() && pagePosition >-1){
            selectMode =txtLines.get(pagePosition).getSelectionMode();
        }
        if (TxtPageHelper.startsWithIndent(line)) {
            canvas.drawText(indent, startX, rY,getChoicePaint(selectMode));
            startX += StaticLayout.getDesiredWidth(indent, textPain);
            // The indent is drawn separately, so its characters are removed before the per-char
            // loop.
            line = line.substring(mSettingManager.getIntent());
        }
        float cnTextWidth = textWidth;
        float nextLetterSpacing = 0;
        int start = 0;
        TxtLine txtLine = new TxtLine();
        if (txtLines != null) {
            txtLine.setParagraphIndex(txtLines.get(pagePosition).getParagraphIndex());
            txtLine.setParagraphId(txtLines.get(pagePosition).getParagraphId());
        }
        txtLine.setCharsData(new ArrayList<TxtChar>());
        String l;
        for (int j = 0; j < line.length(); j++) {
            l = String.valueOf(line.charAt(j));

            cnTextWidth = StaticLayout.getDesiredWidth(l, textPain);
            canvas.drawText(l, startX, rY, getChoicePaint(selectMode));

            TxtChar txtChar = new TxtChar();
            txtChar.setChardata(line.charAt(j));

            if (j == start) {
                nextLetterSpacing = cnTextWidth + 0;
                txtChar.setCharWidth(nextLetterSpacing);
            }
            if (j == line.length() - 1) {
                nextLetterSpacing = cnTextWidth + 0;
                txtChar.setCharWidth(nextLetterSpacing);
            }
            nextLetterSpacing = cnTextWidth + 0;
            txtChar.setCharWidth(nextLetterSpacing);
            txtLine.getCharsData().add(txtChar);
            startX = startX + nextLetterSpacing;
        }
        if(txtLines!=null)
            txtLines.set(pagePosition,txtLine);
    }




    /**
     * Draws a badge just after the end of the line with the formatted count on it, and records a
     * hit area for the paragraph. The hit area starts at the line's end and is twice the badge in
     * each direction: with a 30 by 24 badge, a line ending at x 500 and rY 285 it spans x 500 to
     * 560 and y 269 to 317.
     */
    private float drawTagBitmap(Canvas canvas, float y, float lineHeight, String strLine, int tagNumber,int mCurContentPosition) {

        int tagWidth = (int) (mMarginLeft + StaticLayout.getDesiredWidth(strLine + " ", mTextPaint));

        float rY = y - DensityUtils.dp2px(5);
        // The bitmap is made first because that call sets the badge width and height used for the
        // rectangle and the text position.
        Bitmap bitmap = getBitmapFromVectorDrawable(getContext(), DrawConfig.getInstance().tagNumberresId,tagWidth);
        float startX = mMarginLeft + StaticLayout.getDesiredWidth(strLine + " ", mTextPaint) + DensityUtils.dp2px(1);
        int fontWith = (mTagBitmapWidth / 4);

        Rect mRect = new Rect((int)(mMarginLeft + StaticLayout.getDesiredWidth(strLine, mTextPaint)),
                (int) (rY - mTagBitmapHeight * 2/ 3),
                (int)(mMarginLeft + StaticLayout.getDesiredWidth(strLine, mTextPaint) + mTagBitmapWidth * 2),
                (int) (rY - mTagBitmapHeight * 2/ 3 + mTagBitmapHeight  * 2)
        );
        positions.add(new Position((int) (mMarginLeft + StaticLayout.getDesiredWidth(strLine, mTextPaint) + mTagBitmapWidth /2),(int) (rY - mTagBitmapHeight * 2/ 3 + mTagBitmapHeight), mCurContentPosition));
        customRectList.add(mRect);
        phagraphList.add(mCurContentPosition);
        // This entry is what isOnTouchArea checks and what onDraw removes when the badge is no
        // longer shown.
        clickBeanList.add(new ClickBean(mCurContentPosition,mRect));
        canvas.drawBitmap(bitmap, startX , rY - mTagBitmapHeight * 2 / 3,
                mIconPaint);
        String showNumber = ChapterNumberFormatter.format(tagNumber);
        float showWidth = StaticLayout.getDesiredWidth(showNumber,mIconPaint);
        // The count is offset by 2/5 of the space the text leaves free in the badge.
        canvas.drawText(showNumber, startX + (mTagBitmapWidth - showWidth) * 2/5, rY  + DensityUtils.dp2px(1), mIconPaint);
        return rY;
    }

    /**
     * Draws the start handle, the line rectangles and the end handle, in that order.
     */
    private void drawMoveSelectText(Canvas canvas) {
            drawSelectLines(canvas);

    }

    /**
     * Handles ClearSelectEvent from any page: cancels a pending long press and resets the
     * selection flags without checking isLongPress. mSelectLines is kept so drawSelectBg can
     * invalidate the old highlight areas.
     */
    private void  clearHighLight(){
        try{

            if(mSelectTextPath!=null){
                removeCallbacks(mLongPressRunnable);
                firstSelectTxtChar = null;
                mSelectTextPath.reset();
                drawSelect = false;
                isLongPress = false;
                drawSelectBg();
            }

        }catch (Exception exception){

        }
    }

    /**
     * Acts only when no long press is active, then also tells the listener to clear its cursor;
     * any exception is swallowed.
     */
    private void clearSelect() {
        try{
            if(mSelectTextPath!=null && !isLongPress){
                isLongPress = false;
                removeCallbacks(mLongPressRunnable);
                firstSelectTxtChar = null;
                mSelectTextPath.reset();
                mTouchListener.onTouchClearCursor();
                drawSelect = false;
                drawSelectBg();
            }

        }catch (Exception exception){

        }
    }

    private void drawSelectLines(Canvas canvas) {

        drawOaleSeletLinesBg(canvas);


    }

    private void drawOaleSeletLinesBg(Canvas canvas) {
        if (drawFirstParagraph){
            drawStartBitmap(canvas);
        }
        for (TxtLine item : mSelectLines) {
            if (item.getCharsData() == null || item.getCharsData().size() <= 0) {
                continue;
            }
            TxtChar leftTxtChar = item.getCharsData().get(0);
            TxtChar rightTxtChar = item.getCharsData().get(item.getCharsData().size() - 1);
            // Each highlight rectangle spans from the line's first char top-left to its last char
            // bottom-right.
            RectF mSelectRect = new RectF(leftTxtChar.getTopLeftPosition().x,
                    leftTxtChar.getTopLeftPosition().y,
                    rightTxtChar.getTopRightPosition().x,
                    rightTxtChar.getBottomRightPosition().y);
            canvas.drawRect(mSelectRect, mTextSelectPaint);
        }
        if (drawLastParagraph){
            drawEndBitmap(canvas);
        }

    }

    /**
     * Puts the start handle on the first selected line that has chars, 7dp left of its first char
     * with its bottom on that char's bottom, and makes that char the selection start. If no line
     * has chars it looks at index 0.
     */
    private int drawStartBitmap(Canvas canvas) {
        int index = 0;
        for (int i = 0; i < mSelectLines.size(); i++) {
            TxtLine item = mSelectLines.get(i);
            if (item.getCharsData() == null || item.getCharsData().size() <= 0) {
                continue;
            }
            index = i;
            break;
        }


        if (mSelectLines.get(index).getCharsData() != null && !mSelectLines.get(index).getCharsData().isEmpty()) {
            TxtChar fakeTxtChar = mSelectLines.get(index).getCharsData().get(0);
            firstSelectTxtChar = fakeTxtChar;
            Bitmap bitmap = getBitmapFromVectorDrawable(getContext(), mStartResId);
            float startX = fakeTxtChar.getTopLeftPosition().x;
            startX = startX - DensityUtils.dp2px(7);
            int maxY = mSelectLines.get(index).getCharsData().get(mSelectLines.get(index).getCharsData().size() - 1).getBottomRightPosition().y;
            int minY = mSelectLines.get(index).getCharsData().get(0).getTopLeftPosition().y;


            canvas.drawBitmap(bitmap, startX,fakeTxtChar.getBottomRightPosition().y - mTagBitmapHeight,
                    mIconTextPaint);
        }
        return index;
    }

    /**
     * Puts the end handle on the last selected line that has chars, shifted left by 3/5 of its
     * width and with its top on the last char's top, and makes that char the selection end.
     */
    private void drawEndBitmap(Canvas canvas) {
        int index = mSelectLines.size() - 1;
        if (mSelectLines.isEmpty()) return;
        for (int i = mSelectLines.size() -1; i >= 0; i--) {
            TxtLine item = mSelectLines.get(i);
            if (item.getCharsData() == null || item.getCharsData().size() <= 0) {
                continue;
            }
            index = i;
            break;
        }
        if (mSelectLines.get(index).getCharsData() != null && !mSelectLines.get(index).getCharsData().isEmpty()) {
            TxtChar fakeTxtChar = mSelectLines.get(index).getCharsData().get(mSelectLines.get(index).getCharsData().size() - 1);
            lastSelectTxtChar = fakeTxtChar;
            Bitmap bitmap = getBitmapFromVectorDrawable(getContext(), mEndResId);
            int startX = fakeTxtChar.getBottomRightPosition().x;
            startX = startX  - mTagBitmapWidth * 3 /5;
            int maxY = mSelectLines.get(index).getCharsData().get(mSelectLines.get(index).getCharsData().size() - 1).getBottomRightPosition().y;
            int minY = mSelectLines.get(index).getCharsData().get(0).getTopLeftPosition().y;

            canvas.drawBitmap(bitmap, startX,fakeTxtChar.getTopRightPosition().y,
                    mIconTextPaint);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearSelectEvent event){
        clearHighLight();
    }

    /**
     * Starts a paragraph selection from outside a touch: posts the same per-page events as the
     * long press, but with a zero offset and the trailing flag false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParagraphSelectEvent event){
        if(mCurChapter ==null){
            return;
        }
        List<TxtPage> txtPageList  = new ArrayList<>();
        if(mCurChapter.getTxtPageList()!=null){
            for (TxtPage txtPage : mCurChapter.getTxtPageList()) {
                if(txtPage.txtLists!=null){
                    for (TxtLine line1 : txtPage.txtLists) {
                        if(line1.getParagraphId() == event.paragraphId){
                            txtPageList.add(txtPage);
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0;i<txtPageList.size();i++){
            boolean isCurrentPageFlag = txtPageList.get(i).chapterPos == mCurPage.chapterPos&&txtPageList.get(i).position == mCurPage.position;
            EventBusManager.getInstance().post(new SelectPageEvent(event.paragraphId,
                    txtPageList.get(i).position, txtPageList.get(i).chapterPos,
                    i==0,i ==txtPageList.size() -1,0,txtPageList.size(),isCurrentPageFlag,false
            ));
        }
    }


    /**
     * Only the view showing the named page acts. It collects that page's lines of the paragraph,
     * so the page must hold at least one such line for the get(0) below, then sets the selection
     * ends and works out the popup anchor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectPageEvent event) {
        if(mCurPage.position == event.position && mCurPage.chapterPos == event.chapterPos){
            drawFirstParagraph = event.isFirst;
            drawLastParagraph = event.isLast;
            mSelectLines.clear();
            for (TxtLine item : mCurPage.txtLists) {
                if(item.getParagraphId()==event.paragraphId){
                    mSelectLines.add(item);
                }
            }

            firstSelectTxtChar = mSelectLines.get(0).getCharsData().get(0);
            List<TxtChar> txtChars = mSelectLines.get(mSelectLines.size() -1).getCharsData();
            lastSelectTxtChar = txtChars.get(txtChars.size() -1);
            drawSelect = true;
            isLongPress = true;
            int left = firstSelectTxtChar.getTopLeftPosition().x;
            int right = lastSelectTxtChar.getTopLeftPosition().x;

            int top = firstSelectTxtChar.getBottomLeftPosition().y;
            int bottom = lastSelectTxtChar.getBottomLeftPosition().y;
            Bitmap bitmap = getBitmapFromVectorDrawable(getContext(), mStartResId);
            float popX = 0f;
            int offsetIndex ;
            // popX is the midpoint of the two chars' left x plus 12dp; left x 100 and 500 give 300
            // plus 12dp.
            if(left -right >0){
                offsetIndex = left -right ;
                popX = right + offsetIndex/2 + DensityUtils.dp2px(12);
            }else{
                offsetIndex =  right - left;
                popX = left + offsetIndex/2 + DensityUtils.dp2px(12);
            }
            float popY = 0F;
            // The popup goes above the selection when there is room for the font size plus 60dp,
            // and otherwise below it by 3/5 of the handle height; moveYLength turns view y into
            // screen y.
            if (top -DensityUtils.sp2px(DrawConfig.getInstance().mSettingManager.getReadWordSize()) - DensityUtils.dp2px(60) < 0) {
                popY = top + bitmap.getHeight()*3/5 + event.moveYLength;
            } else {
                popY = top - DensityUtils.sp2px(DrawConfig.getInstance().mSettingManager.getReadWordSize()) - DensityUtils.dp2px(5) + event.moveYLength;
            }

            // Only the page that holds the start handle and is current opens the popup; when
            // isShowPop is false, showPop anchors it to the page's first char instead.
            if(drawFirstParagraph && event.isCurrentPage){
                if(!event.isShowPop){
                    if (getContext() instanceof Activity) {
                        showPop(popX, mSelectLines.get(0).getParagraphIndex(), getHeight() - event.moveYLength);
                    }
                }else {
                    mTouchListener.showPopWindow(false, popX, popY, mSelectLines.get(0).getParagraphIndex(), mCurPage.chapterPos);
                }
            }
            // Invalidates the selected line areas so the next onDraw paints the highlight.
            drawSelectBg();
        }

    }
}
