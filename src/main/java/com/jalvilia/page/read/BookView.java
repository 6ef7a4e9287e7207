/*
 * Renders one page of a reading screen and turns touches on it into page turns, comment-icon taps
 * and text selection. Each onDraw lays out the title and body lines of pageContent and draws them
 * glyph by glyph. It writes each character's width, corner points and running index back into the
 * TxtChar objects of pageContent.notes. The long-press handler, getSelectData and the selection
 * drawing all read those values, so a page must be drawn before it can be selected. Comment icons
 * drawn in the same pass are recorded in pageRegions, which hitTestIcon checks on touch, and the
 * view acts as its own LifecycleOwner so the event observers it registers on attach follow its
 * window state.
 */
package com.jalvilia.page.read;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.TimeUtils;
import com.jalvilia.util.StatusBarUtil;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.NumberUtil;
import com.belsavan.ad.utils.ReadUtils;
import com.belsavan.ad.utils.ScreenUtils;

import eventbus.EventChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the lifecycle, the bound page data, layout metrics copied from ReadPageConfig, and the
 * selection and touch state that onDraw, onTouchEvent and longPressRunnable share.
 */
public class BookView extends View implements LifecycleOwner {
    /**
     * Driven by onAttachedToWindow, onWindowVisibilityChanged and onDetachedFromWindow; the
     * EventChannel observers added in registerEvents are bound to it.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Bottom 50 dp strip of the view, rebuilt at the end of every drawHeaderFooter; it stays null
     * until the first draw, and onSystemUiInvalid does nothing while it is null.
     */
    public Rect systemUiRect;

    /**
     * Only PressSelectText is ever assigned in this view, by getSelectData to each selected
     * character; Normal is the default that the draw methods start from.
     */
    public enum SelectMode {
        Normal,
        PressSelectText,
        SelectMoveForward,
        SelectMoveBack,
    }

