/*
 * Draws a reading page's header and footer on a plain View. The header is the current item's text,
 * ellipsized to one line. The footer has a "page/total" counter, a battery-shaped box holding a
 * number, and the current time. Layout metrics and paints are copied from the `ReadPageConfig`
 * singleton in `initFromConfig` when the view is built. Afterwards only `textPaint` (on each
 * `invalidate`) and `contentWidth`/`baseLineY` (in `setData`) are re-read. `onDraw` draws nothing
 * until `setData` has supplied a novel, chapter and item and the config reports itself
 * initialized.
 */
package com.jalvilia.page.read;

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

import com.blankj.utilcode.util.TimeUtils;
import com.jalvilia.util.StatusBarUtil;
import com.jalvilia.App;
import com.jalvilia.net.response.NovelBean;
import com.belsavan.ad.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BackGroundView extends View {
    public NovelBean novelBean;
    public TxtChapter currentChapter;
    public ReadItem readItem;

    public String chapterTitle;

    public List texts = new ArrayList();
    public int textMargin;
    public int leftPadding;
    public int rightPadding;

    public float textSize;
    public float paragraphSpacing;
    public float textSpacing;

    public TextPaint bodyPaint;
    public int pageMaxLines;
    public int viewWidth;
    public int contentWidth;

    public int lineCount;

    public TextPaint textPaint;

    public String titleText;
    public TextPaint titlePaint;

    public Paint batteryPaint;
    public TextPaint tipPaint;

    public int batteryPercent;
    public int baseLineY;

    public float lineHeightRatio;

    public BackGroundView(Context context) {
        super(context);
        initFromConfig();
    }

    /**
     * Stores the page data, refreshes width and baseline from the config's draw area, and requests
     * a redraw. A null chapter keeps the previous `chapterTitle`.
     */
    public void setData(NovelBean novelBean, TxtChapter currentChapter, ReadItem readItem) {
        this.novelBean = novelBean;
        this.currentChapter = currentChapter;
        this.readItem = readItem;
        if (currentChapter != null) {
            chapterTitle = currentChapter.title;
        }
        contentWidth = ReadPageConfig.getInstance().drawWidth;
        baseLineY = ReadPageConfig.getInstance().drawHeight;
        invalidate();
    }

    /**
     * Dereferences `novelBean`, `readItem` and `currentChapter` without checks and relies on
     * `onDraw` having verified them. The header and page counter appear only when the novel has at
     * least one chapter; the battery box and clock are always drawn.
     */
    public final void drawStatusBar(Canvas canvas) {
        if (canvas == null) return;
        if (novelBean.getChapterTotalNum() > 0) {
            // `top` is negative, so `-top` puts the text's top edge at y = 0. Adding 80% of the
            // status bar height moves it below the bar. Example: top = -30 and a 60 px bar give y
            // = 30 + 48 = 78.
            float y = 0 - textPaint.getFontMetrics().top;
            y += StatusBarUtil.getStatusBarHeight(getContext()) * 0.8F;
            String content = readItem.text;
            if (!TextUtils.isEmpty(content)) {
                // Available width is the content width minus both paddings minus one "0" glyph
                // width. Longer text is cut with a trailing ellipsis.
                canvas.drawText(TextUtils.ellipsize(content, textPaint, contentWidth - leftPadding - rightPadding - textPaint.measureText("0"), TextUtils.TruncateAt.END).toString(), leftPadding, y, textPaint);
            }
            // `sortIndex + 1` is added as integers before the string join. Example: sortIndex 0 in
            // a chapter with 12 items gives "1/12".
            String page = readItem.sortIndex + 1 + "/" + currentChapter.countTextItems();
            float textY = baseLineY - textPaint.getFontMetrics().bottom - 0;
            canvas.drawText(page, leftPadding, textY, textPaint);
        }
        int batteryMaxRight = contentWidth - rightPadding;
        int batteryBaseLineY = baseLineY;
        int batteryWidth = (int) textPaint.measureText("xxx");
        int batteryHeight = (int) textPaint.getTextSize();
        // The head is a small block 2 dp wide at the right edge, vertically centred on the frame.
        // Example at 3x density (6 dp = 18 px, 2 dp = 6 px) with baseline 1000 and text size 36:
        // top = 1000 - (36 + 18) / 2 = 973, bottom = 973 + 18 - 6 = 985.
        int headWidth = ScreenUtils.dip2px(App.instance, 6.0F);
        int batteryHeadLeft = batteryMaxRight - ScreenUtils.dip2px(App.instance, 2.0F);
        int headTop = batteryBaseLineY - (batteryHeight + headWidth) / 2;
        Rect rectHead = new Rect(batteryHeadLeft, headTop, batteryMaxRight, headWidth + headTop - ScreenUtils.dip2px(App.instance, 2.0F));
        // `batteryPaint` is shared by the head, frame and number, so its style is reset before
        // each draw: FILL, then 1 px STROKE, then FILL again.
        batteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rectHead, batteryPaint);

        // The frame sits directly left of the head, with a width equal to the measured width of
        // "xxx" and a height equal to the text size. It ends 2 dp above the baseline.
        int batteryLeft = batteryHeadLeft - batteryWidth;

        Rect rectBatteryFrame = new Rect(batteryLeft, baseLineY - batteryHeight, batteryHeadLeft, batteryBaseLineY - ScreenUtils.dip2px(App.instance, 2.0F));
        batteryPaint.setStyle(Paint.Style.STROKE);
        batteryPaint.setStrokeWidth(1);
        canvas.drawRect(rectBatteryFrame, batteryPaint);

        batteryPaint.setStyle(Paint.Style.FILL);
        float percentY = batteryPaint.getFontMetrics().top;
        float percentY2 = batteryPaint.getFontMetrics().bottom;
        // The number drawn inside the frame is the config's `pageFooterHeight`.
        String percent = String.valueOf(ReadPageConfig.getInstance().pageFooterHeight);
        float percentWidth = batteryPaint.measureText(percent);
        // Centred horizontally in the frame, shifted left by half a dp. Vertically, subtracting
        // half of (top + bottom) centres the glyph box on the frame's middle, then it is raised 1
        // dp.
        float percentLeft = batteryLeft + (batteryWidth - percentWidth) / 2.0F - ScreenUtils.dip2px(App.instance, 1.0F) / 2.0F;
        canvas.drawText(percent, percentLeft, baseLineY - batteryHeight / 2.0F - percentY / 2.0F - percentY2 / 2.0F - ScreenUtils.dip2px(App.instance, 1.0F), batteryPaint);

        float textY = baseLineY - textPaint.getFontMetrics().bottom - 0;
        String nowTime = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm");
        float nowTimeWidth = textPaint.measureText(nowTime);
        // The "HH:mm" clock is centred across the content width, on the same baseline as the page
        // counter.
        canvas.drawText(nowTime, (contentWidth - nowTimeWidth) / 2.0F, textY, textPaint);
    }

    /**
     * Initializes the shared config from the context when it is an Activity, then copies its
     * values into this view's fields. The copies do not follow later config changes except where
     * `invalidate` and `setData` refresh them.
     */
    public final void initFromConfig() {
        if (getContext() instanceof Activity) {
            ReadPageConfig.getInstance().init((Activity) getContext());
        }
        tipPaint = ReadPageConfig.getInstance().bodyPaint;
        batteryPercent = ReadPageConfig.getInstance().verticalPaddingTop;
        textMargin = ReadPageConfig.getInstance().verticalPaddingBottom;
        leftPadding = ReadPageConfig.getInstance().horizontalPaddingLeft;
        rightPadding = ReadPageConfig.getInstance().horizontalPaddingRight;
        textSize = ReadPageConfig.getInstance().fontLineSpacing;
        paragraphSpacing = ReadPageConfig.getInstance().titleLineSpacing;
        lineHeightRatio = ReadPageConfig.getInstance().fontParagraphSpacing;
        textSpacing = ReadPageConfig.getInstance().titleParagraphSpacing;
        bodyPaint = ReadPageConfig.getInstance().titlePaint;
        ReadPageConfig.getInstance();
        // Fixed at 30, unlike the other metrics, which come from the config.
        pageMaxLines = 30;
        contentWidth = ReadPageConfig.getInstance().contentWidth;
        lineCount = ReadPageConfig.getInstance().textColor;
        titleText = ReadPageConfig.getInstance().indentText;
        titlePaint = ReadPageConfig.getInstance().hintPaint;
        baseLineY = ReadPageConfig.getInstance().contentHeight;
        textPaint = ReadPageConfig.getInstance().contentPaint;
        batteryPaint = ReadPageConfig.getInstance().numberPaint;
        viewWidth = ReadPageConfig.getInstance().textAreaWidth;
    }

    @Override
    public void invalidate() {
        // Re-reads the content paint on every redraw request, so text size or colour changes in
        // the config reach the next draw.
        textPaint = ReadPageConfig.getInstance().contentPaint;
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until `setData` has provided all three objects and the config is
        // initialized, which `drawStatusBar` depends on.
        if (readItem == null || novelBean == null || currentChapter == null) return;
        if (!ReadPageConfig.getInstance().initialized) return;
        drawStatusBar(canvas);
    }

    public BackGroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFromConfig();
    }

    public BackGroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromConfig();
    }
}
