/*
 * Draws a text block that collapses to a line limit with an ellipsis and optional expand icon, and
 * toggles to full height on click. onMeasure lays out new text once through layoutText. layoutText
 * records each line's text, baseline and row height, computes the collapsed and expanded heights,
 * picks the ellipsis text, and then the height is animated up from 0. The animator drives
 * viewHeight through setViewHeight, whose requestLayout makes onMeasure apply the new height.
 * onDraw paints displayedLines rows, and onClick swaps that count between the limit and the full
 * line count while animating between the two heights.
 */
package com.jalvilia.widget.expandText;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.jalvilia.storyon.R;

import app.model2.Marker;
import app.model2.WheelSettings;

import java.util.ArrayList;
import java.util.List;

public class ExpandTextView extends View implements View.OnClickListener {
    public String text;
    public List lines = new ArrayList();
    public int maxLines;
    /**
     * Holds the attribute value, where -1 means no limit. maxLines is recomputed from it on every
     * layout, so new text is clamped afresh.
     */
    private int maxLinesSetting = -1;
    public int collapsedHeight;
    public int expandedHeight;
    public int animationDuration;
    public int viewHeight;
    public int lineSpacing = 12;
    public StaticLayout layout;
    public TextPaint textPaint;
    public Drawable expandIcon, collapseIcon;
    public int iconWidth, iconHeight, iconMarginBottom, iconMarginRight;
    public int displayedLines;
    public float ellipsisWidth;
    public float ellipsisTextWidth;
    public String ellipsisSuffix = "...   ";
    public String ellipsisText;
    public boolean showEllipsis = false;
    public boolean hasIcon = false;
    public int textSize, textColor;
    /**
     * Starts true so the first measure pass with non-empty text runs layoutText.
     */
    public boolean needsLayout = true;
    public Boolean expanded = false;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }


    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * The animator in animateHeight calls this setter for each frame, and requestLayout makes
     * onMeasure pick up the new height.
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        this.requestLayout();
    }

    public void setExpandTextClickListener(Marker postClickListener) {
    }

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults apply when an attribute is absent: no line limit, 300 ms animation, and 14 px
        // text and icons.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        maxLines = maxLinesSetting = ta.getInt(6, -1);
        animationDuration = ta.getInt(0, 300);
        textSize = ta.getDimensionPixelSize(8, 14);
        textColor = ta.getColor(7, Color.BLACK);
        iconWidth = ta.getDimensionPixelSize(4, 14);
        iconHeight = ta.getDimensionPixelSize(1, 14);
        iconMarginBottom = ta.getDimensionPixelSize(2, 5);
        iconMarginRight = ta.getDimensionPixelSize(3, 2);
        collapseIcon = ta.getDrawable(5);
        expandIcon = ta.getDrawable(9);
        ta.recycle();
        float density = context.getResources().getDisplayMetrics().density;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.density = density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
    }




    /**
     * Null or empty text is ignored, so the previous text and layout stay in place.
     */
    public void updateText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            needsLayout = true;
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Layout runs only once per new text. This pass keeps the measurement from super, and the
        // animation from 0 then sets the height on later passes.
        if (needsLayout && !TextUtils.isEmpty(text)) {
            needsLayout = false;
            layoutText(text, width);
            animateHeight(0, viewHeight);
        } else {
            // Otherwise the measured height follows viewHeight, which setViewHeight updates.
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
        }
    }

    /**
     * The StaticLayout gets the content width with no extra line spacing, so lineSpacing is added
     * by hand to each row height here and to each baseline in onDraw.
     */
    public final synchronized void layoutText(String text, int width) {
        collapsedHeight = 0;
        expandedHeight = 0;
        layout = new StaticLayout(text, textPaint,
                width - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
        int layoutLines = layout.getLineCount();
        // Clamped to the real line count, so -1 or a limit above it shows every line. The
        // configured limit is kept separately.
        maxLines = maxLinesSetting == -1 ? layoutLines :
                maxLinesSetting > layoutLines ? layoutLines :
                        maxLinesSetting;
        List lineInfos = new ArrayList<>();
        int lineHeight = 0;
        int line = 0;
        for (; line < layoutLines; line++) {
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            // The WheelSettings setters are reused as a per-line record. They hold start offset,
            // last char index, text, top, bottom, padded baseline, width and row height.
            WheelSettings lineInfo = new WheelSettings();
            lineInfo.setLineCount(lineStart);
            lineInfo.setItemIndex(lineEnd - 1);
            lineInfo.setLabel(text.substring(lineStart, lineEnd));
            int offsetTop = layout.getLineTop(line);
            lineInfo.setOffset(offsetTop);
            int offsetBottom = layout.getLineBottom(line);
            lineInfo.setLineHeight(offsetBottom);
            int lineBaseline = layout.getLineBaseline(line);
            lineInfo.setColumnIndex(lineBaseline + getPaddingTop());
            float lineWidth = layout.getLineWidth(line);
            lineInfo.setWeight(lineWidth);
            // Row height is bottom minus top plus lineSpacing. For example, top 40 and bottom 80
            // give 40 + 12 = 52.
            lineInfo.setRowIndex(lineInfo.getLineHeight() -
                    lineInfo.getOffset() + lineSpacing);
            lineInfos.add(lineInfo);
            // Only the first maxLines rows count toward the collapsed height, while lineHeight
            // sums every row for the expanded height.
            if (line < maxLines) {
                collapsedHeight += lineInfo.getRowIndex();
            }
            lineHeight += lineInfo.getRowIndex();
        }
        collapsedHeight += getPaddingTop() + getPaddingBottom();
        expandedHeight += getPaddingTop() + getPaddingBottom();
        ellipsisWidth = textPaint.measureText(ellipsisSuffix);
        // Reached only when the text has more lines than the limit. The last visible line then
        // gets an ellipsis, and an icon if both drawables are set.
        if (maxLines < layoutLines) {
            hasIcon = collapseIcon != null &&
                    expandIcon != null;
            WheelSettings info = (WheelSettings)
                    lineInfos.get(maxLines - 1);
            float lineWidth = info.getWeight();
            float restWidth = width - getPaddingLeft() - getPaddingRight();
            float finalWidth = ellipsisWidth + (hasIcon ? iconWidth : 0);
            String lastLineText = ((WheelSettings) lineInfos.get(maxLines - 1))
                    .getLabel();

            // With a content width of 300, a line width of 290 and an ellipsis of 20, only 10 is
            // left. That is less than 20, so characters are dropped from the end until the prefix
            // plus ellipsis fit.
            if (restWidth - lineWidth < finalWidth) {
                showEllipsis = true;
                // shorten the last visible line until the ellipsis (and icon) fit
                for (int i = lastLineText.length() - 1; i > 0; i--) {
                    String subStr = lastLineText.substring(0, i);
                    float subWidth = textPaint.measureText(subStr);
                    if (restWidth - subWidth >= finalWidth) {
                        ellipsisTextWidth = subWidth + getPaddingLeft();
                        ellipsisText = subStr + ellipsisSuffix;
                        break;
                    }
                }
            } else {
                // The full line already leaves room, so the suffix is appended unchanged.
                ellipsisText = lastLineText + ellipsisSuffix;
                showEllipsis = true;
            }
        } else {
            hasIcon = false;
            showEllipsis = false;
        }
        // Icon height is added only when an icon will be drawn, so text that fits keeps its exact
        // height.
        expandedHeight += lineHeight +
                (collapseIcon != null && hasIcon ? iconHeight : 0);
        // Text cut by the limit starts collapsed, while text that fits starts at full height.
        viewHeight = maxLines == layoutLines ? expandedHeight : collapsedHeight;
        displayedLines = maxLines;
        lines = lineInfos;
        // Taps toggle the view only when collapsing actually hides lines.
        if (viewHeight < expandedHeight) {
            setClickable(true);
            setOnClickListener(this);
        } else {
            setClickable(false);
        }
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lines.size() == 0) {
            return;
        }
        // Each baseline is shifted by i * lineSpacing because the layout itself has no extra
        // spacing.
        for (int i = 0; i < displayedLines; i++) {
            WheelSettings line = (WheelSettings) lines.get(i);
            if (i < displayedLines - 1) {
                canvas.drawText(line.getLabel(), getPaddingLeft(), line.getColumnIndex() + i * lineSpacing, textPaint);
            } else if (displayedLines == maxLines && maxLines < lines.size()) {
                if (showEllipsis) {
                    canvas.drawText(ellipsisText, getPaddingLeft(), line.getColumnIndex() + i * lineSpacing, textPaint);
                }
                if (hasIcon) {
                    int x = getWidth() - iconWidth * 2 - getPaddingRight() + iconMarginRight;
                    int y = (int) (getHeight() - iconHeight * 1.5 - getPaddingBottom() - iconMarginBottom);
                    canvas.drawBitmap(
                            scaleDrawable(expandIcon, iconWidth, iconHeight),
                            x,
                            y,
                            null);
                }
            } else if (displayedLines == lines.size()) {
                canvas.drawText(line.getLabel(), getPaddingLeft(), line.getColumnIndex() + i * lineSpacing, textPaint);
                if (hasIcon) {
                    int x = getWidth() - iconWidth * 2 - getPaddingRight() + iconMarginRight;
                    int y = getHeight() - iconHeight - getPaddingBottom() - iconMarginBottom;
                    canvas.drawBitmap(
                            scaleDrawable(collapseIcon, iconWidth, iconHeight),
                            x,
                            y,
                            null);
                }
            }
        }
    }
    /**
     * Renders the drawable at its intrinsic size. It uses RGB_565 for opaque drawables and
     * ARGB_8888 otherwise, so transparency is kept.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE
                        ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }
    /**
     * For example, a 48 x 48 drawable scaled to 14 x 14 uses a factor of 14 / 48 ≈ 0.29 on both
     * axes.
     */
    public static Bitmap scaleDrawable(Drawable drawable, int w, int h) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap oldbmp = drawableToBitmap(drawable); // drawable转换成bitmap
        Matrix matrix = new Matrix(); // 创建操作图片用的Matrix对象
        float scaleWidth = ((float) w / width); // 计算缩放比例
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidth, scaleHeight); // 设置缩放比例
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true); // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        return newbmp;
    }
    /**
     * ObjectAnimator finds setViewHeight through the property name "viewHeight". Renaming that
     * setter stops the height from animating.
     */
    public final void animateHeight(int start, int end) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "viewHeight", start, end);
        animator.setDuration(animationDuration);
        animator.start();
    }
    @Override
    public void onClick(View v) {
        // Text that fits within the limit has nothing to expand, so the click is ignored.
        if (maxLines == lines.size()) {
            return;
        }
        expanded = !expanded;
        // displayedLines switches before the animation starts, so onDraw paints the new line count
        // while the height is still changing.
        if (displayedLines == maxLines) {
            displayedLines = lines.size();
            animateHeight(collapsedHeight, expandedHeight);
        } else if (displayedLines == lines.size()) {
            displayedLines = maxLines;
            animateHeight(expandedHeight, collapsedHeight);
        }
    }
}
