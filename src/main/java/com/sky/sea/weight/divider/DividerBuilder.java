/*
 * Fills one Divider through chained setters and hands that same object out from create. Each
 * setter replaces its side, and has false stores null, which the decoration reads as no line and
 * no offset. create returns the same instance each time, so setter calls made after create change
 * a Divider already handed out.
 */
package com.sky.sea.weight.divider;

/** Sets the side lines of a {@link Divider}; widths and paddings are in dp. */
public class DividerBuilder {

    private final Divider divider = new Divider();

    /**
     * Builds a side line only when has is true; otherwise the color, width and paddings are
     * ignored.
     */
    private static Divider.SideLine line(boolean has, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return has ? new Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
    }

    public DividerBuilder setLeftSideLine(boolean has, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.left = line(has, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public DividerBuilder setTopSideLine(boolean has, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.top = line(has, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public DividerBuilder setRightSideLine(boolean has, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.right = line(has, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public DividerBuilder setBottomSideLine(boolean has, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.bottom = line(has, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Divider create() {
        return divider;
    }
}
