/*
 * Mutable holder of view layout settings: alpha, width, height, offset, count, padding, margin and
 * a title. Fields are public and also reachable through setters and getters, so callers may use
 * either; width and height have setters but no getters. Nothing is validated, numeric fields start
 * at zero and title at null.
 */
package app.ui.util;

public class ViewConfig {

    public float alpha;
    public int width;
    public int height;
    public int offset;
    public int count;

    public int padding;
    public int margin;

    public String title;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }


    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public int getMargin() {
        return margin;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getPadding() {
        return padding;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
