/*
 * Renders one reading page of a chapter as a custom View. onDraw paints the background, centered
 * title lines and body lines, and writes each character's corner coordinates back into the page's
 * TxtChar objects so touch handling and highlighting can find text. A long press schedules
 * longPressRunnable, which finds the pressed paragraph and posts one High_Light_Event per page
 * holding it. Each view showing a matching page answers in onHighLightEvent by filling
 * selectedLines, which onDraw paints as rectangles with handles. bindPage must supply the page,
 * novel and chapter before anything is drawn.
 */
package com.jalvilia.page.read.view;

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

import com.jalvilia.util.StatusBarUtil;
import com.example.mvvm.tools.LogUtil;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.PageRegion;
import com.jalvilia.page.read.ReadItem;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.TxtChapter;
import com.jalvilia.page.read.TxtChar;
import com.jalvilia.page.read.TxtLine;
import com.jalvilia.page.read.ReadChapterManager;
import com.jalvilia.page.read.PageActionListener;
import com.jalvilia.page.read.ReadPageConfig;
import com.jalvilia.page.read.ReadPageInsets;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.NumberUtil;
import com.belsavan.ad.utils.ScreenUtils;

import eventbus.EventChannel;

import pelraDex.LayoutOptions;

import java.util.ArrayList;
import java.util.List;

public class VerticalBookView extends View implements LifecycleOwner {
    public static final String logTag = "VerticalBookView";
    /**
     * Center points of the comment icons drawn in the last frame, as ReadPageInsets;
     * drawCommentIcon appends to it and onDraw clears it at the start of every pass.
     */
    public List checkPoints = new ArrayList<>();
    public String language;
    /**
     * Selection boundaries: startChar is set by the long press, drawStartIcon, onHighLightEvent
     * and showSelectMenu, and the clear methods reset startChar but not the others; while
     * startChar is non-null the long-press runnable does nothing.
     */
    public TxtChar startChar = null;
    public TxtChar lastClickedChar = null;
    public TxtChar endChar = null;
    public TxtChar cursorChar = null;
    /**
     * Tap zones splitting the view into vertical thirds; they are built lazily on the first
     * ACTION_UP from viewWidth and viewHeight as known then, and are not rebuilt afterwards.
     */
    public RectF centerArea = null;
    public RectF leftArea = null;
    public RectF rightArea = null;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public Path selectionPath = new Path();
    /**
     * Hit areas of comment icons, rebuilt by drawCommentIcon on every draw; iconAreas is the list
     * findIconAt scans, while iconRects and iconIds hold the same rectangles and ids in parallel.
     */
    public List iconAreas = new ArrayList<>();
    public List iconRects = new ArrayList<>();
    public List iconIds = new ArrayList<>();
    public float baseOffsetY = 0;
    /**
     * Lines of currentPage belonging to the highlighted paragraph, filled by onHighLightEvent;
     * each line with characters is painted as one rectangle and also bounds the area
     * invalidateSelection repaints.
     */
    public List selectedLines = new ArrayList<>();
    public Paint selectionPaint = null;
    public List highlightLines = null;
    public Paint bitmapPaint = null;
    public PageActionListener listener;
    public TextPaint textPaint;
    public int paragraphSpacing;
    public int paddingLeft;
    public int rightPadding;
    public float topOffset;
    public float toptSpacing;
    public float paragraphTopSpacing;
    public float topSpacing;
    public TextPaint bodyPaint;
    public int textColor;
    public TextPaint iconPaint;
    public TextPaint pageNumberPaint;
    public Paint bgPaint;
    public ReadItem currentPage;
    /**
     * Coordinates of the last ACTION_DOWN in view space; the long-press runnable reads them after
     * the delay and treats a value of zero or less on either axis as no usable press.
     */
    public int downX = 0;
    public int downY = 0;
    /**
     * Raw screen Y minus local Y of the last touch, i.e. how far the view sits below the screen
     * top; the long press forwards it in each LayoutOptions it posts. Example: raw 180 and local
     * 100 give 80.
     */
    public int statusBarOffset = 0;
    public boolean isMoved = false;
    /**
     * True while a long-press highlight is being made or shown; clearSelection refuses to run
     * while it is set, and ACTION_DOWN and ACTION_MOVE reset it first.
     */
    public boolean isSelecting = false;
    /**
     * Result of listener.onTouch at the last ACTION_DOWN; when false, every later non-DOWN event
     * is consumed without processing until the next DOWN.
     */
    public boolean touchEnabled = true;
    public String indentText;
    public TxtChapter chapter;
    public NovelBean novel;
    public ChapterBean chapterBean;
    public boolean isLocked;
    /**
     * Label or summary of the page, chosen by updateChapterHint when the selection touches the
     * page's last or first character; empty otherwise.
     */
    public String chapterHint = "";
    /**
     * hasSelection makes onDraw paint the highlight; showHighlight and showEndIcon mark whether
     * this page holds the first or the last part of the highlighted paragraph and so gets the
     * start or end handle.
     */
    public boolean hasSelection = false;
    public boolean showHighlight = false;
    public boolean showEndIcon = false;
    /**
     * Runs 500 ms after an ACTION_DOWN that did not hit a comment icon, unless ACTION_UP,
     * ACTION_CANCEL or a clear removes it first.
     */
    public Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // A selection already exists, so a second long press does not replace it.
            if (startChar != null) return;
            if (currentPage == null) return;
            LogUtil.INSTANCE.e(logTag, currentPage.order + ":" + currentPage.sortIndex);
            if (downX <= 0 || downY <= 0) {
                return;
            }
            isSelecting = true;
            int longPressX = downX;
            int longPressY = downY;
            // Both lookups use the same press point; the character gives the initial start and
            // end, the line gives the paragraph id shared across pages.
            TxtChar centerChar = ReadChapterManager.getInstance().findCharAt(currentPage, longPressX, longPressY);
            TxtLine centerLine = ReadChapterManager.getInstance().findLineAt(currentPage, longPressX, longPressY);
            // Lines with paragraph id 0 are not selectable; isSelecting is dropped again so the
            // following ACTION_UP is handled as an ordinary tap.
            if (centerLine != null && centerLine.getParagraphId() == 0)
            {
                isSelecting = false;
                return;
            }

            if (centerChar == null || centerLine == null) {
                return;
            }
            // Broadcast first so any highlight on this or neighbouring page views is cleared
            // before the new events are posted.
            EventChannel.with("Clear_High_Light").post("");

