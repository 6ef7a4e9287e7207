/*
 * Per-chapter state for a paged text reader. It holds the chapter index, a load status that starts
 * at LOADING, and untyped lists of items, break offsets, offsets and texts that callers fill
 * through the add methods. The getters return the live lists rather than copies, so changes made
 * through them alter the chapter. Laid-out pages are kept separately in txtPageList.
 */
package com.jalvilia.page.read;

import java.util.ArrayList;
import java.util.List;

import xyz.jaldedex.myreader.widget.page.TxtPage;

public class TxtChapter {

    public int index;
    public int loadedCount;
    public Status status;
    public String title = "";
    public List items = new ArrayList();
    public List breaks = new ArrayList();
    public List offsets = new ArrayList();
    public List texts = new ArrayList();
    public int startPage;
    public List<TxtPage> txtPageList = new ArrayList<>();

    public enum Status {
        LOADING, FINISH, ERROR, EMPTY, CATEGORY_EMPTY, CHANGE_SOURCE
    }

    public TxtChapter(int index) {
        this.status = Status.LOADING;
        this.index = index;
    }

    public List<TxtPage> getTxtPageList() {
        return txtPageList;
    }

    public void addText(String text) {
        this.texts.add(text);
    }

    public void addItem(ReadItem readItem) {
        this.items.add(readItem);
    }

    public void setLoadedCount(int loadedCount) {
        this.loadedCount = loadedCount;
    }

    public void addOffset(int offset) {
        // Offsets and breaks are stored boxed as Integer, so readers of getOffsets and getBreaks
        // must cast each element back to Integer.
        this.offsets.add(Integer.valueOf(offset));
    }

    public int getLoadedCount() {
        return this.loadedCount;
    }

    public void addBreak(int breakOffset) {
        this.breaks.add(Integer.valueOf(breakOffset));
    }

    public List getOffsets() {
        return this.offsets;
    }

    public List getBreaks() {
        return this.breaks;
    }

    public int countTextItems() {
        int count = 0;
        if (this.items != null) {
            for (ReadItem readItem : (List<ReadItem>) this.items) {
                // Counts only entries whose itemType is 0, a value that none of ReadItem's
                // factories assign. Every element must be a ReadItem, or the loop throws
                // ClassCastException.
                if (readItem.itemType == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    public ReadItem getLastItem() {
        List list = this.items;
        // Returns null rather than throwing when the item list is null or empty.
        if (list == null || list.isEmpty()) {
            return null;
        }
        return (ReadItem) list.get(list.size() - 1);
    }

    public List getItems() {
        return this.items;
    }
}
