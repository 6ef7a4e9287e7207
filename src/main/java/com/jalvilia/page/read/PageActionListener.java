package com.jalvilia.page.read;

/**
 * Gestures a reader page reports to its host: taps on the left, centre and right, long presses
 * on a paragraph, taps on a paragraph's icon, and whether a touch may start.
 */
public interface PageActionListener {
    boolean onTouch();

    void onLongPress(boolean isSelected, float x, float y, int index, int pageIndex);

    void onIconClick(int index, int pageIndex);

    void center();

    void cancel();

    void prePage();

    void nextPage();

    void onTouchClearCursor();
}
