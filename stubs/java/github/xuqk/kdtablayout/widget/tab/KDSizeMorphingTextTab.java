// Stand-in for KDTabLayout (XuQK/KDTabLayout), not served: a text tab whose size and weight follow how far
// it is selected.
package github.xuqk.kdtablayout.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import github.xuqk.kdtablayout.widget.KDTab;

public class KDSizeMorphingTextTab extends KDTab {
    private final String text;
    /** In dp. */
    private float selectedTextSize = 16f, normalTextSize = 16f;
    private boolean selectedBold;
    private int selectedTextColor = 0xFFFFFFFF, normalTextColor = 0x4CFFFFFF;
    private float textSize = normalTextSize;
    private int textColor = normalTextColor;
    private boolean bold;

    public KDSizeMorphingTextTab(Context context, String text) {
        super(context);
        this.text = text;
    }

    public String getText() { return text; }

    public float getSelectedTextSize() { return selectedTextSize; }

    public void setSelectedTextSize(float dp) { selectedTextSize = dp; }

    public float getNormalTextSize() { return normalTextSize; }

    public void setNormalTextSize(float dp) { normalTextSize = dp; }

    public boolean getSelectedBold() { return selectedBold; }

    public void setSelectedBold(boolean bold) { selectedBold = bold; }

    public int getSelectedTextColor() { return selectedTextColor; }

    public void setSelectedTextColor(int color) { selectedTextColor = color; }

    public int getNormalTextColor() { return normalTextColor; }

    public void setNormalTextColor(int color) { normalTextColor = color; }

    protected void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    @Override
    public void onScrolling(float selectedFraction, boolean selectedInLeft) {
        if (selectedBold) bold = selectedFraction > 0.5f;
        textSize = (selectedTextSize - normalTextSize) * selectedFraction + normalTextSize;
        if (selectedTextSize != normalTextSize) requestLayout();
        invalidate();
    }

    @Override
    public void selectTab() {
        bold = selectedBold;
        textSize = selectedTextSize;
        textColor = selectedTextColor;
    }

    @Override
    public void reset() {
        bold = false;
        textSize = normalTextSize;
        textColor = normalTextColor;
    }

    @Override
    public void computeContentBounds() {
        setPaint();
        int w = (int) paint.measureText(text), h = (int) (paint.descent() - paint.ascent());
        contentRect.set(getLeft() + (getWidth() - w) / 2, (getHeight() - h) / 2, getLeft() + (getWidth() + w) / 2, (getHeight() + h) / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setPaint();
        int w = (int) (paint.measureText(text) + dp(getHorizontalPadding()) * 2);
        int h = (int) (paint.descent() - paint.ascent() + dp(16));
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void drawContent(Canvas canvas) {
        setPaint();
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }

    private void setPaint() {
        paint.setTextSize(dp(textSize));
        paint.setColor(textColor);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
