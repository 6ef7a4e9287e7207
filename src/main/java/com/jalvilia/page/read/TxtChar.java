/*
 * A plain mutable record that the page layout fills in and the drawing and selection code read
 * back. It does no computing of its own: every setter stores the argument as given, and rect and
 * selectionMode have setters but no getters here.
 */
package com.jalvilia.page.read;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * One laid-out character of a reader page: its text, its style (0 normal, 1 bold, 2 italic,
 * 3 bold italic), its advance width, its index on the page and the four corners where it was drawn.
 */
public class TxtChar {
    /**
     * A single Java char holds one UTF-16 unit, so a character outside the Basic Multilingual
     * Plane would take two TxtChar entries.
     */
    private char chardata;
    private int charType;
    private float charWidth;
    private int index;
    /**
     * The corner setters store the Point reference itself, so a caller that later moves that same
     * Point also moves this character's corner.
     */
    private Point topLeftPosition;
    private Point topRightPosition;
    private Point bottomLeftPosition;
    private Point bottomRightPosition;
    private Rect rect;
    /**
     * Unlike TxtLine, which starts at Normal, this stays null until setSelectionMode is called.
     */
    private BookView.SelectMode selectionMode;

    public char getChardata() {
        return chardata;
    }

    public void setChardata(char chardata) {
        this.chardata = chardata;
    }

    public int getCharType() {
        return charType;
    }

    public void setCharType(int charType) {
        this.charType = charType;
    }

    public float getCharWidth() {
        return charWidth;
    }

    public void setCharWidth(float charWidth) {
        this.charWidth = charWidth;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Point getTopLeftPosition() {
        return topLeftPosition;
    }

    public void setTopLeftPosition(Point topLeftPosition) {
        this.topLeftPosition = topLeftPosition;
    }

    public Point getTopRightPosition() {
        return topRightPosition;
    }

    public void setTopRightPosition(Point topRightPosition) {
        this.topRightPosition = topRightPosition;
    }

    public Point getBottomLeftPosition() {
        return bottomLeftPosition;
    }

    public void setBottomLeftPosition(Point bottomLeftPosition) {
        this.bottomLeftPosition = bottomLeftPosition;
    }

    public Point getBottomRightPosition() {
        return bottomRightPosition;
    }

    public void setBottomRightPosition(Point bottomRightPosition) {
        this.bottomRightPosition = bottomRightPosition;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setSelectionMode(BookView.SelectMode selectionMode) {
        this.selectionMode = selectionMode;
    }
}