            isSelecting = true;
            startChar = ReadChapterManager.getInstance().findPrevChar(currentPage, centerChar);
            endChar = ReadChapterManager.getInstance().findNextChar(currentPage, centerChar);
            updateChapterHint();
            // Collects each page of the chapter that has at least one line of the pressed
            // paragraph, in chapter order; the inner break keeps a page from being added twice.
            List items = new ArrayList();
            if (chapter.getItems() != null)
                for (ReadItem page : (List<ReadItem>) chapter.getItems()) {
                    if (page.notes != null)
                        for (int j = 0; j < page.notes.size(); j++) {
                            TxtLine line = (TxtLine) page.notes.get(j);
                            if (line.getParagraphId() == centerLine.getParagraphId()) {
                                items.add(page);
                                break;
                            }
                        }
                }
            // One event per collected page, carrying the paragraph id, the page's sortIndex and
            // order, whether it is first and last in the list, statusBarOffset, the page count,
            // and whether it is the pressed page. Example: a paragraph over pages A and B pressed
            // on B posts A as first, not last, not pressed, then B as last and pressed.
            for (int i = 0; i < items.size(); i++) {
                boolean isEnd = ((ReadItem) items.get(i)).order == currentPage.order && ((ReadItem) items.get(i)).sortIndex == currentPage.sortIndex;
                EventChannel.with("High_Light_Event").post( new LayoutOptions(centerLine.getParagraphId(), ((ReadItem) items.get(i)).sortIndex, ((ReadItem) items.get(i)).order, i == 0, i == items.size() - 1, statusBarOffset, items.size(), isEnd));
            }
        }
    };
    /**
     * Size of the most recently loaded icon bitmap; loadIconBitmap and loadScaledBitmap overwrite
     * both, so code that positions an icon reads them right after loading it.
     */
    public int iconWidth;
    public int iconHeight;
    public int contentWidth;
    public int firstLineOffset;
    public int titleSize;
    public int textWidth;
    /**
     * Backs getLifecycle; its state goes to CREATED on attach, to RESUMED or STOPPED with window
     * visibility, and to DESTROYED on detach, and the EventChannel observers are bound to it.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Page index of the comment region last hit by findIconAt; passed to listener.onIconClick on a
     * tap.
     */
    public int clickedIconId = -1;
    /**
     * Drawable resources for the start and end handles of a highlight.
     */
    public int startIconRes = R.drawable.icon_check_start;
    public int endIconRes = R.drawable.icon_check_end;
    public int normalTextColor;

    /**
     * Every constructor copies the shared style settings at once, so the paints and paddings are
     * set even before bindPage.
     */
    public VerticalBookView(Context context) {
        super(context);
        loadStyleConfig();
    }

    public VerticalBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadStyleConfig();
    }

    public VerticalBookView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadStyleConfig();
    }

    /**
     * Draws a body line justified: each character is drawn separately and the width left over
     * after measuring is spread between characters, so the line reaches the full content width.
     * Each character's advance is stored back in its TxtChar, and onDraw later sums these to place
     * the corner points.
     */
    private void drawChineseLine(Canvas canvas, String text, float textWidth, TextPaint paint, float yPosition, int lineIndex, List lines) {
        float xOffset = paddingLeft;
        BookView.SelectMode mode = BookView.SelectMode.Normal;
        TxtLine newLine = null;

        // 获取当前行的选择模式和数据
        if (lines != null && lineIndex < lines.size() && lineIndex > -1) {
            // Selection mode and the line object come from the page's notes list at the same index
            // as the text; when the index is out of range newLine stays null.
            mode = ((TxtLine) lines.get(lineIndex)).getSelectionMode();
            newLine = ((TxtLine) lines.get(lineIndex));
        }

        // 绘制段落缩进
        if (ReadChapterManager.isParagraphStart(text)) {
            // The indent is drawn as a single string in normal style, then cut off so the
            // per-character loop and lastIndex cover only the characters after it.
            canvas.drawText(indentText, xOffset, yPosition, getNormalPaint(mode));
            xOffset += Layout.getDesiredWidth(indentText, paint);
            text = text.substring(ReadSettingUtil.INSTANCE.intent());  // 去掉段落缩进部分
        }

        // Number of gaps between the remaining characters, used as the divisor for the spare
        // width.
        int lastIndex = text.length() - 1;

        if (lines != null) {
            // 获取段落ID等信息
            newLine.setParagraphIndex((((TxtLine) lines.get(lineIndex)).getParagraphIndex()));
            newLine.setParagraphId(((TxtLine) lines.get(lineIndex)).getParagraphId());

            // 计算当前行每个字符之间分摊的额外宽度（两端对齐）
            float charWidth = (this.textWidth - (paddingLeft + rightPadding) - textWidth) / lastIndex;
            // Spare width per gap = (content width - left and right padding - measured line width)
            // / gaps. Example: content width 1000, paddings 40 and 40, measured 880, 21 characters
            // after the indent: (1000 - 80 - 880) / 20 = 2 px per gap.
            if (newLine.getCharsData() != null && newLine.getCharsData().size() > 0) {
                for (int i = 0; i < newLine.getCharsData().size(); i++) {
                    String selectStr = String.valueOf(newLine.getCharsData().get(i).getChardata()); // 将字符转换为字符串
                    float textWidth1 = Layout.getDesiredWidth(selectStr, paint);
                    // The paint is chosen per character from its char type, so bold and italic
                    // runs inside a line render with their own typeface.
                    TextPaint paintToUse = getPaintForCharType(mode, newLine.getCharsData().get(i).getCharType());
                    canvas.drawText(selectStr, xOffset, yPosition, paintToUse);
                    if (i == 0) {
                        newLine.getCharsData().get(i).setCharWidth(charWidth / 2f + textWidth1);
                    }
                    if (i == lastIndex) {
                        newLine.getCharsData().get(i).setCharWidth(charWidth / 2f + textWidth1);
                    }
                    // Stored width is glyph advance plus the gap share, the same distance xOffset
                    // moves, so stored widths and drawn positions agree.
                    newLine.getCharsData().get(i).setCharWidth(textWidth1 + charWidth);
                    xOffset += textWidth1 + charWidth;
                }
            }

            // 保存绘制后的文本数据
            lines.set(lineIndex, newLine);
        }
    }

    /**
     * Highlight drawing goes through drawSelectionLayer to drawHighlightRects.
     */
    private void drawHighlightLayer(Canvas canvas) {
        drawSelectionLayer(canvas);
    }

    /**
     * Sets chapterHint to the page label when the end character equals the final character of the
     * last text part, or to the summary when the start character equals the first character of the
     * first text part and is not the ideographic space U+3000; the label test wins when both hold.
     * Characters are compared by value, not position. Example: last part ending in "." with
     * endChar '.' picks the label.
     */
    private void updateChapterHint() {
        chapterHint = "";
        if (currentPage.textParts != null && !currentPage.textParts.isEmpty()) {
            String lastLineText = currentPage.getTextPart(currentPage.textParts.size() - 1);
            String firstLineText = currentPage.getTextPart(0);
            if (endChar != null && !TextUtils.isEmpty(currentPage.getLabel()) && !TextUtils.isEmpty(lastLineText) && lastLineText.charAt(lastLineText.length() - 1) == endChar.getChardata()) {
                chapterHint = currentPage.label;
            } else if (startChar != null && !TextUtils.isEmpty(currentPage.getSummary()) && !TextUtils.isEmpty(firstLineText) && firstLineText.charAt(0) == startChar.getChardata() && startChar.getChardata() != '\u3000') {
                chapterHint = currentPage.summary;
            }
        }
    }

    /**
     * Handles Go_High_Light_Event: finds every page of the chapter containing the paragraph and
     * posts a High_Light_Event for each, as the long press does but with a zero vertical offset
     * and an extra false flag.
     */
    private void highlightParagraph(Integer paragraphId) {
        if (chapter == null) return;

        List items = new ArrayList();

        // 遍历章节页，查找包含 paragraphId 的页面
        if (chapter.getItems() != null) {
            for (ReadItem page : (List<ReadItem>) chapter.getItems()) {
                if (page.notes != null) {
                    for (TxtLine line : (List<TxtLine>) page.notes) {
                        if (line.getParagraphId() == paragraphId) {
                            items.add(page);
                            break;
                        }
                    }
                }
            }
        }

        // 为找到的每个页面更新高亮段落
        for (int i = 0; i < items.size(); i++) {
            // isEnd marks the page this view shows, so only that page's event carries the flag
            // that lets the menu open.
            boolean isEnd = ((ReadItem) items.get(i)).order == currentPage.order && ((ReadItem) items.get(i)).sortIndex == currentPage.sortIndex;
            EventChannel.with("High_Light_Event").post(new LayoutOptions(paragraphId, ((ReadItem) items.get(i)).sortIndex, ((ReadItem) items.get(i)).order, i == 0, i == items.size() - 1, 0, items.size(), isEnd, false));
        }
    }

    /**
     * Shows a one-time tip when the first page (sortIndex 0) of a normal item (itemType 0) is
     * attached. The chapter bean is looked up by the page's order in the shared chapter list and
     * must have fullContent "true", non-empty content and paragraphs, showAutoPay 1 and a tip
     * text. Any exception is printed and ignored.
     */
    private void checkVipAutoPay(ReadItem mCurrentPage) {
        if (mCurrentPage == null) return;
        try {
            if (mCurrentPage.itemType != 0) return;
            List<ChapterBean> allDatas = ReadChapterManager.getInstance().chapterBeans;
            if (CollectionUtils2.isEmpty(allDatas)) return;
            if (mCurrentPage.sortIndex == 0) {
                int showChapterIndex = mCurrentPage.order;
                if (showChapterIndex > -1 && showChapterIndex < allDatas.size() && allDatas.get(showChapterIndex) != null) {
                    if (!TextUtils.isEmpty(allDatas.get(showChapterIndex).getFullContent()) && allDatas.get(showChapterIndex).getFullContent().equals("true")) {
                        if (TextUtils.isEmpty(allDatas.get(showChapterIndex).getContent()))
                            return;
                        if (allDatas.get(showChapterIndex).getParagraphList().isEmpty()) {
                            return;
                        }
                        if (allDatas.get(showChapterIndex).getShowAutoPay() == 1
                                && !TextUtils.isEmpty(allDatas.get(showChapterIndex).getShowTipByVipPay())) {
                            // Tip text has the form flag|message: "1|Paid" toasts "Paid", while
                            // "0|Paid" or a text without a separator shows nothing.
                            String[] vipArray = allDatas.get(showChapterIndex).getShowTipByVipPay().split("\\|");
                            if (vipArray.length > 1) {
                                if ("1".equals(vipArray[0])) {
                                    if (null != getContext()) {
                                        ToastUtils2.showShort(getContext(), "" + vipArray[1]);
                                    } else {
                                        ToastUtils2.showShort(App.instance, "" + vipArray[1]);
                                    }
                                }
                            }
                            // Flag and tip are cleared after the check, whether or not a toast
                            // appeared, so the bean does not trigger again on later attaches.
                            allDatas.get(showChapterIndex).setShowAutoPay(0);
                            allDatas.get(showChapterIndex).setShowTipByVipPay("");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for the first region in iconAreas containing the point and records its page
     * index in clickedIconId; because iconAreas is rebuilt each draw, hits are tested against the
     * icons of the last frame.
     */
    private boolean findIconAt(int x, int y) {
        for (Object re : iconAreas) {
            PageRegion region = (PageRegion) re;
            if (region != null) {
                if (region.getPageRect() != null) {
                    if (region.getPageRect().contains(x, y)) {
                        clickedIconId = region.getPageIndex();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Draws the start handle at the first selected line that has characters and makes that line's
     * first character the startChar. Expects selectedLines to be non-empty; if no line has
     * characters, index stays 0 and the checks below return without drawing.
     */
    private int drawStartIcon(Canvas canvas) {
        // 先找到起点文本的位置
        int index = 0;
        for (int i = 0; i < selectedLines.size(); i++) {
            TxtLine line = (TxtLine) selectedLines.get(i);
            if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                index = i;
                break;
            }
        }
        if (((TxtLine) selectedLines.get(index)).getCharsData() == null) return index;

        if (selectedLines.get(index) == null || ((TxtLine) selectedLines.get(index)).getCharsData().isEmpty()) {
            return index;
        }
        // 获取第一个文本行的起点坐标
        TxtLine firstChar = (TxtLine) selectedLines.get(index);
        TxtChar character = firstChar.getCharsData().get(0);
        startChar = character;
        // Loading comes first because it sets iconHeight, which the vertical position below
        // depends on.
        Bitmap iconBitmap = loadIconBitmap(getContext(), startIconRes);

        // 绘制起点Icon
        float iconX = character.getTopLeftPosition().x - ScreenUtils.dip2px(App.instance, 7.0F);
        int bottom = ((TxtLine) selectedLines.get(index)).getCharsData().get(((TxtLine) selectedLines.get(index)).getCharsData().size() - 1).getBottomRightPosition().y;
        int top = ((TxtLine) selectedLines.get(index)).getCharsData().get(0).getTopLeftPosition().y;

        // Handle sits 7 dp left of the character with its bottom edge on the character's bottom.
        // Example: character bottom 512 and a 36 px icon give a top of 476.
        float iconY = character.getBottomRightPosition().y - iconHeight;
        canvas.drawBitmap(iconBitmap, iconX, iconY, bitmapPaint);
        return index;
    }

    private void drawChapterHeader(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        ScreenUtils.dip2px(App.instance, 10.0F);
        if (novel.getChapterTotalNum() > 0) {
            float fontTop = pageNumberPaint.getFontMetrics().top;
            StatusBarUtil.getStatusBarHeight(getContext());
            pageNumberPaint.measureText("0");
        }
    }

    /**
     * Mirror of drawStartIcon for the last selected line with characters: its last character
     * becomes endChar and the end handle hangs from that character's top.
     */
    private void drawEndIcon(Canvas canvas) {
        if (selectedLines.isEmpty()) {
            return;
        }
        int index = 0;
        for (int i = selectedLines.size() - 1; i >= 0; i--) {
            TxtLine line = (TxtLine) selectedLines.get(i);
            if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                index = i;
                break;
            }
        }
        if (((TxtLine) selectedLines.get(index)).getCharsData() == null) return;
        if (selectedLines.get(index) == null || ((TxtLine) selectedLines.get(index)).getCharsData().isEmpty()) {
            return;
        }
        // 获取最后一个文本行的终点坐标
        TxtLine lastChar = (TxtLine) selectedLines.get(index);
        TxtChar character = lastChar.getCharsData().get(lastChar.getCharsData().size() - 1);
        endChar = character;

        // Loading sets iconWidth, which the horizontal offset uses; the handle is shifted left by
        // three fifths of its width, e.g. 15 px for a 25 px icon with integer division.
        Bitmap iconBitmap = loadIconBitmap(getContext(), endIconRes);
        // 绘制终点Icon
        float iconX = character.getBottomRightPosition().x - (iconWidth * 3 / 5);
        int bottom = ((TxtLine) selectedLines.get(index)).getCharsData().get(((TxtLine) selectedLines.get(index)).getCharsData().size() - 1).getBottomRightPosition().y;
        int top = ((TxtLine) selectedLines.get(index)).getCharsData().get(0).getTopLeftPosition().y;

        float iconY = character.getTopRightPosition().y;
        canvas.drawBitmap(iconBitmap, iconX, iconY, bitmapPaint);
    }

    /**
     * Subscribes this view, as its own lifecycle owner, to clear requests, paragraph ids to
     * highlight and per-page highlight options. Runs on every attach.
     */
    private void registerEvents() {
        // 高亮清除
        EventChannel.with("Clear_High_Light").observe(this, data -> {
            onClearHighlight(data);
        });
        // 监听段落高亮事件，定位到对应位置
        EventChannel.withType("Go_High_Light_Event", Integer.class).observe(this, paragraphId -> {
            highlightParagraph(paragraphId);
        });
        // 监听高亮事件
        EventChannel.withType("High_Light_Event", LayoutOptions.class).observe(this, layoutOptions -> {
            onHighLightEvent(layoutOptions);
        });
    }


    /**
     * 在段落末尾绘制评论图标和评论数量，并记录图标的点击区域
     */
    private float drawCommentIcon(Canvas canvas, float y, float lineHeight, String content, int count, int pageIndex) {
        // 获取段落文本的宽度，确保评论图标绘制在文本后面
        float textWidth = paddingLeft + Layout.getDesiredWidth(content + " ", textPaint);
        // Icon reference line sits 5 dp above the text baseline; the bitmap, the hit rectangle and
        // the count are all placed relative to it.
        float iconY = y - ScreenUtils.dip2px(App.instance, 5.0F);

        // 加载评论图标
        Bitmap iconBitmap = loadScaledBitmap(getContext(), ReadPageConfig.getInstance().tagIconRes, (int) textWidth);

        // 计算图标和数字的位置
        float iconX = paddingLeft + Layout.getDesiredWidth(content + " ", textPaint) + ScreenUtils.dip2px(App.instance, 1.0F);

        // 获取评论图标的边界
        Rect iconRect = new Rect((int) (paddingLeft + Layout.getDesiredWidth(content, textPaint)), (int) (iconY - 2 * iconHeight / 3), (int) (paddingLeft + Layout.getDesiredWidth(content, textPaint) + 2 * iconWidth), (int) (iconY - 2 * iconHeight / 3 + 2 * iconHeight));

        // 检查并记录评论点位置信息
        checkPoints.add(new ReadPageInsets((int) (paddingLeft + Layout.getDesiredWidth(content, textPaint) + iconWidth / 2), (int) (iconY - 2 * iconHeight / 3 + iconHeight), pageIndex));
        // The hit rectangle starts where the text ends, spans two icon widths and two icon
        // heights, and begins two thirds of an icon height above iconY, so it is larger than the
        // drawn bitmap; loadScaledBitmap has already updated iconWidth and iconHeight. Example: a
        // 30x30 icon and iconY 400 give a 60x60 box from y 380 to 440.
        iconRects.add(iconRect);
        iconIds.add(pageIndex);
        iconAreas.add(new PageRegion(pageIndex, iconRect));
        // 绘制评论图标
        canvas.drawBitmap(iconBitmap, iconX, iconY - 2 * iconHeight / 3, iconPaint);
        // 绘制评论数量
        String commentCount = NumberUtil.formatCapped(count);
        // Half of the space left after the count's width, so the count is centered within one icon
        // width. Example: icon 30 px and text "12" 14 px wide give an offset of 8 px.
        float countWidth = (iconWidth - Layout.getDesiredWidth(commentCount, iconPaint)) * 2 / 4;
        canvas.drawText(commentCount, iconX + countWidth, iconY + ScreenUtils.dip2px(App.instance, 1.0F), iconPaint);
        return iconY;
    }


    /**
     * Fills the whole canvas with the configured background color before anything else, so a
     * locked page still shows a background.
     */
    synchronized private void drawBackground(Canvas canvas) {
        canvas.drawColor(ReadPageConfig.getInstance().lightColor);
        drawChapterHeader(canvas);
    }

    /**
     * Copies the shared ReadPageConfig values into fields. Several fields take values whose config
     * names differ from theirs (textPaint from bodyPaint, bodyPaint from titlePaint, topOffset
     * from fontLineSpacing), so trace values by the right-hand side. The paints are the config's
     * own objects, so typeface and color changes made through them also reach the config.
     */
    private void loadStyleConfig() {
        textPaint = ReadPageConfig.getInstance().bodyPaint;
        normalTextColor = ReadPageConfig.getInstance().verticalPaddingTop;
        paragraphSpacing = ReadPageConfig.getInstance().verticalPaddingBottom;
        paddingLeft = ReadPageConfig.getInstance().horizontalPaddingLeft;
        rightPadding = ReadPageConfig.getInstance().horizontalPaddingRight;
        topOffset = ReadPageConfig.getInstance().fontLineSpacing;
        toptSpacing = ReadPageConfig.getInstance().titleParagraphSpacing;
        paragraphTopSpacing = ReadPageConfig.getInstance().titleLineSpacing;
        topSpacing = ReadPageConfig.getInstance().fontParagraphSpacing;
        bodyPaint = ReadPageConfig.getInstance().titlePaint;
        ReadPageConfig.getInstance();
        // Fixed extra offset in pixels added above the first title line.
        firstLineOffset = 30;
        textWidth = ReadPageConfig.getInstance().contentWidth;
        textColor = ReadPageConfig.getInstance().textColor;
        indentText = ReadPageConfig.getInstance().indentText;
        iconPaint = ReadPageConfig.getInstance().hintPaint;
        titleSize = ReadPageConfig.getInstance().contentHeight;
        pageNumberPaint = ReadPageConfig.getInstance().contentPaint;
        bgPaint = ReadPageConfig.getInstance().numberPaint;
        contentWidth = ReadPageConfig.getInstance().textAreaWidth;
        selectionPaint = ReadPageConfig.getInstance().bgPaint;
        bitmapPaint = ReadPageConfig.getInstance().markPaintHolder;

    }

    /**
     * Same drawing and width bookkeeping as drawChineseLine but without spare width, so characters
     * sit at their natural advance; used for non-Chinese text and for every line that ends a
     * paragraph.
     */
    private void drawPlainLine(Canvas canvas, String text, float textWidth, TextPaint textPaint, float yPosition, int lineIndex, List lines) {
        float xOffset = paddingLeft;
        BookView.SelectMode mode = BookView.SelectMode.Normal;
        TxtLine newLine = null;

        // 获取当前行的选择模式和数据
        if (lines != null && lineIndex < lines.size() && lineIndex > -1) {
            mode = ((TxtLine) lines.get(lineIndex)).getSelectionMode();
            newLine = ((TxtLine) lines.get(lineIndex));
        }

        // 绘制段落缩进
        if (ReadChapterManager.isParagraphStart(text)) {
            canvas.drawText(indentText, xOffset, yPosition, getNormalPaint(mode));
            xOffset += Layout.getDesiredWidth(indentText, textPaint);
            text = text.substring(ReadSettingUtil.INSTANCE.intent());  // 去掉段落缩进部分
        }

        int lastIndex = text.length() - 1;

        if (lines != null) {
            // 获取段落ID等信息
            newLine.setParagraphIndex((((TxtLine) lines.get(lineIndex)).getParagraphIndex()));
            newLine.setParagraphId(((TxtLine) lines.get(lineIndex)).getParagraphId());

            // 非两端对齐，字符之间不加额外宽度
            float charWidth = 0;
            if (newLine.getCharsData() != null && newLine.getCharsData().size() > 0) {
                for (int i = 0; i < newLine.getCharsData().size(); i++) {
                    String selectStr = String.valueOf(newLine.getCharsData().get(i).getChardata()); // 将字符转换为字符串
                    float textWidth1 = Layout.getDesiredWidth(selectStr, textPaint);
                    TextPaint paintToUse = getPaintForCharType(mode, newLine.getCharsData().get(i).getCharType());
                    canvas.drawText(selectStr, xOffset, yPosition, paintToUse);
                    if (i == 0) {
                        newLine.getCharsData().get(i).setCharWidth(textWidth1 + charWidth);
                    }
                    if (i == lastIndex) {
                        newLine.getCharsData().get(i).setCharWidth(textWidth1 + charWidth);
                    }
                    newLine.getCharsData().get(i).setCharWidth(textWidth1 + charWidth);
                    xOffset += textWidth1 + charWidth;
                }
            }

            // 保存绘制后的文本数据
            lines.set(lineIndex, newLine);
        }
    }

    /**
     * Clears this view's selection and tells the listener to drop its cursor, but only when no
     * long-press highlight is in progress. Exceptions, including one from a missing listener, are
     * swallowed.
     */
    private void clearSelection() {
        try {
            if (selectionPath == null || isSelecting) {
                return;
            }
            isSelecting = false;
            removeCallbacks(longPressRunnable);
            startChar = null;
            selectionPath.reset();
            listener.onTouchClearCursor();
            hasSelection = false;
            invalidateSelection();
        } catch (Exception e) {
        }
    }

    /**
     * Receiver for Clear_High_Light; the payload is ignored.
     */
    private void onClearHighlight(Object event) {
        clearHighlight();
    }

    /**
     * Paints the start handle only on the paragraph's first page, one rectangle per selected line
     * from its first character's top-left to its last character's bottom-right, then the end
     * handle only on the paragraph's last page, so that handle stays above the rectangles.
     */
    private void drawHighlightRects(Canvas canvas) {
        if (showHighlight) {
            drawStartIcon(canvas);
        }
        for (TxtLine line : (List<TxtLine>) selectedLines) {
            if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                // 获取段落的起点和终点
                TxtChar firstChar = line.getCharsData().get(0);
                TxtChar lastChar = line.getCharsData().get(line.getCharsData().size() - 1);
                // 绘制段落的高亮区域
                RectF rect = new RectF(firstChar.getTopLeftPosition().x, firstChar.getTopLeftPosition().y, lastChar.getTopRightPosition().x, lastChar.getBottomRightPosition().y);
                canvas.drawRect(rect, selectionPaint);
            }
        }
        if (showEndIcon) {
            drawEndIcon(canvas);
        }
    }

    /**
     * Requests a redraw limited to each selected line's rectangle. It also runs after a clear:
     * with hasSelection false those areas are repainted without highlight, which is what erases
     * it.
     */
    private void invalidateSelection() {
        if (selectedLines == null) {
            return;
        }
        for (TxtLine line : (List<TxtLine>) selectedLines) {
            if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                // 获取段落的起点和终点
                TxtChar firstChar = line.getCharsData().get(0);
                TxtChar lastChar = line.getCharsData().get(line.getCharsData().size() - 1);
                // 刷新重绘高亮区域
                invalidate(new Rect(firstChar.getTopLeftPosition().x, firstChar.getTopLeftPosition().y, lastChar.getTopRightPosition().x, lastChar.getBottomRightPosition().y));
            }
        }
    }

    /**
     * Maps char type 1 to bold, 2 to italic, 3 to bold italic and anything else to normal. The
     * single textPaint is mutated, so the typeface must be set on every call or the previous
     * character's style would carry over.
     */
    private TextPaint getPaintForCharType(BookView.SelectMode mode, int charType) {
        if (charType == 1) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 使用加粗字体样式
            return textPaint;
        } else if (charType == 2) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            return textPaint;
        } else if (charType == 3) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            return textPaint;
        }
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return textPaint;
    }

    /**
     * Resets the shared paint to a normal typeface, used for the indent.
     */
    private TextPaint getNormalPaint(BookView.SelectMode mode) {
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return textPaint;
    }

    private void drawSelectionLayer(Canvas canvas) {
        // 绘制选择层的高亮区域
        drawHighlightRects(canvas);
    }

    /**
     * Renders the drawable at 75 percent of its intrinsic size, truncated to ints, and stores that
     * size in the iconWidth and iconHeight fields; the iconWidth parameter shadows the field,
     * hence this.iconWidth. Example: 40x36 gives a 30x27 bitmap.
     */
    public Bitmap loadScaledBitmap(Context context, int iconId, int iconWidth) {
        // 加载 Drawable
        Drawable drawable = ContextCompat.getDrawable(context, iconId);
        // 获取 Drawable 的原始宽高
        int originalWidth = drawable.getIntrinsicWidth();
        int originalHeight = drawable.getIntrinsicHeight();
        // 计算缩放比例
        float scaleFactor = 0.75f;
        // 计算新的宽高
        int newWidth = (int) (originalWidth * scaleFactor);
        int newHeight = (int) (originalHeight * scaleFactor);
        // 创建一个新的 Bitmap 对象
        Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 设置 Drawable 的边界为新的宽高
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        this.iconWidth = newWidth;
        iconHeight = newHeight;

        return bitmap;
    }

    /**
     * Applies a highlight only when the event targets this view's page by sortIndex and order;
     * other pages return at once. Expects currentPage to be bound.
     */
    public final void onHighLightEvent(LayoutOptions options) {
        if (currentPage.sortIndex != options.startY || currentPage.order != options.spacing) {
            return;
        }
        showHighlight = options.wrapText;
        showEndIcon = options.fitWidth;

        // The selection is rebuilt from scratch from the page's lines whose paragraph id matches
        // the event's.
        selectedLines.clear();

        for (TxtLine line : (List<TxtLine>) currentPage.notes) {
            // 检查段落ID是否与给定的段落ID相同
            if (line.getParagraphId() == options.startX) {
                selectedLines.add(line);
            }
        }

        // Requires at least one matching line, with characters in the first and last of them;
        // start and end are the paragraph's first and last characters on this page.
        startChar = ((TxtLine) selectedLines.get(0)).getCharsData().get(0);
        TxtLine firstChar = (TxtLine) selectedLines.get(selectedLines.size() - 1);
        endChar = firstChar.getCharsData().get(firstChar.getCharsData().size() - 1);
        hasSelection = true;
        isSelecting = true;
        int startX = startChar.getTopLeftPosition().x;
        int endX = endChar.getTopLeftPosition().x;
        int startY = startChar.getBottomLeftPosition().y;
        int endY = endChar.getBottomLeftPosition().y;
        Bitmap startIcon = loadIconBitmap(getContext(), startIconRes);
        // Menu x is the midpoint of start and end x plus 12 dp, whichever is larger. Example:
        // start x 400 and end x 100 give 250 plus 12 dp.
        float iconPopX = startX - endX > 0 ? endX + (startX - endX) / 2 + ScreenUtils.dip2px(App.instance, 12.0F) : startX + (endX - startX) / 2 + ScreenUtils.dip2px(App.instance, 12.0F);
        float iconY = 0;
        // When the space above the start character, less the font size and 60 dp, would be
        // negative, the menu goes below it by three fifths of the icon height; otherwise above it
        // by the font size plus 5 dp. options.maxWidth shifts both cases.
        if (startY - ScreenUtils.dip2px(App.instance, ReadSettingUtil.INSTANCE.getFontSize()) - ScreenUtils.dip2px(App.instance, 60.0F) < 0) {
            iconY = startY + startIcon.getHeight() * 3 / 5 + options.maxWidth;
        } else {
            iconY = startY - ScreenUtils.dip2px(App.instance, ReadSettingUtil.INSTANCE.getFontSize()) - ScreenUtils.dip2px(App.instance, 5.0F) + options.maxWidth;
        }
        // 弹出选择菜单
        if (showHighlight) {
            // The menu opens only on the paragraph's first page and only when the event is flagged
            // visible; the centered flag picks between showSelectMenu, which needs an Activity
            // context, and a direct onLongPress with the computed y.
            if (options.visible) {
                if (!options.centered) {
                    if (getContext() instanceof Activity) {
                        showSelectMenu(iconPopX, ((TxtLine) selectedLines.get(0)).getParagraphIndex(), getHeight() - options.maxWidth);
                    }
                } else {
                    listener.onLongPress(false, iconPopX, iconY, ((TxtLine) selectedLines.get(0)).getParagraphIndex(), currentPage.order);
                }
            }
        }
        // Only the affected line rectangles are invalidated, not the whole view.
        invalidateSelection();
    }

    /**
     * Renders the drawable at its intrinsic size and records that size in iconWidth and
     * iconHeight, which drawStartIcon and drawEndIcon read right after calling it.
     */
    public Bitmap loadIconBitmap(Context context, int iconId) {
        // 加载 Drawable
        Drawable drawable = ContextCompat.getDrawable(context, iconId);

        // 获取 Drawable 的原始宽高
        int originalWidth = drawable.getIntrinsicWidth();
        int originalHeight = drawable.getIntrinsicHeight();

        // 创建一个新的 Bitmap 对象
        Bitmap bitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 设置 Drawable 的边界为 Bitmap 的宽高
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        iconHeight = originalHeight;
        iconWidth = originalWidth;

        return bitmap;
    }

    /**
     * Unlike clearSelection this clears even during a long-press highlight and does not notify the
     * listener; selectedLines is kept so invalidateSelection can repaint the old area.
     */
    public final void clearHighlight() {
        try {
            if (selectionPath == null) {
                return;
            }
            removeCallbacks(longPressRunnable);
            startChar = null;
            selectionPath.reset();
            hasSelection = false;
            isSelecting = false;
            invalidateSelection();
        } catch (Exception e) {
        }
    }

    /**
     * Exposes the registry so EventChannel observers follow this view's attach, visibility and
     * detach states.
     */
    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Binds the data for the next draw; it does not invalidate by itself. The chapter title is
     * stored in language and compared with "zh_CN" in onDraw to choose justified drawing.
     */
    public void bindPage(NovelBean novel, TxtChapter document, ReadItem page, boolean isLocked, ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
        this.novel = novel;
        this.chapter = document;
        this.currentPage = page;
        if (document != null) {
            this.language = document.title;
        }
        this.isLocked = isLocked;
        // loadStyleConfig below reassigns contentWidth from the same config value and refreshes
        // every other style field.
        contentWidth = ReadPageConfig.getInstance().textAreaWidth;
        loadStyleConfig();
    }

    /**
     * Shows the pay tip first, then moves the lifecycle to CREATED before registering, so
     * observers are added to an owner that is already created.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkVipAutoPay(currentPage);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        registerEvents();
    }

    /**
     * DESTROYED ends the lifecycle the event observers are bound to.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * Draws one page in a fixed order: background, title lines, body lines with comment icons,
     * then the highlight on top. Hit-test lists are cleared first so that, even when drawing stops
     * early, no icon from an earlier frame can be tapped.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkPoints.clear();
        iconRects.clear();
        iconIds.clear();
        iconAreas.clear();

        if (currentPage == null) {
            return;
        }

        if (novel == null) {
            return;
        }

        if (chapter == null) {
            return;
        }
        if (contentWidth <= 0) {
            return;
        }
        drawBackground(canvas);
        // A locked page shows only the background; its text and character positions are not
        // produced.
        if (isLocked) {
            return;
        }

        int characterIndex = 0;
        // Starting at minus the font's top puts the first baseline where the tallest glyph just
        // fits below the view's top edge.
        float currentY = -textPaint.getFontMetrics().top;

        // 获取当前绘制操作的字体属性
        Paint.FontMetrics titleFontMetrics = bodyPaint.getFontMetrics();
        Paint.FontMetrics bodyFontMetrics = textPaint.getFontMetrics();

        // 定义间距
        float bodyLineSpacing = topOffset + textPaint.getTextSize();    // 正文行间距
        // Line step = configured spacing + text size. Example: text size 48 px and spacing 24 px
        // move 72 px between body lines; paragraph ends use paragraphTopSpacing instead.
        float bodyParagraphSpacing = paragraphTopSpacing + textPaint.getTextSize();        // 段落间距
        float titleLineSpacing = toptSpacing + bodyPaint.getTextSize();      // 标题行间距
        float titleParagraphSpacing = topSpacing + textPaint.getTextSize();

        // 遍历标题部分的每一行
        for (int lineIndex = 0; lineIndex < currentPage.flags; lineIndex++) {
            // currentPage.flags is the number of leading text parts drawn as title lines; the rest
            // are body lines.
            String lineText = (String) currentPage.textParts.get(lineIndex);
            int lineLength = lineText.length();

            // 绘制标题部分
            bodyPaint.setColor(textColor); // 标题文本颜色
            if (lineIndex == 0) {
                currentY += firstLineOffset;
            }

            // Title lines are centered within textWidth. Example: width 1000 and a title 400 px
            // wide give x 300.
            int currentX = (int) (textWidth - bodyPaint.measureText(lineText)) / 2;
            canvas.drawText(lineText, currentX, currentY, bodyPaint);

            // 解析并存储每个字符的位置信息
            float charStartX = currentX;
            // Title character boxes use the title paint's metrics: bottom is baseline plus
            // descent, top-right y is that bottom minus ascent and descent, while top-left y takes
            // the baseline itself.
            float charStartY = currentY + bodyPaint.getFontMetrics().descent;
            float lineAscent = Math.abs(titleFontMetrics.ascent);
            float lineDescent = Math.abs(titleFontMetrics.descent);
            float lineHeight = lineAscent + lineDescent;

            if (currentPage.notes != null) {
                // 遍历当前行的每个字符，记录其位置信息
                for (TxtChar charData : ((TxtLine) currentPage.notes.get(lineIndex)).getCharsData()) {
                    // Each character's right edge is the running left edge plus its stored width;
                    // the next character starts there.
                    charStartX += charData.getCharWidth();
                    Point topLeft = new Point();
                    charData.setTopLeftPosition(topLeft);
                    topLeft.x = currentX;
                    topLeft.y = (int) currentY;

                    Point bottomLeft = new Point();
                    charData.setBottomLeftPosition(bottomLeft);
                    bottomLeft.x = currentX;
                    bottomLeft.y = (int) charStartY;

                    Point topRight = new Point();
                    charData.setTopRightPosition(topRight);
                    topRight.x = (int) charStartX;
                    topRight.y = (int) (charStartY - lineHeight);

                    Point bottomRight = new Point();
                    charData.setBottomRightPosition(bottomRight);
                    bottomRight.x = (int) charStartX;
                    bottomRight.y = (int) charStartY;

                    // characterIndex runs across title and body lines, so each character on the
                    // page gets a distinct 1-based index.
                    characterIndex++;
                    charData.setIndex(characterIndex);
                    charData.setRect(new Rect(topLeft.x, topRight.x, bottomLeft.x, bottomRight.y));
                    currentX = (int) charStartX;
                }
            }

            // 更新Y坐标，考虑是否为标题最后一行
            if (lineIndex == currentPage.flags - 1) {
                // The last title line is followed by the title-to-body gap instead of the title
                // line gap.
                currentY += titleParagraphSpacing;
            } else {
                currentY += titleLineSpacing;
            }
        }

        BookView.SelectMode mode = BookView.SelectMode.Normal;

        // 绘制正文内容
        for (int lineIndex = currentPage.flags; lineIndex < currentPage.textParts.size(); lineIndex++) {

            String lineText = (String) currentPage.textParts.get(lineIndex);
            TxtLine currentLine;
            if (lineIndex < currentPage.notes.size() && currentPage.notes.get(lineIndex) != null) {
                currentLine = (TxtLine) currentPage.notes.get(lineIndex);
                mode = currentLine.getSelectionMode(); // 获取当前行的选择模式
            }

            // counts and extraItems are indexed like textParts: the comment count for the line and
            // the id used for its comment hit region.
            int commentCount = (Integer) currentPage.counts.get(lineIndex);
            int pageIndex = (Integer) currentPage.extraItems.get(lineIndex);
            int lineLength = lineText.length();
            textPaint.setColor(textColor); // 正文文本颜色
            baseOffsetY = 0;
            // Width is measured only up to the first break StaticLayout makes at contentWidth, so
            // a text part wider than that is measured only as far as that break.
            StaticLayout staticLayout = new StaticLayout(lineText, textPaint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 0.0F, 0.0F, false);
            float lineWidth = Layout.getDesiredWidth(lineText, staticLayout.getLineStart(0), staticLayout.getLineEnd(0), textPaint);

            // 根据文本类型绘制内容
            if (ReadChapterManager.isNotEndOfLine(lineText)) {
                // Lines that continue into the next one are justified only for zh_CN; other
                // languages and paragraph-ending lines use natural spacing.
                if (!TextUtils.isEmpty(language) && "zh_CN".equals(language)) {
                    drawChineseLine(canvas, lineText, lineWidth, textPaint, currentY, lineIndex, currentPage.notes);
                } else {
                    drawPlainLine(canvas, lineText, lineWidth, textPaint, currentY, lineIndex, currentPage.notes);
                }
            } else {
                drawPlainLine(canvas, lineText, lineWidth, textPaint, currentY, lineIndex, currentPage.notes);
                // A paragraph end without comments, or with comments switched off in the chapter
                // bean, drops any region with the same id added earlier in this frame; with no
                // bean the icon is drawn whenever the count is positive.
                if (commentCount <= 0) {
                    for (PageRegion region : (List<PageRegion>) iconAreas) {
                        if (region.getPageIndex() == pageIndex) {
                            iconAreas.remove(region);
                            break;
                        }
                    }
                } else {
                    if (chapterBean != null) {
                        if (chapterBean.commentSwitch == 1) {
                            drawCommentIcon(canvas, currentY, bodyLineSpacing, lineText, commentCount, pageIndex);
                        } else {
                            for (PageRegion region : (List<PageRegion>) iconAreas) {
                                if (region.getPageIndex() == pageIndex) {
                                    iconAreas.remove(region);
                                    break;
                                }
                            }
                        }
                    } else {
                        drawCommentIcon(canvas, currentY, bodyLineSpacing, lineText, commentCount, pageIndex);
                    }
                }
            }
            // Character positions restart at the left padding, after the indent width if the line
            // opens a paragraph, matching where the draw methods began.
            float currentX = paddingLeft;
            if (ReadChapterManager.isParagraphStart(lineText)) {
                currentX += Layout.getDesiredWidth(indentText, textPaint);
            }

            // Bottom of body characters is baseline plus descent, with baseOffsetY reset to 0 for
            // this line. Example: baseline 500, descent 12 and ascent 44 give bottom 512 and top
            // 456.
            float textBaselineY = currentY - baseOffsetY + textPaint.getFontMetrics().descent;

            // 获取字体的上下部分
            float ascent = Math.abs(bodyFontMetrics.ascent); // 到基准线距离
            float descent = Math.abs(bodyFontMetrics.descent); // 到基准线距离
            float textHeight = ascent + descent; // 整个字符的高度
            // 存储每个字符的位置信息
            float charX = currentX;
            float charY = textBaselineY;

            // 遍历并记录每个字符的四个角点坐标
            if (currentPage.notes != null) {
                // notes.get(lineIndex) needs notes to hold an entry for every text part of the
                // page.
                for (TxtChar charData : ((TxtLine) currentPage.notes.get(lineIndex)).getCharsData()) {
                    charX += charData.getCharWidth();
                    Point topLeft = new Point();
                    charData.setTopLeftPosition(topLeft);
                    topLeft.x = (int) currentX;
                    topLeft.y = (int) (charY - textHeight);

                    Point bottomLeft = new Point();
                    charData.setBottomLeftPosition(bottomLeft);
                    bottomLeft.x = (int) currentX;
                    bottomLeft.y = (int) charY;

                    Point topRight = new Point();
                    charData.setTopRightPosition(topRight);
                    topRight.x = (int) charX;
                    topRight.y = (int) (charY - textHeight);

                    Point bottomRight = new Point();
                    charData.setBottomRightPosition(bottomRight);
                    bottomRight.x = (int) charX;
                    bottomRight.y = (int) charY;
                    characterIndex++;
                    charData.setIndex(characterIndex);
                    currentX = (int) charX;
                }
            }
            // A text part ending in a newline closes a paragraph and takes the paragraph gap;
            // others take the line gap.
            if (lineText.endsWith("\n")) {
                currentY += bodyParagraphSpacing;      // 段落间距
            } else {
                currentY += bodyLineSpacing;           // 行间距
            }
        }


        // The highlight is drawn after the text, so its rectangles and handles lie over the
        // glyphs.
        if (hasSelection) {
            // 绘制选择层和高亮层
            drawHighlightLayer(canvas);
        }

    }

    /**
     * Re-initializes the shared config from the hosting Activity and takes its new text area
     * width.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        viewWidth = width;
        viewHeight = height;
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            ReadPageConfig.getInstance().init(activity);
            contentWidth = ReadPageConfig.getInstance().textAreaWidth;
        }
    }

    /**
     * Consumes every event. DOWN schedules the long press, MOVE beyond the touch slop clears the
     * selection, UP sends a tap to a comment icon or one of three zones, and CANCEL drops the
     * pending long press.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isLocked) {
            return true;
        }
        if (!touchEnabled && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();

        statusBarOffset = (int) event.getRawY() - y;
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                isMoved = false;
                // A press on a comment icon never starts a long press; it is resolved on ACTION_UP
                // instead.
                boolean iconFound = findIconAt(x, y);
                if (!iconFound) {
                    if (listener != null) {
                        if (listener.onTouch()) {
                            postDelayed(longPressRunnable, 500);
                        }
                    }
                }
                isSelecting = false;
                if (listener != null) {
                    // listener.onTouch is asked again to decide whether later events of this
                    // gesture are processed.
                    touchEnabled = listener.onTouch();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!isMoved) {
                    // Once past the slop the gesture stays moved until the next DOWN.
                    isMoved = Math.abs(downX - event.getX()) > touchSlop || Math.abs(downY - event.getY()) > touchSlop;
                }
                if (isMoved) {
                    // isSelecting is dropped first so clearSelection does not skip its work.
                    isSelecting = false;
                    LogUtil.INSTANCE.e(logTag, "move clear select");
                    clearSelection();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isMoved) {
                    if (centerArea == null) {
                        // Zone example: width 1080 gives left 0-360, center 360-720 and right
                        // 720-1080.
                        centerArea = new RectF(viewWidth / 3, 0, viewWidth * 2 / 3, viewHeight);
                    }
                    if (leftArea == null) {
                        leftArea = new RectF(0, 0, viewWidth / 3, viewHeight);
                    }
                    if (rightArea == null) {
                        rightArea = new RectF(viewWidth * 2 / 3, 0, viewWidth, viewHeight);
                    }
                    removeCallbacks(longPressRunnable);
                    // Icon hits test the down point, not the up point, matching where the press
                    // began.
                    if (findIconAt(downX, downY))  // 如果按下位置落在评论图标区域内
                    {
                        if (listener != null) {
                            listener.onIconClick(clickedIconId, currentPage.order);
                            return true;
                        }
                    }
                    // Center tap: with no highlight the listener gets center(); with a finished
                    // highlight all views are told to clear it.
                    if (centerArea.contains(x, y)) {
                        if (!hasSelection) {
                            if (listener != null) {
                                listener.center();
                            }
                        } else if (!isSelecting) {
                            EventChannel.with("Clear_High_Light").post("");
                        }
                        return true;
                    }
                    // Left and right taps only clear a highlight here and return without further
                    // action.
                    if (leftArea != null && leftArea.contains(x, y)) {
                        if (!isSelecting) {
                            EventChannel.with("Clear_High_Light").post("");
                        }
                        return true;
                    }
                    if (rightArea != null && rightArea.contains(x, y)) {
                        if (!isSelecting) {
                            EventChannel.with("Clear_High_Light").post("");
                        }
                        return true;
                    }
                } else {
                    clearSelection();
                }
                // Reached after a moved gesture or a stationary tap outside all three zones.
                if (startChar != null || endChar != null) {
                    if (!isMoved) {
                        if (!isSelecting) {
                            // 点击空白区域取消选择
                            removeCallbacks(longPressRunnable);
                            clearSelection();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                break;
        }

        return true;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A visible window drives the lifecycle to RESUMED, a hidden one back to STOPPED.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else if (visibility == GONE || visibility == INVISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

        }
    }

    /**
     * The listener receives taps, long-press menu requests and cursor clears; showSelectMenu and
     * onHighLightEvent call it without a null check.
     */
    public void setCallBack(PageActionListener listener) {
        this.listener = listener;

    }

    /**
     * Anchors the selection menu at the start of the page's last paragraph: startChar is replaced,
     * and y is that character's bottom minus maxReached, the font size in dp and 5 dp. Example:
     * bottom 900, maxReached 80, font size converting to 40 px and 5 dp to 10 px give 770.
     */
    public void showSelectMenu(float startX, int paragraphIndex, int maxReached) {
        startChar = ReadChapterManager.getInstance().findLastParagraphStartChar(currentPage);
        // 弹出菜单的位置调整
        float postionY = startChar.getBottomLeftPosition().y - maxReached - ScreenUtils.dip2px(App.instance, ReadSettingUtil.INSTANCE.getFontSize()) - ScreenUtils.dip2px(App.instance, 5.0F);
        listener.onLongPress(false, startX, postionY, paragraphIndex, currentPage.order);
    }

}
