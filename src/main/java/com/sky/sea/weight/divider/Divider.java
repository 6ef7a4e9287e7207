package com.sky.sea.weight.divider;

/** The four side lines of one item, as built by {@link DividerBuilder}. */
public class Divider {

    SideLine left, top, right, bottom;

    static class SideLine {
        final int color;
        final float widthDp, startPaddingDp, endPaddingDp;

        SideLine(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
