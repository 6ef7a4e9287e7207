/*
 * Draws a block of text that can collapse to a line limit and expand to its full height when
 * tapped. layoutText breaks the text with a StaticLayout, keeps one ViewConfig record per line in
 * lines, and works out the collapsed height (totalHeight) and the full height (expandedHeight).
 * onMeasure runs layoutText once after each setText and afterwards reports viewHeight as the exact
 * height. onClick switches expandState between maxLines and the full line count and animates
 * viewHeight through setViewHeight, whose requestLayout causes a new measure. onDraw paints the
 * first expandState lines, with an ellipsis and an expand or collapse icon on the last one drawn.
 */
package com.jalvilia.util.viewUtils;

import app.ui.util.ViewConfig;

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

import java.util.ArrayList;
import java.util.List;

public class ExpandTextView extends View implements View.OnClickListener {
    public StaticLayout layout;
    /**
     * One ViewConfig per laid-out line, in order; it is replaced as a whole at the end of
     * layoutText, and onDraw indexes into it up to expandState.
     */
    public List lines = new ArrayList<>();

    public String text;
    public int totalHeight;
    public TextPaint textPaint;

    /**
     * Number of lines shown when collapsed: maxLinesSetting capped at the real line count, so it
     * equals lines.size() when everything fits.
     */
    public int maxLines;
    /**
     * Limit read from the attributes; -1 means no limit, and any value above the line count is
     * treated the same way.
     */
    public int maxLinesSetting;
    public int viewHeight;
    public int expandedHeight;
    /**
     * How many lines onDraw paints: maxLines while collapsed, lines.size() while expanded.
     */
    public int expandState;
    /**
     * Extra pixels added to each line's vertical step, both in the stored heights and in onDraw's
     * y offset.
     */
    public int lineSpacing = 24;

    public float ellipsisX;
    public float ellipsisWidth;
    public String ellipsis = "...";
    public String ellipsizedText;
    public boolean ellipsized = false;

    public int iconMarginBottom;
    public int iconMarginRight;
    public int iconWidth;
    public int iconHeight;

    public Drawable expandIcon;
    public Drawable collapseIcon;
    public boolean hasIcons = false;
    public boolean needsLayout = true;

    public int textSize;
    public int textColor;
    public int animationDuration;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        // Reads styleable indices directly; -1 is the no-limit marker that layoutText checks for.
        maxLines = maxLinesSetting = a.getInt(6, -1);
        animationDuration = a.getInt(0, 300);
        textSize = a.getDimensionPixelSize(8, 14);
        textColor = a.getColor(7, Color.BLACK);
        iconWidth = a.getDimensionPixelSize(4, 14);
        iconHeight = a.getDimensionPixelSize(1, 14);
        iconMarginBottom = a.getDimensionPixelSize(2, 5);
        iconMarginRight = a.getDimensionPixelSize(3, 2);
        collapseIcon = a.getDrawable(5);
        expandIcon = a.getDrawable(9);
        a.recycle();

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // createBitmap needs a drawable with a positive intrinsic width and height. Opaque
        // drawables get the smaller RGB_565 format, and all others get ARGB_8888 so their
        // transparency is kept.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), (drawable.getOpacity() != PixelFormat.OPAQUE) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap scaleDrawableToBitmap(Drawable drawable, int newWidth, int newHeight) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = drawableToBitmap(drawable);
        Matrix matrix = new Matrix();
        // Scale factors are target size over intrinsic size, so a 48x48 drawable drawn at 14x14 is
        // scaled by about 0.29 on each axis.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Adds to totalHeight and expandedHeight rather than assigning them, so it relies on setText
     * resetting both to zero and on needsLayout limiting it to one call per text.
     */
    public final synchronized void layoutText(String text, int maxWidth) {
        //获取layout
        layout = new StaticLayout(text, textPaint, maxWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.f, 0f, true);

        int linesCount = layout.getLineCount();

        //如果设置了maxLines,那么取maxLines和实际行数的最小值
        maxLines = (maxLinesSetting == -1 || maxLinesSetting > linesCount) ? linesCount : maxLinesSetting;

        //遍历每一行,收集相关属性
        List arrayList = new ArrayList<>();
        int modelH = 0;
        for (int i = 0; i < linesCount; i++) {
            //获取每一行具体内容的起止
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);

            // Each line record reuses ViewConfig fields: height holds the start offset, width the
            // last char index, title the line text, margin the line top, padding the line bottom,
            // offset the baseline plus top padding, alpha
            // the measured width, count the line's vertical step including lineSpacing.
            ViewConfig ele = new ViewConfig();
            ele.setHeight(start);
            ele.setWidth(end - 1);
            ele.setTitle(text.substring(start, end));
            ele.setMargin(layout.getLineTop(i));
            ele.setPadding(layout.getLineBottom(i));
            ele.setOffset(layout.getLineBaseline(i) + getPaddingTop());
            ele.setAlpha(layout.getLineWidth(i));
            // Example: a line with top 0 and bottom 40 plus lineSpacing 24 gives a step of 64.
            ele.setCount(ele.getPadding() - ele.getMargin() +lineSpacing);
            arrayList.add(ele);

            // Only the first maxLines steps count toward the collapsed height. With five 64-pixel
            // lines, maxLines 3 and 10 pixels of top and bottom padding, totalHeight is 3*64+20 =
            // 212.
            if (i < maxLines)
                totalHeight += ele.getCount();
            // modelH sums every line's step and becomes the body of expandedHeight; with the same
            // five lines it is 320.
            modelH += ele.getCount();
        }


