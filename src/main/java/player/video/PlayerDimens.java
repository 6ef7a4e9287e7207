/*
 * Groups six integer player sizes that the constructor fills with fixed defaults; the fields are
 * public and mutable, so each getter returns whatever value was last assigned.
 */
package player.video;

public class PlayerDimens {
    public int smallWidth;
    public int largeWidth;
    public int fullWidth;

    public int smallMargin;
    public int padding;
    public int controlHeight;

    /**
     * Widths rise from small to large to full: 230, 310, 330.
     */
    public PlayerDimens() {
        smallWidth = 230;
        largeWidth = 310;
        fullWidth = 330;
        smallMargin = 30;
        padding = 30;
        controlHeight = 95;
    }

    public int getSmallWidth() {
        return smallWidth;
    }

    public int getLargeWidth() {
        return largeWidth;
    }

    public int getFullWidth() {
        return fullWidth;
    }

    public int getSmallMargin() {
        return smallMargin;
    }

    public int getPadding() {
        return padding;
    }

    public int getControlHeight() {
        return controlHeight;
    }
}
