/*
 * Pairs a paragraph index with an android.graphics.Rect, and getters and setters are provided for
 * both.
 */
package com.sky.novel.pojo;

import android.graphics.Rect;

public class ClickBean {

    public ClickBean(int phagraphIndex, Rect rect) {
        this.phagraphIndex = phagraphIndex;
        this.rect = rect;
    }

    private int phagraphIndex;
    /**
     * The Rect reference is stored as passed, so later changes the caller makes to that Rect show
     * through getRect.
     */
    private Rect rect;

    public int getPhagraphIndex() {
        return phagraphIndex;
    }

    public Rect getRect() {
        return rect;
    }

    public void setPhagraphIndex(int phagraphIndex) {
        this.phagraphIndex = phagraphIndex;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }
}