        totalHeight += (getPaddingTop() + getPaddingBottom());
        expandedHeight += (getPaddingTop() + getPaddingBottom());

        ellipsisWidth = textPaint.measureText(ellipsis);

        // Only truncated text gets the icons and a possible ellipsis. hasIcons needs both
        // drawables, so with one missing neither icon is drawn.
        if (maxLines < linesCount) {  //  内容超出maxLines,需要特殊处理
            hasIcons = (collapseIcon != null && expandIcon != null);


            // The last visible line is the one that may be shortened; maxLines is at least 1 here
            // because it is smaller than a positive line count.
            ViewConfig item = (ViewConfig) arrayList.get(maxLines - 1);

            float lineWidth = item.getAlpha();
            float textWidth = maxWidth - getPaddingLeft() - getPaddingRight();
            // Example: text width 300, line width 290, ellipsis width 12 and icon width 14 give
            // neededSpace 26; only 10 pixels are free, so the line gets trimmed.
            float neededSpace = ellipsisWidth + (hasIcons ? iconWidth : 0);
            String ellipsizedLine = ((ViewConfig) arrayList.get(maxLines - 1)).getTitle();


            /*  如果 lineWidth 与 neededSpace之和 小于textWidth  则不用特殊处理，相反，则要将该行的右侧填充ellipsized  */
            if ((textWidth - lineWidth) < neededSpace) {
                ellipsized = true;
                // Drops one character at a time from the end and measures each prefix, stopping at
                // the longest prefix that leaves neededSpace free for the ellipsis and icon.
                for (int i = ellipsizedLine.length() - 1; i > 0; i--) {
                    String lineSegment = ellipsizedLine.substring(0, i);
                    float lineSegmentWidth = textPaint.measureText(lineSegment);

                    if (textWidth - lineSegmentWidth >= neededSpace) {
                        ellipsisX = getPaddingLeft() + lineSegmentWidth;
                        ellipsizedText = lineSegment + ellipsis;
                        break;
                    }
                }
            } else {
                ellipsizedText = ellipsizedLine;
                ellipsized = false;
            }
        } else {  //  相反，内容恰好在maxLines内显示完毕
            hasIcons = false;
            ellipsized = false;
        }
        // The icon height is added only when icons are shown, so the expanded view has room for
        // the collapse icon below the text.
        expandedHeight += modelH + ((collapseIcon != null && hasIcons) ? iconHeight : 0);

