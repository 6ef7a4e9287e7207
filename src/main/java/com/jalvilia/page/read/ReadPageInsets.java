/*
 * Groups a start, top and end inset as three public ints set by the constructor and open to
 * reassignment.
 */
package com.jalvilia.page.read;

public class ReadPageInsets {

    public ReadPageInsets(int start, int top, int end) {
        startInset = start;
        topInset = top;
        endInset = end;
    }

    public int startInset;
    public int topInset;
    public int endInset;
}
