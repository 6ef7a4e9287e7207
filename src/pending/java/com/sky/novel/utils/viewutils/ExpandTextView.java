/*
 * Custom view that draws text collapsed to at most maxLines lines, shortening the last visible
 * line when needed to make room for an ellipsis and an optional icon, and switches on click to the
 * full text with a height animation. updateText stores the text and requests layout; the next
 * onMeasure runs layoutText once, which builds a StaticLayout, copies each line into a TextLine
 * and computes the collapsed and expanded heights, then animates viewHeight up from 0. The
 * ObjectAnimator sets viewHeight through setViewHeight, and each frame requests layout, so later
 * onMeasure passes report that height exactly. onDraw paints currentLines lines and switches the
 * last one between its collapsed and full form.
 */
package com.sky.novel.utils.viewutils;

import common.module.base.utils.text.TextLine;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.sky.sea.R;

import java.util.ArrayList;
import java.util.List;

public class ExpandTextView extends View implements View.OnClickListener {

    public TextPaint textPaint;
    public StaticLayout layout;

    /**
     * One TextLine per layout line, replaced as a whole at the end of layoutText; it is empty
     * before the first layout, and onDraw then draws nothing.
     */
    public List<TextLine> lines = new ArrayList<>();

    public String text;

    public int textSize;
    public int textColor;

    /**
     * Extra pixels added to each line's height and, in onDraw, to each baseline as i times this
     * value.
     */
    public int lineSpacing = 24;
    /**
     * Lines shown when collapsed: reset from maxLinesAttr on each layout and capped at the line
     * count, so -1 means all lines.
     */
    public int maxLines;
    /**
     * Raw styled value, -1 when the attribute is unset.
     */
    private int maxLinesAttr;

    /**
     * Heights in pixels including top and bottom padding; the expanded height also includes the
     * icon height when an icon is shown.
     */
    public int collapsedHeight;
    public int expandedHeight;

    public String ellipsis = "...";
    public String collapsedText;
    /**
     * Number of lines onDraw paints: maxLines when collapsed, lines.size() when expanded.
     */
    public int currentLines;

    public float ellipsisWidth;
    /**
     * Left x of the ellipsis, just after the shortened last line plus the left padding.
     */
    public float ellipsisX;

    /**
     * True when the last collapsed line had to be shortened to fit the ellipsis and icon.
     */
    public boolean ellipsized = false;

    public Drawable expandIcon;
    public Drawable collapseIcon;

    public int iconWidth;
    public int iconHeight;
    public int iconMarginBottom;
    public int iconMarginEnd;
    /**
     * True only when the text is cut off and both icons are set.
     */
    public boolean hasIcon = false;

    public int animationDuration;
    /**
     * Height onMeasure reports after the first pass; it is the property the animator drives.
     */
    public int viewHeight;

    /**
     * Set by updateText and cleared by onMeasure, so the text is laid out once per change.
     */
    public boolean needsLayout = true;

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index into this styleable, so these numbers must follow its
        // order; the defaults are raw pixels (14 px text and icon, margins of 5 and 2 px) and 300
        // ms for the animation.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);

        maxLinesAttr = a.getInt(11, -1);
        maxLines = maxLinesAttr;
        animationDuration = a.getInt(1, 300);
        textSize = a.getDimensionPixelSize(13, 14);
        textColor = a.getColor(12, Color.BLACK);

        iconWidth = a.getDimensionPixelSize(9, 14);
        iconHeight = a.getDimensionPixelSize(6, 14);
        iconMarginBottom = a.getDimensionPixelSize(7, 5);
        iconMarginEnd = a.getDimensionPixelSize(8, 2);

        expandIcon = a.getDrawable(10);
        collapseIcon = a.getDrawable(15);