        // When all lines fit, the view uses the full height; otherwise it starts collapsed.
        viewHeight = (maxLines == linesCount) ? expandedHeight : totalHeight;
        expandState = maxLines;
        lines = arrayList;

        // Tapping is enabled only when collapsing actually hides something.
        if (viewHeight < expandedHeight) {
            setClickable(true);
            setOnClickListener(this);
        } else {
            setClickable(false);
        }
    }

    public final void animateHeight(int start, int end) {
        // ObjectAnimator drives the "viewHeight" property through setViewHeight, so each frame
        // calls requestLayout and onMeasure picks up the new height.
        ObjectAnimator anim = ObjectAnimator.ofInt(this, "viewHeight", start, end);
        anim.setDuration(animationDuration);
        anim.start();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        needsLayout = true;
        // Both heights are accumulated in layoutText, so they must start from zero for each new
        // text.
        totalHeight = 0;
        expandedHeight = 0;
        requestLayout();
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        // Text that fits within maxLines has nothing to toggle.
        if (maxLines == this.lines.size())
            return;
        // Collapsed state: expand to every line and grow from the collapsed to the full height.
        if (this.expandState == this.maxLines) {
            this.expandState = this.lines.size();
            animateHeight(this.totalHeight, this.expandedHeight);


        } else if (this.expandState == this.lines.size()) {
            this.expandState = this.maxLines;
            animateHeight(this.expandedHeight, this.totalHeight);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.lines.size() == 0)
            return;

        // expandState limits drawing to the visible lines; while collapsing, the lines past
        // maxLines are hidden at once while the height animates down.
        for (int i = 0; i < this.expandState; i++) {
            ViewConfig ele = (ViewConfig) this.lines.get(i);

            if (i < this.expandState - 1) {
                // The stored offset is the baseline plus top padding from a layout built without
                // extra spacing, so i*lineSpacing adds the spacing that has built up above line i.
                canvas.drawText(ele.getTitle(), getPaddingLeft(), i * lineSpacing + ele.getOffset(), this.textPaint);
            } else {
                // The last line drawn in the collapsed, truncated state gets the shortened text
                // and the expand icon.
                if (this.expandState == this.maxLines && this.maxLines < this.lines.size()) {
                    if (this.ellipsized) {
                        canvas.drawText(this.ellipsizedText, this.getPaddingLeft(), i * lineSpacing + ele.getOffset(), this.textPaint);
                    } else {
                        canvas.drawText(ele.getTitle(), getPaddingLeft(), i * lineSpacing + ele.getOffset(), this.textPaint);
                    }
                    if (this.hasIcons) {
                        // The icon sits at the bottom-right inside the padding. iconMarginRight is
                        // added, so it moves the icon right, while iconMarginBottom moves it up.
                        int left = this.getWidth() - this.iconWidth - this.getPaddingRight() + this.iconMarginRight;
                        int top = this.getHeight() - this.iconHeight - this.getPaddingBottom() - this.iconMarginBottom;
                        // The drawable is turned into a new scaled bitmap on every draw.
                        Bitmap bmp = scaleDrawableToBitmap(this.expandIcon, this.iconWidth, this.iconHeight);
                        canvas.drawBitmap(bmp, left, top, null);
                    }
                } else if (this.expandState == this.lines.size()) {
                    canvas.drawText(ele.getTitle(), getPaddingLeft(), i * lineSpacing + ele.getOffset(), this.textPaint);
                    if (this.hasIcons) {
                        int left = this.getWidth() - this.iconWidth - this.getPaddingRight() + this.iconMarginRight;
                        int top = this.getHeight() - this.iconHeight - this.getPaddingBottom() - this.iconMarginBottom;
                        Bitmap bmp = scaleDrawableToBitmap(this.collapseIcon, this.iconWidth, this.iconHeight);
                        canvas.drawBitmap(bmp, left, top, null);
                    }
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // The first measure with text lays out the lines and animates the height in
        if (needsLayout && !TextUtils.isEmpty(this.text)) {
            needsLayout = false;
            layoutText(this.text, widthSize);
            animateHeight(0, viewHeight);
        } else {
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
        }
    }
}