    public PageActionListener callback;
    public String languageCode;
    public TxtChapter chapter;
    /**
     * Filled only by drawCommentIcon during a draw pass and cleared at the start of each onDraw,
     * together with pageRegions, iconRects and iconIds; the four lists grow in step, one entry per
     * comment icon drawn.
     */
    public List<ReadPageInsets> iconPositions = new ArrayList<>();
    public int tagIconRes = R.drawable.icon_tag_number_day;
    /**
     * Bounds chosen by longPressRunnable. A non-null selectStartChar is what onTouchEvent treats
     * as an active selection; clearSelection resets only the start, not the end.
     */
    public TxtChar selectStartChar = null;
    public TxtChar selectEndChar = null;
    /**
     * The three tap zones are built lazily on the first tap from viewWidth and viewHeight and then
     * kept, so they reflect the view size at that first tap.
     */
    public RectF centerTapArea = null;
    public RectF prevTapArea = null;
    public RectF nextTapArea = null;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public Path selectionPath = new Path();
    public List<PageRegion> pageRegions = new ArrayList<>();
    public List<Rect> iconRects = new ArrayList<>();
    public List<Integer> iconIds = new ArrayList<>();
    /**
     * Reset to 0 before each body line in onDraw and subtracted from that line's bottom edge.
     */
    public float lineOffset = 0;
    public int downX = 0, downY = 0;
    public boolean moved = false;
    /**
     * True while a long-press selection or paragraph highlight should survive the current gesture:
     * clearSelection does nothing while it is set, and each ACTION_DOWN and each detected drag
     * reset it.
     */
    public boolean highlightPending = false;
    /**
     * Result of callback.onTouch on the last ACTION_DOWN; while false, every other action of that
     * gesture is consumed without handling.
     */
    public boolean touchAllowed = true;
    /**
     * Lines to highlight, each holding only its selected characters. It may contain empty lines
     * before the first selected one, which all drawing and invalidation code skips.
     */
    public List<TxtLine> selectedLines = new ArrayList<>();
    public Paint selectPaint = null;
    public List<TxtLine> chapterLines = null;
    public Paint bitmapPaint = null;
    /**
     * Size of the last bitmap built by loadIconBitmap or createScaledIcon. Callers read these
     * right after building the bitmap they need, so that call has to come first.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    public int startIconRes = R.drawable.icon_check_start;
    public int endIconRes = R.drawable.icon_check_end;
    /**
     * Set by updateTip from the page's label or summary; empty when neither rule applies.
     */
    public String tipText = "";
    /**
     * When true, onDraw ends by painting the selectedLines overlay and its two handle icons.
     */
    public boolean showSelection = false;
    public ReadItem pageContent;
    /**
     * Posted 500 ms after an ACTION_DOWN that misses every comment icon, and removed on tap,
     * cancel or clear. When it runs it picks the characters under the down point, reports a popup
     * position through callback.onLongPress and draws the selection.
     */
    public Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // A selection already exists, so a second long press does not replace it.
            if (selectStartChar != null) {
                return;
            }
            // Only a page of the chapter currently open in the reader, and, when hosted in
            // ReadActivity, only the page at its current page position, may start a selection.
            if (BookView.this.pageContent == null || pageContent.order != ReadActivity.Companion.getChapterPos()) {
                return;
            }
            if (getContext() instanceof ReadActivity && ((ReadActivity) getContext()).getTxtPagePosition() != pageContent.sortIndex) {
                return;
            }
            // A zero or negative coordinate means no usable down point was recorded.
            if (downX <= 0 || downY <= 0) {
                return;
            }
            // 拿到长按的文字
            highlightPending = true;
            // highlightPending was set just above so that the clearSelection calls later in this
            // gesture keep the new selection. Both lookups take the page and the raw down point;
            // if either finds nothing, nothing else happens and highlightPending stays set.
            TxtChar charData = ReadChapterManager.getInstance().findCharAt(pageContent, downX, downY);
            TxtLine txlLineData = ReadChapterManager.getInstance().findLineAt(pageContent, downX, downY);
            if (charData != null && txlLineData != null) {

                String lineStr = txlLineData.getLineData();
                //取选择起点
                selectStartChar = ReadChapterManager.getInstance().findPrevChar(BookView.this.pageContent, charData);
                //取选择终点
                selectEndChar = ReadChapterManager.getInstance().findNextChar(BookView.this.pageContent, charData);

                // On the chapter's first page, a press whose start character equals the first
                // character of text part 0 and whose line sits at the start or end of the page
                // text is dropped, and highlightPending is cleared so later taps behave normally.
                String header = pageContent.getTextPart(0);
                if (chapter.startPage == 0 && header.charAt(0) == selectStartChar.getChardata() && (pageContent.text.startsWith(lineStr) || pageContent.text.endsWith(lineStr))) {
                    highlightPending = false;
                    return;
                }
                // 获取选择起点和终点的位置信息
                int startX = selectStartChar.getTopLeftPosition().x;
                int endX = selectEndChar.getTopLeftPosition().x;
                int startY = selectStartChar.getBottomLeftPosition().y;
                int endY = selectEndChar.getBottomLeftPosition().y;
                // 加载起点图标
                Bitmap startIcon = loadIconBitmap(getContext(), startIconRes);
                // 计算弹出层位置
                float popupX = (startX - endX) > 0 ? (float) (endX + (startX - endX) / 2 + ScreenUtils.dip2px(App.instance, 12)) : (startX + (endX - startX) / 2 + ScreenUtils.dip2px(App.instance, 12));
                // popupX is the midpoint of the two left edges plus 12 dp, whichever character is
                // further left: startX 300 and endX 100 give 100 + 100 + 12 dp. centerHeight is
                // the room left above the start after one font-size line and 60 dp; with startY
                // 120 px, font size 18 and a density of 1 it is 120 - 18 - 60 = 42.
                float centerHeight = (startY - ScreenUtils.dip2px(App.instance, ReadSettingUtil.INSTANCE.getFontSize())) - ScreenUtils.dip2px(App.instance, 60);
                // With room above (42 in that example) the popup goes one font size plus 5 dp
                // above the start, 120 - 18 - 5 = 97; with none, say startY 50 giving -28, it goes
                // below, at 50 plus three fifths of the start icon's height.
                float popupY = centerHeight < 0 ? startY + startIcon.getHeight() * 3 / 5 : (startY - ScreenUtils.dip2px(App.instance, ReadSettingUtil.INSTANCE.getFontSize()) - ScreenUtils.dip2px(App.instance, 5));

                // When the page has several text parts and the selection starts at the first
                // character of part 0, the callback gets the flag true and the end character's
                // bottom y instead of popupY.
                if (pageContent.textParts.size() > 1 && header.charAt(0) == selectStartChar.getChardata()) {
                    callback.onLongPress(true, popupX, endY, txlLineData.getParagraphIndex(), BookView.this.pageContent.order);
                } else {
                    callback.onLongPress(false, popupX, popupY, txlLineData.getParagraphIndex(), BookView.this.pageContent.order);
                }

                // Refreshes tipText from the new start and end characters.
                updateTip();

                // 选择文本
                showSelection = true;
                // getSelectData has to run before invalidateSelectedRects, since the areas
                // invalidated come from the selectedLines it rebuilds.
                getSelectData();
                invalidateSelectedRects();
            }
        }
    };

    /**
     * Page index of the comment region last hit by hitTestIcon; onTouchEvent passes it to
     * onIconClick on release. It keeps its old value when no region matched.
     */
    public int touchedIconIndex = -1;

    /**
     * Each constructor loads the layout metrics and paints at once, so the fields are usable
     * before the first setChapterData.
     */
    public BookView(Context context) {
        super(context);
        initFromSettings();
    }

    public BookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFromSettings();
    }

    public BookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromSettings();
    }

    /**
     * Copies metrics and paints from the ReadPageConfig singleton into fields. The paints are the
     * config's own objects, so typeface and colour changes made while drawing also apply there.
     * Several fields are filled from config entries with other names; contentStartX, for one,
     * takes fontLineSpacing and is used by onDraw as the gap between body lines.
     */
    private void initFromSettings() {
        textPaint = ReadPageConfig.getInstance().bodyPaint;
        topMargin = ReadPageConfig.getInstance().verticalPaddingTop;
        lineSpacing = ReadPageConfig.getInstance().verticalPaddingBottom;
        paddingLeft = ReadPageConfig.getInstance().horizontalPaddingLeft;
        rightMargin = ReadPageConfig.getInstance().horizontalPaddingRight;
        contentStartX = ReadPageConfig.getInstance().fontLineSpacing;
        lineGap = ReadPageConfig.getInstance().titleLineSpacing;
        paragraphGap = ReadPageConfig.getInstance().fontParagraphSpacing;
        endSpacing = ReadPageConfig.getInstance().titleParagraphSpacing;
        contentPaint = ReadPageConfig.getInstance().titlePaint;
        ReadPageConfig.getInstance();
        // Fixed 30 px added to the baseline of the first title line in onDraw.
        firstLineIndent = 30;
        contentWidth = ReadPageConfig.getInstance().contentWidth;
        textColor = ReadPageConfig.getInstance().textColor;
        indentText = ReadPageConfig.getInstance().indentText;
        iconPaint = ReadPageConfig.getInstance().hintPaint;
        // viewBottom is the reference for the footer baselines and the box in drawHeaderFooter.
        viewBottom = ReadPageConfig.getInstance().contentHeight;

        infoPaint = ReadPageConfig.getInstance().contentPaint;
        batteryPaint = ReadPageConfig.getInstance().numberPaint;
        // layoutWidth is the wrap width of the StaticLayout that measures each body line; onDraw
        // draws nothing while it is zero or less.
        layoutWidth = ReadPageConfig.getInstance().textAreaWidth;
        selectPaint = ReadPageConfig.getInstance().bgPaint;
        bitmapPaint = ReadPageConfig.getInstance().markPaintHolder;
    }

    /**
     * Only checked for null by onDraw and read by drawHeaderFooter for its chapter count.
     */
    public NovelBean novelBean;

    /**
     * Set only by setChapterData; while it is null, comment icons are drawn for any positive count
     * without checking commentSwitch.
     */
    public ChapterBean chapterBean;

    public Paint batteryPaint;

    // 文字横向的内边距
    public int paddingLeft;
    // 文字纵向的内边距
    public int topMargin;
    /**
     * Added to the body text size to step from one body line to the next.
     */
    public float contentStartX;
    /**
     * lineGap steps between title lines, paragraphGap after a body line ending in a newline and
     * endSpacing after the last title line; each is added to the relevant paint's text size.
     */
    public float lineGap, paragraphGap, endSpacing;
    public int firstLineIndent;
    public int contentWidth;
    public int viewBottom;
    public int rightMargin;  //右内边距
    public int lineSpacing;
    public String indentText;
    public int textColor;
    /**
     * iconPaint draws comment counts, contentPaint the title lines, textPaint the body glyphs and
     * infoPaint the header and footer text.
     */
    public TextPaint iconPaint;
    public TextPaint contentPaint;
    public TextPaint textPaint;
    public TextPaint infoPaint;
    public int layoutWidth;

    // 刷新选中后的显示数据
    private void getSelectData() {
        // Without a bound page there is nothing to scan.
        if (pageContent == null) {
            return;
        }
        // Walks the page lines in order and copies, for each line visited, the characters from
        // selectStartChar through selectEndChar by the index numbers onDraw assigned, marking each
        // PressSelectText. Lines before the start are added empty and the walk stops at the line
        // holding the end. For lines with indices 1-4, 5-9 and 10-14 and a selection from 5 to 12,
        // selectedLines becomes an empty line, then 5-9, then 10-12.
        chapterLines = pageContent.notes;
        Boolean hasFound = false;
        Boolean hasFoundEnd = false;
        selectedLines.clear();
        Iterator<TxtLine> iterator = chapterLines.iterator();
        while (iterator.hasNext()) {
            TxtLine cLine = iterator.next();
            TxtLine curLine = new TxtLine();
            curLine.setCharsData(new ArrayList<>());
            for (TxtChar item : cLine.getCharsData()) {
                if (!hasFound) {
                    if (item.getIndex() == selectStartChar.getIndex()) {
                        hasFound = true;
                        item.setSelectionMode(SelectMode.PressSelectText);
                        curLine.getCharsData().add(item);
                        // A one-character selection starts and ends on the same character, so the
                        // line stops here.
                        if (item.getIndex() == selectEndChar.getIndex()) {
                            hasFoundEnd = true;
                            break;
                        }
                        continue;
                    }
                } else {
                    if (item.getIndex() == selectEndChar.getIndex()) {
                        hasFoundEnd = true;
                        // Keeps the end character from being listed twice in the line.
                        if (!curLine.getCharsData().contains(item)) {
                            item.setSelectionMode(SelectMode.PressSelectText);
                            curLine.getCharsData().add(item);
                        }
                        break;
                    }
                    item.setSelectionMode(SelectMode.PressSelectText);
                    curLine.getCharsData().add(item);
                }
            }
            // Every visited line is added, even when none of its characters were selected.
            selectedLines.add(curLine);
            if (hasFound && hasFoundEnd) {
                break;
            }
        }
    }

    /**
     * Sets the typeface of the shared textPaint from a character's type: 1 bold, 2 italic, 3 bold
     * italic, anything else normal. It returns that same paint, and the typeface stays on
     * textPaint until the next call changes it.
     */
    public final TextPaint getPaintForType(SelectMode selectType, int style) {
        if (style == SELECTION_FAKE_BOLD) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            return textPaint;
        } else if (style == SELECTION_TEXT_SKEW_X) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            return textPaint;
        } else if (style == SELECTION_FAKE_BOLD_TEXT_SKEW_X) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            return textPaint;
        }
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return textPaint;
    }

    /**
     * Resets textPaint to the normal typeface; used for the paragraph indent so a bold or italic
     * typeface left by an earlier glyph does not carry over.
     */
    public final TextPaint getDefaultPaint(SelectMode selectType) {
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return textPaint;
    }

    /**
     * Character type codes, compared with TxtChar.getCharType in the line drawing methods.
     */
    private static final int SELECTION_FAKE_BOLD = 1;
    private static final int SELECTION_TEXT_SKEW_X = 2;
    private static final int SELECTION_FAKE_BOLD_TEXT_SKEW_X = 3;

    // 按 0.75 倍缩放绘制 drawable 生成 bitmap
    public Bitmap createScaledIcon(Context context, int drawableId, int desiredWidthPx) {
        // Renders the drawable into a new bitmap at three quarters of its intrinsic size, so 40 x
        // 32 becomes 30 x 24, and stores that size in bitmapWidth and bitmapHeight for the caller
        // to read.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int originalWidth = drawable.getIntrinsicWidth();
        int originalHeight = drawable.getIntrinsicHeight();

        float scaleFactor = 0.75f;
        int scaledWidth = (int) (originalWidth * scaleFactor);
        int scaledHeight = (int) (originalHeight * scaleFactor);

        // 创建缩放后的Bitmap
        Bitmap scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        bitmapWidth = scaledWidth;
        bitmapHeight = scaledHeight;
        return scaledBitmap;
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB bitmap on every call and records
     * that size in bitmapWidth and bitmapHeight, which drawStartIcon and drawEndIcon read right
     * after.
     */
    public Bitmap loadIconBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int originalWidth = drawable.getIntrinsicWidth();
        int originalHeight = drawable.getIntrinsicHeight();
        Bitmap originalBitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(originalBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        bitmapHeight = originalHeight;
        bitmapWidth = originalWidth;
        return originalBitmap;
    }

    /**
     * Lets the EventChannel observers in registerEvents bind to this view's own lifecycle.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    // 检测是否可以显示长按提示文字
    public final void updateTip() {
        // Cleared first, so a selection matching neither rule leaves no tip. The label wins when
        // the selection ends on the last character of the final text part; otherwise the summary
        // applies when it starts on the first character of part 0, unless that character is the
        // full-width space.
        tipText = "";
        if (pageContent.textParts == null || pageContent.textParts.isEmpty()) {
            return;
        }
        // Holds the last text part of the page.
        String firstText = pageContent.getTextPart(pageContent.textParts.size() - 1);
        String headerText = pageContent.getTextPart(0);
        if (selectEndChar != null && !TextUtils.isEmpty(pageContent.getLabel()) && !TextUtils.isEmpty(firstText) && firstText.charAt(firstText.length() - 1) == selectEndChar.getChardata()) {
            tipText = pageContent.label;
        } else if (selectStartChar != null && !TextUtils.isEmpty(pageContent.getSummary()) && !TextUtils.isEmpty(headerText) && headerText.charAt(0) == selectStartChar.getChardata() && selectStartChar.getChardata() != '　') {
            tipText = pageContent.summary;
        }
    }

    /**
     * For the first page (sortIndex 0) of a type 0 item whose chapter entry passes every check,
     * shows the second field of the '|'-separated tip as a toast when the first field is "1". It
     * then sets showAutoPay to 0 and clears the tip, so the toast cannot show again for that
     * chapter. "1|msg" shows msg; "0|msg" or a tip without '|' shows nothing but is still cleared.
     */
    public final void showVipTip(ReadItem item) {
        if (item == null) {
            return;
        }
        try {
            // Only type 0 items carry chapter text; onDraw and onTouchEvent skip the other types
            // as well.
            if (item.itemType != 0) {
                return;
            }
            List<ChapterBean> chapterBeans = ReadChapterManager.getInstance().chapterBeans;
            if (CollectionUtils2.isEmpty(chapterBeans)) {
                return;
            }
            //第一页才做付费弹窗的提示
            if (item.sortIndex == 0) {
                // item.order indexes chapterBeans, so it is range-checked before any get.
                if (item.order > -1 && item.order < chapterBeans.size() && chapterBeans.get(item.order) != null &&
                        !TextUtils.isEmpty(chapterBeans.get(item.order).getFullContent()) &&
                        chapterBeans.get(item.order).getFullContent().equals("true") &&
                        !TextUtils.isEmpty(chapterBeans.get(item.order).getContent()) &&
                        !chapterBeans.get(item.order).getParagraphList().isEmpty() &&
                        chapterBeans.get(item.order).getShowAutoPay() == 1 &&
                        !TextUtils.isEmpty(chapterBeans.get(item.order).getShowTipByVipPay())) {
                    String[] ss = chapterBeans.get(item.order).getShowTipByVipPay().split("\\|");
                    if (ss.length > 1) {
                        if ("1".equals(ss[0])) {
                            // Falls back to the application context when the view has none.
                            if (getContext() != null) {
                                ToastUtils2.showShort(getContext(), "" + ss[1]);
                            } else {
                                ToastUtils2.showShort(App.instance, "" + ss[1]);
                            }
                        }
                    }
                    chapterBeans.get(item.order).setShowAutoPay(0);
                    chapterBeans.get(item.order).setShowTipByVipPay("");
                }
            }


        } catch (Exception e) {
            // A failure in any of these steps only prints the stack trace; the attach goes on.
            e.printStackTrace();
        }

    }

    /**
     * Binds book, chapter, page and chapter bean and reloads the settings. It does not invalidate,
     * so the new page appears only on the next draw.
     */
    public void setChapterData(NovelBean book, TxtChapter chapter, ReadItem pageContent, ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
        this.novelBean = book;
        this.chapter = chapter;
        this.pageContent = pageContent;
        if (chapter != null) {
            // languageCode is taken from the chapter title; onDraw justifies lines only when it
            // equals "zh_CN".
            this.languageCode = chapter.title;
        }
        this.layoutWidth = ReadPageConfig.getInstance().textAreaWidth;
        initFromSettings();
    }

    /**
     * Same as setChapterData but keeps the current chapterBean.
     */
    public void updateChapterData(NovelBean book, TxtChapter chapter, ReadItem currentContent) {
        this.novelBean = book;
        this.chapter = chapter;
        this.pageContent = currentContent;
        if (chapter != null) {
            this.languageCode = chapter.title;
        }
        this.layoutWidth = ReadPageConfig.getInstance().textAreaWidth;
        initFromSettings();
    }

    /**
     * Called from onAttachedToWindow, so each attach registers the three observers again with this
     * view as owner.
     */
    public void registerEvents() {
        EventChannel.with("Clear_High_Light").observe(this, this::onClearHighlight);
        // The Integer payload is the paragraph id handed to highlightParagraph.
        EventChannel.withType("Go_High_Light_Event", Integer.class).observe(this, this::highlightParagraph);
        EventChannel.with("Invalid_System_UI").observe(this, this::onSystemUiInvalid);
    }

    /**
     * Uses clearSelectionState, which ignores highlightPending and skips the callback, so it also
     * removes a selection made by long press.
     */
    private void onClearHighlight(Object v) {
        clearSelectionState();
    }

    /**
     * Only in horizontal reading mode, and only once drawHeaderFooter has set systemUiRect,
     * repaints the bottom 50 dp strip of the view.
     */
    private void onSystemUiInvalid(Object v) {
        if (ReadUtils.isHorizontal() && systemUiRect != null) {
            invalidate(new Rect(0, viewHeight - ScreenUtils.dip2px(App.instance, 50), viewWidth, viewHeight));
        }
    }

    /**
     * Replaces selectedLines with the lines of the given paragraph and highlights them. Returns
     * with nothing drawn if the page has no such lines.
     */
    public final void highlightParagraph(Integer paragraphId) {
        // Nothing happens until a chapter is bound.
        if (chapter == null) {
            return;
        }
        // 收集当前页面中目标段落的行
        List<TxtLine> lines = pageContent.notes;
        // Invalidating before the clear repaints the areas of the previous highlight, whose
        // rectangles are lost once selectedLines is emptied.
        invalidateSelectedRects();
        selectedLines.clear();
        for (TxtLine line : lines) {
            // The page's own TxtLine objects are added whole, so the highlight covers full lines
            // and uses the positions from the last draw.
            if (line.getParagraphId() == paragraphId.intValue()) {
                selectedLines.add(line);
            }
        }
        if (CollectionUtils2.isEmpty(selectedLines)) {
            return;
        }
        // highlightPending stays set until the next ACTION_DOWN. Since selectStartChar stays null,
        // a later tap still turns pages without clearing the highlight, while a drag clears it.
        showSelection = true;
        highlightPending = true;
        invalidateSelectedRects();
    }

    /**
     * Each attach may show the paid-chapter toast for the bound page, raises the lifecycle to
     * CREATED and registers the event observers.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        showVipTip(pageContent);
        // Set before registerEvents so the observers are added to an owner that is already
        // created.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        registerEvents();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED ends the lifecycle that the event observers were bound to.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Becoming visible drives the lifecycle up through STARTED to RESUMED; becoming gone or
        // invisible drives it back down with ON_PAUSE then ON_STOP, the reverse order.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else if (visibility == View.GONE || visibility == View.INVISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Draws the background with header and footer, then, for type 0 items, the title lines centred
     * and the body lines plain or justified, placing each character's box and giving it a running
     * index, and last the selection overlay.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Hit regions are rebuilt on every pass, so only comment icons drawn in this pass can be
        // tapped.
        pageRegions.clear();
        iconRects.clear();
        iconIds.clear();
        iconPositions.clear();
        // With no page, book or chapter, or no wrap width, nothing is drawn at all, not even the
        // background.
        if (pageContent == null ||
                this.novelBean == null
                || chapter == null
                || layoutWidth <= 0
        ) return;

        drawBackground(canvas);
        // Non-text items get only the background, header and footer.
        if (pageContent.itemType != 0) {
            return;
        }
        // Subtracting fontMetrics.top, which is negative, puts the top of the first line at
        // topMargin, plus the offset from StatusBarUtil.getStatusBarHeight(getContext()).
        float titleY = topMargin - textPaint.getFontMetrics().top + StatusBarUtil.getStatusBarHeight(getContext());

        Paint.FontMetrics metrics = contentPaint.getFontMetrics();
        Paint.FontMetrics textFontMetrics = textPaint.getFontMetrics();
        // Step between body lines: contentStartX plus the body text size, so 12 plus 48 gives 60
        // px.
        float bodyHeight = contentStartX + textPaint.getTextSize();
        // Step after a body line that ends a paragraph.
        float bodyParagraphGap = paragraphGap + textPaint.getTextSize();
        // Step between title lines; bodyParagraphHeight below is the step after the last one.
        float titleHeight = lineGap + contentPaint.getTextSize();
        float bodyParagraphHeight = endSpacing + textPaint.getTextSize();
        // Running 1-based index across title and body characters in drawing order; getSelectData
        // compares these indices to find the selected range.
        int costCharIndex = 0;
        int i;
        // The first flags text parts are title lines, each centred and drawn with contentPaint.
        for (i = 0; i < pageContent.flags; i++) {
            String text = (String) pageContent.textParts.get(i);
            int textLength = text.length();
            contentPaint.setColor(textColor);
            if (i == 0) {
                // Only the first title line is pushed down by firstLineIndent.
                titleY += firstLineIndent;
            }
            float textWidth = contentPaint.measureText(text);
            // Centred within contentWidth: a 400 px line in a 1080 px width starts at x 340.
            int xPositionStart = (int) (contentWidth - textWidth) / 2;
            canvas.drawText(text, xPositionStart, titleY, contentPaint);
            float yPositionEnd = contentPaint.getFontMetrics().descent + titleY;
            float textHigh = Math.abs(metrics.ascent) + Math.abs(metrics.descent);
            float xPositionStartMovePointer = xPositionStart;
            List notes = pageContent.notes;
            // Character boxes follow each TxtChar's stored width from the centred start x; the
            // top-left corner sits on the baseline, while the top-right lies ascent plus descent
            // above the bottom edge.
            if (notes != null) {
                for (TxtChar item : ((TxtLine) notes.get(i)).getCharsData()) {
                    float xPositionEnd = xPositionStartMovePointer + item.getCharWidth();
                    final Point topLeftPosition = new Point();
                    item.setTopLeftPosition(topLeftPosition);
                    topLeftPosition.x = (int) xPositionStartMovePointer;
                    topLeftPosition.y = (int) titleY;
                    final Point bottomLeftPosition = new Point();
                    item.setBottomLeftPosition(bottomLeftPosition);
                    bottomLeftPosition.x = topLeftPosition.x;
                    bottomLeftPosition.y = (int) yPositionEnd;
                    final Point topRightPosition = new Point();
                    item.setTopRightPosition(topRightPosition);
                    topRightPosition.x = (int) (xPositionEnd);
                    topRightPosition.y = (int) (yPositionEnd - textHigh);
                    final Point bottomRightPosition = new Point();
                    item.setBottomRightPosition(bottomRightPosition);
                    bottomRightPosition.x = topRightPosition.x;
                    bottomRightPosition.y = bottomLeftPosition.y;
                    costCharIndex += 1;
                    item.setIndex(costCharIndex);
                    item.setRect(new Rect(topLeftPosition.x, topRightPosition.x, bottomLeftPosition.x, bottomRightPosition.y));
                    xPositionStartMovePointer = xPositionEnd;
                }
            }
            // After the last title line the body starts endSpacing plus the body text size lower;
            // between title lines the step is lineGap plus the title text size.
            if (i == pageContent.flags - 1) {
                titleY += bodyParagraphHeight;
            } else {
                titleY += titleHeight;
            }
        }
        // 内容开始
        int lineCount = pageContent.textParts.size();
        SelectMode selectMode = SelectMode.Normal;
        for (i = pageContent.flags; i < lineCount; i++) {
            String text = (String) pageContent.textParts.get(i);
            //评论
            int count = (Integer) pageContent.counts.get(i);
            int commentLineIndex = (Integer) pageContent.extraItems.get(i);
            if (i < pageContent.notes.size() && pageContent.notes.get(i) != null) {
                selectMode = ((TxtLine) pageContent.notes.get(i)).getSelectionMode();
            }
            int textLength = text.length();
            textPaint.setColor(textColor);
            lineOffset = 0;
            // A StaticLayout at layoutWidth gives the width of the first wrapped line of this
            // text, which drawJustifiedLine uses to spread the remaining space.
            StaticLayout measuredLayout = new StaticLayout(text, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false);
            int lineStart = measuredLayout.getLineStart(0);
            int lineEnd = measuredLayout.getLineEnd(0);
            float lineWidth = Layout.getDesiredWidth(text, lineStart, lineEnd, textPaint);
            // When ReadChapterManager.isNotEndOfLine(text) holds, the line is drawn justified for
            // "zh_CN" and plain otherwise, with no comment icon; in the other case it is drawn
            // plain and may get a comment icon.
            if (ReadChapterManager.isNotEndOfLine(text)) {
                if (!TextUtils.isEmpty(languageCode) && "zh_CN".equals(languageCode)) {
                    drawJustifiedLine(canvas, text, lineWidth, textPaint, titleY, i, pageContent.notes);
                } else {
                    drawLine(canvas, text, lineWidth, textPaint, titleY, i, pageContent.notes);
                }
            } else {
                drawLine(canvas, text, lineWidth, textPaint, titleY, i, pageContent.notes);
                //这里画评论
                if (count <= 0) {
                    // With no comments, or with comments switched off in the chapter bean, the
                    // region recorded earlier in this pass for the same comment line index is
                    // removed and no icon is drawn. The loop breaks right after the remove, which
                    // keeps the for-each iterator from failing.
                    for (PageRegion pageRegion : pageRegions) {
                        if (pageRegion.getPageIndex() == commentLineIndex) {
                            pageRegions.remove(pageRegion);
                            break;
                        }
                    }
                } else if (chapterBean != null) {
                    if (chapterBean.commentSwitch != 1) {//评论未开启
                        for (PageRegion pageRegion : pageRegions) {
                            if (pageRegion.getPageIndex() == commentLineIndex) {
                                pageRegions.remove(pageRegion);
                                break;
                            }
                        }
                    } else {
                        drawCommentIcon(canvas, titleY, bodyHeight, text, count, commentLineIndex);
                    }
                } else {
                    // Without a chapter bean the icon is drawn whenever the count is positive.
                    drawCommentIcon(canvas, titleY, bodyHeight, text, count, commentLineIndex);
                }
            }
            // Boxes start at the left padding, or after the indent width for a paragraph start,
            // matching where drawLine and drawJustifiedLine placed the glyphs.
            float xPositionStart = paddingLeft;
            float xPositionStartMovePointer = xPositionStart;
            if (ReadChapterManager.isParagraphStart(text)) {
                xPositionStart += Layout.getDesiredWidth(indentText, textPaint);
                xPositionStartMovePointer = xPositionStart;
            }
            // The line's bottom is the baseline plus descent, minus lineOffset, and its top is
            // that value minus ascent plus descent: baseline 200, ascent -40 and descent 10 give a
            // box from 160 to 210.
            float yPositionEnd = titleY - lineOffset + textPaint.getFontMetrics().descent;
            float textHigh = Math.abs(textFontMetrics.ascent) + Math.abs(textFontMetrics.descent);
            List notes = pageContent.notes;
            if (notes != null) {
                // Runs after the line was drawn, because drawing sets each character's width,
                // which these boxes use.
                for (TxtChar item : ((TxtLine) notes.get(i)).getCharsData()) {
                    float xPositionEnd = xPositionStartMovePointer + item.getCharWidth();
                    final Point topLeftPosition = new Point();
                    item.setTopLeftPosition(topLeftPosition);
                    topLeftPosition.x = (int) xPositionStartMovePointer;
                    topLeftPosition.y = (int) (yPositionEnd - textHigh);
                    final Point bottomLeftPosition = new Point();
                    item.setBottomLeftPosition(bottomLeftPosition);
                    bottomLeftPosition.x = topLeftPosition.x;
                    bottomLeftPosition.y = (int) yPositionEnd;
                    final Point topRightPosition = new Point();
                    item.setTopRightPosition(topRightPosition);
                    topRightPosition.x = (int) (xPositionEnd);
                    topRightPosition.y = topLeftPosition.y;
                    final Point bottomRightPosition = new Point();
                    item.setBottomRightPosition(bottomRightPosition);
                    bottomRightPosition.x = topRightPosition.x;
                    bottomRightPosition.y = bottomLeftPosition.y;
                    xPositionStartMovePointer = xPositionEnd;
                    costCharIndex += 1;
                    item.setIndex(costCharIndex);
                }
            }

            // A line ending in a newline closes a paragraph and takes the paragraph step.
            if (text.endsWith("\n")) {
                titleY += bodyParagraphGap;
            } else {
                titleY += bodyHeight;
            }
        }

        // 绘制选中的文本覆盖层
        if (showSelection) {
            // Drawn last so the overlay covers the glyphs.
            drawOverlay(canvas);
        }
    }

    public final void drawOverlay(Canvas canvas) {
        drawSelectionLayer(canvas);
    }

    // 绘制高亮的选中区域
    public final void drawSelectionLayer(Canvas canvas) {
        drawSelection(canvas);
    }

    /**
     * Draws the start handle, then for each non-empty selected line a rectangle in selectPaint
     * from its first character's top-left to its last character's bottom-right, then the end
     * handle.
     */
    public final void drawSelection(Canvas canvas) {
        drawStartIcon(canvas);
        for (TxtLine item : selectedLines) {
            if (item.getCharsData() == null || item.getCharsData().size() <= 0) {
                continue;
            }

            TxtChar firstChar = item.getCharsData().get(0);
            TxtChar lastChar = item.getCharsData().get(item.getCharsData().size() - 1);

            RectF selectionRect = new RectF(
                    firstChar.getTopLeftPosition().x,
                    firstChar.getTopLeftPosition().y,
                    lastChar.getTopRightPosition().x,
                    lastChar.getBottomRightPosition().y
            );

            canvas.drawRect(selectionRect, selectPaint);
        }
        drawEndIcon(canvas);
    }

    // 绘制终点图标
    public final void drawEndIcon(Canvas canvas) {
        // Picks the last non-empty selected line; if there is none, index 0 is used and the method
        // returns when that line is empty too.
        int currentLine = 0;
        // 取最后一条有文本的行
        for (int i = selectedLines.size() - 1; i >= 0; i--) {
            if (selectedLines.get(i).getCharsData() == null || selectedLines.get(i).getCharsData().size() <= 0) {
                continue;
            }
            currentLine = i;
            break;
        }
        if (selectedLines.get(currentLine).getCharsData() == null || selectedLines.get(currentLine).getCharsData().isEmpty()) {
            return;
        }
        TxtChar lastChar = selectedLines.get(currentLine).getCharsData().get(selectedLines.get(currentLine).getCharsData().size() - 1);
        Bitmap endIcon = loadIconBitmap(getContext(), endIconRes);
        // The handle is shifted left by three fifths of its width from the last character's right
        // edge, with its top on that character's top-right y; bitmapWidth is current because
        // loadIconBitmap just set it.
        int endX = lastChar.getBottomRightPosition().x - bitmapWidth * 3 / 5;
        int endY = (selectedLines.get(currentLine).getCharsData()).get(selectedLines.get(currentLine)
                .getCharsData().size() - 1).getBottomRightPosition().y;
        int startY = (selectedLines.get(currentLine).getCharsData()).get(0).getTopLeftPosition().y;
        canvas.drawBitmap(endIcon, endX, lastChar.getTopRightPosition().y, bitmapPaint);
    }

    // 绘制起点图标
    public final int drawStartIcon(Canvas canvas) {
        // Same search from the front; the returned index is the line the start handle was drawn
        // on.
        int currentLine = 0;
        // 取第一条有文本的行
        for (int i = 0; i < selectedLines.size(); i++) {
            if (selectedLines.get(i).getCharsData() == null || selectedLines.get(i).getCharsData().size() <= 0) {
                continue;
            }
            currentLine = i;
            break;
        }
        if (selectedLines.get(currentLine).getCharsData() == null || selectedLines.get(currentLine).getCharsData().isEmpty()) {
            return currentLine;
        }
        TxtChar firstChar = selectedLines.get(currentLine).getCharsData().get(0);
        Bitmap startIcon = loadIconBitmap(getContext(), startIconRes);
        // The handle sits 7 dp left of the first character, with its bottom on that character's
        // bottom edge.
        float startX = firstChar.getTopLeftPosition().x - ScreenUtils.dip2px(App.instance, 7);
        int endTopY = (selectedLines.get(currentLine).getCharsData()).get(selectedLines.get(currentLine)
                .getCharsData().size() - 1).getBottomRightPosition().y;
        int startBottomY = (selectedLines.get(currentLine).getCharsData()).get(0).getTopLeftPosition().y;
        canvas.drawBitmap(startIcon, startX, firstChar.getBottomRightPosition().y - bitmapHeight, bitmapPaint);
        return currentLine;
    }

    /**
     * Draws a scaled comment icon just after the line's text with the count centred on it. It
     * records a tap area twice the icon's size starting where the text ends, in pageRegions and
     * the three parallel lists. For a 30 x 24 icon, text ending at x 500 and a raised baseline of
     * 300, the area runs from 500,284 to 560,332.
     */
    public final float drawCommentIcon(Canvas canvas, float titleY, float bodyHeight, String text, int count, int commentLineIndex) {
        int fixedPosition = (int) (paddingLeft + Layout.getDesiredWidth(text + " ", textPaint));
        //画图标
        titleY -= ScreenUtils.dip2px(App.instance, 5);
        // The baseline was raised 5 dp just above, and the icon, tap area and count are all placed
        // from that value. This call must come before any use of bitmapWidth and bitmapHeight
        // below, since it sets them.
        Bitmap bitmap = createScaledIcon(getContext(), ReadPageConfig.getInstance().tagIconRes, fixedPosition);
        // The icon starts after the text plus one space and 1 dp more.
        float textStartX = paddingLeft + Layout.getDesiredWidth(text + " ", textPaint) + ScreenUtils.dip2px(App.instance, 1);

        // 扩大的点击区域
        Rect expandedRect = new Rect(
                (int) (paddingLeft + Layout.getDesiredWidth(text, textPaint)), // left
                (int) (titleY - bitmapHeight * 2 / 3), // top
                (int) (paddingLeft + Layout.getDesiredWidth(text, textPaint) + bitmapWidth * 2), // right
                (int) (titleY - bitmapHeight * 2 / 3 + bitmapHeight * 2) // bottom
        );

        ReadPageInsets position = new ReadPageInsets(
                (int) (paddingLeft + Layout.getDesiredWidth(text, textPaint) + bitmapWidth / 2),  // x
                (int) (titleY - bitmapHeight * 2 / 3 + bitmapHeight), // y
                commentLineIndex
        );
        iconPositions.add(position);
        iconRects.add(expandedRect);
        iconIds.add(commentLineIndex);

        PageRegion pageRegion = new PageRegion(commentLineIndex, expandedRect);
        pageRegions.add(pageRegion);

        // 绘制评论图标
        canvas.drawBitmap(bitmap, textStartX, titleY - bitmapHeight * 2 / 3, iconPaint);

        // 绘制评论数量
        String textNumber = NumberUtil.formatCapped(count);
        // (bitmapWidth - count width) * 2 / 4 centres the count over the icon.
        float textX = textStartX + (bitmapWidth - Layout.getDesiredWidth(textNumber, iconPaint)) * 2 / 4;
        canvas.drawText(textNumber, textX, ScreenUtils.dip2px(App.instance, 1) + titleY, iconPaint);

        return titleY;
    }

    /**
     * Fills the page with the configured colour, then draws header and footer; synchronized on
     * this view.
     */
    public final synchronized void drawBackground(Canvas canvas) {
        canvas.drawColor(ReadPageConfig.getInstance().lightColor);
        drawHeaderFooter(canvas);
    }

    /**
     * Draws the page text as a header and a page counter only when the book reports chapters. It
     * always draws a box showing ReadPageConfig.pageFooterHeight and the current time, and records
     * systemUiRect.
     */
    public final void drawHeaderFooter(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        int padding = ScreenUtils.dip2px(App.instance, 10);

        if (novelBean.getChapterTotalNum() > 0) {
            // The header is drawn only when the book reports chapters. Like the body, it is offset
            // by StatusBarUtil.getStatusBarHeight(getContext()).
            float startYPix = padding - infoPaint.getFontMetrics().top + StatusBarUtil.getStatusBarHeight(getContext());
            String theText = pageContent.text;
            if (!TextUtils.isEmpty(theText)) {
                String temp = theText;
                int pageRight = contentWidth;
                float v = infoPaint.measureText("0");
                // The width left for the header is contentWidth minus both paddings and one digit;
                // longer text is cut with an ellipsis at the end.
                String s = TextUtils.ellipsize(temp, infoPaint, pageRight - paddingLeft - rightMargin - v,
                        TextUtils.TruncateAt.END).toString();
                canvas.drawText(s, paddingLeft, startYPix, infoPaint);

            }

            // 绘制底部页信息
            float startYPixEnd = viewBottom - infoPaint.getFontMetrics().bottom - padding;
            // sortIndex is zero-based, so the first of 12 pages reads "1/12".
            canvas.drawText((pageContent.sortIndex + 1) + "/" + chapter.countTextItems(), paddingLeft, startYPixEnd, infoPaint);
            infoPaint.measureText("0");


        }

        // The box is right-aligned at contentWidth - rightMargin: first a filled nub 2 dp wide at
        // the right, then an outlined body as wide as "xxx" just left of it.
        int battery_right = contentWidth - rightMargin;

        int battery_bottom = viewBottom - padding;

        int baterryStr_width = (int) infoPaint.measureText("xxx");
        int baterryStr_height = (int) infoPaint.getTextSize();
        int battery_height = ScreenUtils.dip2px(App.instance, 6);

        int rectLeft = battery_right - ScreenUtils.dip2px(App.instance, 2);
        int rectTop = battery_bottom - (baterryStr_height + battery_height) / 2;
        int rectRight = battery_right;
        int rectBottom = rectTop + battery_height - ScreenUtils.dip2px(App.instance, 2);
        Rect rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
        batteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, batteryPaint);


        int battery_width_rect = baterryStr_width;
        rectLeft = battery_right - ScreenUtils.dip2px(App.instance, 2) - battery_width_rect;
        rectRight = battery_right - ScreenUtils.dip2px(App.instance, 2);
        rectBottom = battery_bottom - ScreenUtils.dip2px(App.instance, 2);
        rectTop = battery_bottom - baterryStr_height;
        rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
        batteryPaint.setStyle(Paint.Style.STROKE);
        batteryPaint.setStrokeWidth(1);
        canvas.drawRect(rect, batteryPaint);

        batteryPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fontMetrics = batteryPaint.getFontMetrics();
        // The value drawn inside the box is pageFooterHeight from the config.
        String scale_ = ReadPageConfig.getInstance().pageFooterHeight + "";

        // Centred horizontally in the box and vertically by subtracting half of top plus bottom of
        // the font metrics from the box's middle line, then lifted by 1 dp.
        canvas.drawText(scale_, rectLeft
                        + (battery_width_rect - batteryPaint.measureText(scale_)) / 2f
                        - ScreenUtils.dip2px(App.instance, 1) / 2f
                , battery_bottom - baterryStr_height / 2f - fontMetrics.top / 2f - fontMetrics.bottom / 2f - ScreenUtils.dip2px(App.instance, 1),
                batteryPaint);

        // 绘制当前时间
        float timeHeight = viewBottom - infoPaint.getFontMetrics().bottom - padding;
        // The time uses the same baseline as the page counter and is centred across contentWidth.
        String timeStr = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm");
        canvas.drawText(timeStr, (contentWidth - infoPaint.measureText(timeStr)) / 2, timeHeight, infoPaint);
        // Rebuilt on every draw from the current view size; onSystemUiInvalid needs it to be set.
        systemUiRect = new Rect(0, viewHeight - ScreenUtils.dip2px(App.instance, 50), viewWidth, viewHeight);
    }


    /**
     * Draws one body line glyph by glyph from the left padding with no added spacing, drawing the
     * indent first for a paragraph start. It writes each glyph's measured width into its TxtChar
     * for onDraw to place boxes from. The glyphs come from the line's TxtChar list; text only
     * decides the indent and the index checks.
     */
    public final void drawLine(Canvas canvas, String text, float lineWidth, TextPaint textPaint, float startY, int currentLine, List notParagraph) {
        float startX = paddingLeft;
        SelectMode selectMode = SelectMode.Normal;
        TxtLine lineTemp = null;
        // A line index outside notParagraph leaves lineTemp null and the mode Normal.
        if (notParagraph != null && currentLine < notParagraph.size() && currentLine > -1) {
            selectMode = ((TxtLine) notParagraph.get(currentLine)).getSelectionMode();
            lineTemp = (TxtLine) notParagraph.get(currentLine);
        }
        boolean isParagraphStart = ReadChapterManager.isParagraphStart(text);
        if (isParagraphStart) {
            canvas.drawText(this.indentText, startX, startY, getDefaultPaint(selectMode));
            startX += Layout.getDesiredWidth(indentText, textPaint);
            // Drops the indent characters, whose count ReadSettingUtil.intent() gives, so
            // textLength counts only what follows.
            text = text.substring(ReadSettingUtil.INSTANCE.intent());
        }

        int textLength = text.length();
        if (notParagraph != null) {
            lineTemp.setParagraphIndex(((TxtLine) notParagraph.get(currentLine)).getParagraphIndex());
            lineTemp.setParagraphId(((TxtLine) notParagraph.get(currentLine)).getParagraphId());
            float totalWidth = 0;
            if (lineTemp.getCharsData() != null && lineTemp.getCharsData().size() > 0) {
                for (int i = 0; i < lineTemp.getCharsData().size(); i++) {
                    String str_char = String.valueOf(lineTemp.getCharsData().get(i).getChardata());
                    float lineWidth2 = Layout.getDesiredWidth(str_char, textPaint);
                    // Each glyph's paint comes from its char type, which changes the shared
                    // textPaint typeface.
                    canvas.drawText(str_char, startX, startY, getPaintForType(selectMode, lineTemp.getCharsData().get(i).getCharType()));

                    if (i == 0) {
                        lineTemp.getCharsData().get(i).setCharWidth(lineWidth2 + totalWidth);
                    }
                    if (i == textLength - 1) {
                        lineTemp.getCharsData().get(i).setCharWidth(lineWidth2 + totalWidth);
                    }
                    // This last assignment wins, so every width is the measured glyph width;
                    // totalWidth stays 0.
                    lineTemp.getCharsData().get(i).setCharWidth(lineWidth2 + totalWidth);
                    startX += lineWidth2 + totalWidth;
                }
            }
            // Puts the same TxtLine back at its index.
            notParagraph.set(currentLine, lineTemp);
        }
    }

    /**
     * Works like drawLine but adds an equal gap after each glyph so the line fills the content
     * width. It stores glyph width plus gap as the character width, so tap boxes include the
     * spacing.
     */
    public final void drawJustifiedLine(Canvas canvas, String text, float lineWidth, TextPaint textPaint, float startY, int currentLine, List notParagraph) {
        float contentStartX = paddingLeft;
        SelectMode selectMode = SelectMode.Normal;
        TxtLine lineTemp = null;
        if (notParagraph != null && currentLine < notParagraph.size() && currentLine > -1) {
            selectMode = ((TxtLine) notParagraph.get(currentLine)).getSelectionMode();
            lineTemp = (TxtLine) notParagraph.get(currentLine);
        }
        boolean isParagraphStart = ReadChapterManager.isParagraphStart(text);
        if (isParagraphStart) {
            canvas.drawText(this.indentText, contentStartX, startY, getDefaultPaint(selectMode));
            contentStartX += Layout.getDesiredWidth(indentText, textPaint);
            int intentSize = ReadSettingUtil.INSTANCE.intent();
            text = text.substring(intentSize);
        }
        int textLength = text.length();
        if (notParagraph != null) {
            lineTemp.setParagraphIndex(((TxtLine) notParagraph.get(currentLine)).getParagraphIndex());
            lineTemp.setParagraphId(((TxtLine) notParagraph.get(currentLine)).getParagraphId());
            // Spare width shared over the gaps between glyphs: with contentWidth 1000, paddings 40
            // and 40, a measured line of 880 and 21 characters, each glyph gets 40 / 20 = 2 px
            // extra.
            float advancePerChar = (contentWidth - (paddingLeft + rightMargin) - lineWidth) / (textLength - 1);

            if (lineTemp.getCharsData() != null && lineTemp.getCharsData().size() > 0) {
                for (int i = 0; i < lineTemp.getCharsData().size(); i++) {
                    String str_char = String.valueOf(lineTemp.getCharsData().get(i).getChardata());
                    float lineWidth2 = Layout.getDesiredWidth(str_char, textPaint);
                    canvas.drawText(str_char, contentStartX, startY, getPaintForType(selectMode, lineTemp.getCharsData().get(i).getCharType()));
                    if (i == 0) {
                        lineTemp.getCharsData().get(i).setCharWidth(lineWidth2 + advancePerChar / 2);
                    }
                    if (i == textLength - 1) {
                        lineTemp.getCharsData().get(i).setCharWidth(lineWidth2 + advancePerChar / 2);
                    }
                    lineTemp.getCharsData().get(i).setCharWidth(lineWidth2 + advancePerChar);
                    contentStartX += lineWidth2 + advancePerChar;
                }
            }
            notParagraph.set(currentLine, lineTemp);
        }

    }

    // Touch 事件回调
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pages of other item types take every event without doing anything.
        if (pageContent != null && pageContent.itemType != 0) {
            return true;
        }
        // Once callback.onTouch has refused the last ACTION_DOWN, the rest of the gesture is
        // swallowed until the next down.
        if (!touchAllowed && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }

        int x = (int) event.getX();
        float rawX = event.getRawX();
        int y = (int) event.getY();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                // A press that starts on a comment icon never starts a long press.
                boolean ac = hitTestIcon(x, y);
                if (!ac) {
                    postDelayed(longPressRunnable, 500);
                }

                // A new gesture drops the protection left by the previous long press or highlight.
                highlightPending = false;
                if (callback != null) {
                    // The callback may veto the gesture; a veto also cancels the pending long
                    // press.
                    touchAllowed = callback.onTouch();
                    if (!touchAllowed) {
                        removeCallbacks(longPressRunnable);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement beyond the system touch slop in either axis marks a drag; once set,
                // moved stays true until the next down.
                final int slop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
                if (!moved) {
                    moved = Math.abs(downX - event.getX()) > slop ||
                            Math.abs(downY - event.getY()) > slop;
                }
                if (moved) {
                    highlightPending = false;
                    // A drag cancels the long press and removes the selection, since
                    // highlightPending was cleared on the down.
                    clearSelection();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // Zones are thirds of the width by integer division: in a 1080 px view,
                    // previous covers x 0 up to 360, centre 360 up to 720 and next 720 to 1080.
                    // RectF.contains excludes the right edge, so x 360 falls in the centre zone.
                    if (centerTapArea == null) {
                        centerTapArea = new RectF(viewWidth / 3, 0, viewWidth * 2 / 3, viewHeight);
                    }
                    if (prevTapArea == null) {
                        prevTapArea = new RectF(0, 0, viewWidth / 3, viewHeight);
                    }
                    if (nextTapArea == null) {
                        nextTapArea = new RectF(viewWidth * 2 / 3, 0, viewWidth, viewHeight);
                    }
                    removeCallbacks(longPressRunnable);
                    // The icon test uses the down point, so a tap counts when it started on an
                    // icon.
                    boolean isContain = hitTestIcon(downX, downY);
                    if (isContain && callback != null) {
                        callback.onIconClick(touchedIconIndex, this.pageContent.order);
                        return true;
                    }

                    // With an active selection a tap in any zone only clears it; without one, the
                    // tap goes to the callback as centre, previous page or next page.
                    if (centerTapArea.contains(x, y)) {
                        if (selectStartChar == null) {
                            if (callback != null) {
                                callback.center();
                            }
                        } else {
                            clearSelection();
                        }
                        return true;
                    } else if (prevTapArea != null && prevTapArea.contains(x, y)) {
                        if (selectStartChar == null) {
                            if (callback != null) {
                                callback.prePage();
                            }
                        } else {
                            clearSelection();
                        }
                        return true;
                    } else if (nextTapArea != null && nextTapArea.contains(x, y)) {
                        if (selectStartChar == null) {
                            if (callback != null) {
                                callback.nextPage();
                            }
                        } else {
                            clearSelection();
                        }
                        return true;
                    }


                } else {
                    clearSelection();
                }

                // The rest applies only with an active selection; one just made by long press,
                // marked by highlightPending, is kept.
                if (selectStartChar == null) {
                    break;
                } else {
                    if (highlightPending) {
                        return true;
                    }
                }

                // Reached without a drag only when the release lies outside all three zones; the
                // selection is then cleared.
                if (!moved && !highlightPending) {
                    removeCallbacks(longPressRunnable);
                    clearSelection();
                    return true;
                }
                break;


            // A cancelled gesture only drops the pending long press; the selection stays.
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Returns true for the first recorded region containing the point and stores its page index in
     * touchedIconIndex; the regions come from the last onDraw.
     */
    public final boolean hitTestIcon(int x, int y) {
        for (PageRegion region : pageRegions) {
            if (region == null || region.getPageRect() == null) {
                continue;
            }
            if (region.getPageRect().contains(x, y)) {
                touchedIconIndex = region.getPageIndex();
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing while highlightPending is set. Otherwise it cancels the long press, resets the
     * start character and path, notifies the callback, then invalidates the old line areas before
     * emptying selectedLines so they get repainted. selectEndChar is left as it is, and exceptions
     * thrown inside are caught and ignored.
     */
    public final void clearSelection() {
        try {
            if (null != selectionPath && !highlightPending) {
                highlightPending = false;
                removeCallbacks(longPressRunnable);
                selectStartChar = null;
                selectionPath.reset();
                callback.onTouchClearCursor();
                showSelection = false;
                invalidateSelectedRects();
                selectedLines.clear();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Receives touch vetoes, taps, icon clicks, long presses and clear notices.
     */
    public void setCallBack(final PageActionListener callback) {
        this.callback = callback;
    }

    /**
     * Unlike clearSelection, runs even while highlightPending is set, does not call the callback
     * and keeps selectedLines, whose areas it invalidates so the overlay disappears on the next
     * draw.
     */
    public final void clearSelectionState() {
        try {
            if (null != selectionPath) {
                removeCallbacks(longPressRunnable);
                selectStartChar = null;
                selectionPath.reset();

                showSelection = false;
                invalidateSelectedRects();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 按每个选中行的外接矩形逐行刷新
     */
    public final void invalidateSelectedRects() {
        if (selectedLines == null) {
            return;
        }
        for (TxtLine item : selectedLines) {
            if (item.getCharsData() == null || item.getCharsData().size() <= 0) {
                continue;
            }
            // Each area spans from the first character's top-left to the last character's
            // bottom-right as placed by the last onDraw.
            TxtChar left = item.getCharsData().get(0);
            TxtChar right = item.getCharsData().get(item.getCharsData().size() - 1);
            invalidate(new Rect(
                    left.getTopLeftPosition().x,
                    left.getTopLeftPosition().y,
                    right.getTopRightPosition().x,
                    right.getBottomRightPosition().y));
        }

    }

    /**
     * Stores the new size and, when the context is an Activity, reinitialises ReadPageConfig and
     * refreshes the wrap width; tap zones that were already built keep their old size.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            ReadPageConfig.getInstance().init(activity);
            this.layoutWidth = ReadPageConfig.getInstance().textAreaWidth;
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }
}