        a.recycle();

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
    }

    /**
     * Draws the drawable at its intrinsic size into a new bitmap; a getOpacity result of -1
     * selects RGB_565, any other ARGB_8888.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;

    }

    /**
     * Scale factors are target over intrinsic size, e.g. a 28x28 drawable scaled to 14x14 uses 0.5
     * on both axes, with filtering on.
     */
    public static Bitmap scaleDrawable(Drawable drawable, int newWidth, int newHeight) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap oldbmp = drawableToBitmap(drawable); // drawable 转换成 bitmap
        Matrix matrix = new Matrix(); // 创建操作图片用的 Matrix 对象
        float scaleWidth = (float) newWidth / intrinsicWidth; // 计算缩放比例
        float scaleHeight = (float) newHeight / intrinsicHeight;
        matrix.postScale(scaleWidth, scaleHeight); // 设置缩放比例
        return Bitmap.createBitmap(oldbmp, 0, 0, intrinsicWidth, intrinsicHeight, matrix, true); // 建立新的 Bitmap 对象
    }

    public final synchronized void layoutText (String text, int width){
        collapsedHeight = 0;
        expandedHeight = 0;

        // Wraps at the width minus horizontal padding, with spacing multiplier 1 and extra 0,
        // because lineSpacing is added per line below.
        layout = new StaticLayout(text, textPaint, width - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        int totalLines = layout.getLineCount();

        // maxLines starts again from the attribute on every call and is then clamped.
        maxLines = maxLinesAttr;
        if (maxLines == -1 || maxLines > totalLines) {
            maxLines = totalLines;
        }

        List<TextLine> lines = new ArrayList<>();
        int height = 0;

        for (int i = 0; i < totalLines; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);

            TextLine line = new TextLine();
            line.setStart(start);
            // The end is stored inclusive, while the substring uses the exclusive layout end.
            line.setEnd(end - 1);
            line.setText(text.substring(start, end));
            line.setTop(layout.getLineTop(i));
            line.setBottom(layout.getLineBottom(i));
            // The baseline already includes the top padding, so onDraw only adds the per-line
            // spacing.
            line.setBaseline(layout.getLineBaseline(i) + getPaddingTop());
            line.setWidth(layout.getLineWidth(i));
            line.setHeight(line.getBottom() - line.getTop() + lineSpacing);

            lines.add(line);

            // Only the first maxLines lines count toward the collapsed height; e.g. with 16 px
            // lines plus 24 spacing and maxLines 3, the collapsed text is 120 px before padding.
            if (i < maxLines) {
                collapsedHeight += line.getHeight();
            }

            height += line.getHeight();
        }

        collapsedHeight += getPaddingTop() + getPaddingBottom();
        expandedHeight += getPaddingTop() + getPaddingBottom();

        ellipsisWidth = textPaint.measureText(ellipsis);

        // Text is cut off only when the capped maxLines is below the total line count.
        if (maxLines < totalLines) {
            hasIcon = expandIcon != null && collapseIcon != null;
            float lineRight = lines.get(maxLines - 1).getWidth();
            float widthAvailable = width - getPaddingLeft() - getPaddingRight();
            float widthNeeded = ellipsisWidth + (hasIcon ? iconWidth : 0);
            String lastLineStr = lines.get(maxLines - 1).getText();

            // If the last visible line leaves less room than the ellipsis and icon need, it is cut
            // one character at a time from the end until the prefix fits. E.g. 300 px available, a
            // 290 px line, and a 12 px ellipsis plus a 14 px icon need 26 px, so characters are
            // dropped until the prefix is at most 274 px wide.
            if (widthAvailable - lineRight < widthNeeded) {
                ellipsized = true;

                for (int i = lastLineStr.length() - 1; i > 0; --i) {
                    String sub = lastLineStr.substring(0, i);
                    float subWidth = textPaint.measureText(sub);

                    if (widthAvailable - subWidth >= widthNeeded) {
                        ellipsisX = subWidth + getPaddingLeft();
                        collapsedText = sub;
                        break;
                    }
                }

            } else {
                // There is enough room, so the whole last line is kept and no ellipsis is drawn.
                collapsedText = lastLineStr;
                ellipsized = false;
            }
        } else {
            hasIcon = false;
            ellipsized = false;
        }

        expandedHeight += height + (expandIcon != null && hasIcon ? iconHeight : 0);
        // Starts collapsed whenever the text is cut off, otherwise at full height.
        viewHeight = (maxLines == totalLines ? expandedHeight : collapsedHeight);
        currentLines = maxLines;

        this.lines = lines;

        // Clicks are enabled only when there is more text to reveal.
        if (viewHeight < expandedHeight) {
            setClickable(true);
            setOnClickListener(this);
        } else {
            setClickable(false);
        }
    }

    /**
     * Null or empty text is ignored, leaving the previous text and layout in place.
     */
    public void updateText (String text){
        if (!TextUtils.isEmpty(text)) {
            this.text = text;

            needsLayout = true;
            requestLayout();
        }
    }

    /**
     * ObjectAnimator sets the viewHeight property through setViewHeight, so each frame requests a
     * new layout.
     */
    public final void animateHeight (int start, int end){
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "viewHeight", new int[]{start, end});
        animator.setDuration((long) this.animationDuration);
        animator.start();
    }

    public String getText () {
        return text;
    }

    public int getViewHeight () {
        return viewHeight;
    }

    @Override
    public void onClick (View v){
        // When all lines already fit there is nothing to toggle; otherwise the view switches
        // between maxLines and all lines and animates between the two stored heights.
        if (maxLines == lines.size()) {
            return;
        }

        if (currentLines == maxLines) {
            currentLines = lines.size();
            animateHeight(collapsedHeight, expandedHeight);
        } else if (currentLines == lines.size()) {
            currentLines = maxLines;
            animateHeight(expandedHeight, collapsedHeight);
        }
    }

    @Override
    public void onDraw (Canvas canvas){
        super.onDraw(canvas);

        if (lines.size() == 0) {
            return;
        }

        // Lines before the last visible one are drawn in full. The last is drawn shortened, with
        // the ellipsis and collapseIcon, when collapsed and cut off, or in full with expandIcon
        // when expanded.
        for (int i = 0; i < currentLines; i++) {
            TextLine line = lines.get(i);

            if (i < currentLines - 1) {
                // StaticLayout baselines ignore the added spacing, so each line moves down by
                // i*lineSpacing, e.g. 48 px for the third line with spacing 24.
                canvas.drawText(line.getText(), getPaddingLeft(), line.getBaseline() + i * lineSpacing, textPaint);

            } else if (currentLines == maxLines && maxLines < lines.size()) {
                if (ellipsized) {
                    canvas.drawText(ellipsis, ellipsisX, line.getBaseline() + i * lineSpacing, textPaint);
                }

                canvas.drawText(collapsedText, getPaddingLeft(), line.getBaseline() + i * lineSpacing, textPaint);

                if (hasIcon) {
                    // Places the icon at the bottom right inside the padding, shifted right by
                    // iconMarginEnd and up by iconMarginBottom; it is scaled from the drawable
                    // again on every draw.
                    int left = getWidth() - iconWidth - getPaddingRight() + iconMarginEnd;
                    int top = getHeight() - iconHeight - getPaddingBottom() - iconMarginBottom;

                    canvas.drawBitmap(scaleDrawable(collapseIcon, iconWidth, iconHeight), left, top, null);
                }

            } else if (currentLines == lines.size()) {
                canvas.drawText(line.getText(), getPaddingLeft(), line.getBaseline() + i * lineSpacing, textPaint);

                if (hasIcon) {
                    int left = getWidth() - iconWidth - getPaddingRight() + iconMarginEnd;
                    int top = getHeight() - iconHeight - getPaddingBottom() - iconMarginBottom;

                    canvas.drawBitmap(scaleDrawable(expandIcon, iconWidth, iconHeight), left, top, null);
                }
            }
        }
    }

    @Override
    public void onMeasure ( int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first pass after a text change keeps super's measured size, lays out the text for
        // this width and grows the view from 0; later passes force the measured height to
        // viewHeight.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (needsLayout && !TextUtils.isEmpty(text)) {
            needsLayout = false;

            layoutText(text, width);
            animateHeight(0, viewHeight);
        } else {
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Unlike updateText, this only stores the text and does not mark it for layout.
     */
    public void setText (String text){
        this.text = text;
    }

    /**
     * Called by the animator on every frame; requestLayout makes onMeasure apply the new height.
     */
    public void setViewHeight (int height){
        this.viewHeight = height;
        requestLayout();
    }
}
