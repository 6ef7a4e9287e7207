package com.jalvilia.page.read;

import java.util.List;

/**
 * One laid-out line of a reader page: its characters, the paragraph it belongs to (index in the
 * chapter and server id; title lines keep 0) and how its text is currently selected.
 */
public class TxtLine {
    private List<TxtChar> charsData;
    private int paragraphIndex;
    private int paragraphId;
    private BookView.SelectMode selectionMode = BookView.SelectMode.Normal;

    public List<TxtChar> getCharsData() {
        return charsData;
    }

    public void setCharsData(List<TxtChar> charsData) {
        this.charsData = charsData;
    }

    /** The line's text, built from its characters. */
    public String getLineData() {
        StringBuilder sb = new StringBuilder();
        if (charsData != null) {
            for (TxtChar c : charsData) sb.append(c.getChardata());
        }
        return sb.toString();
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public BookView.SelectMode getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(BookView.SelectMode selectionMode) {
        this.selectionMode = selectionMode;
    }
}
