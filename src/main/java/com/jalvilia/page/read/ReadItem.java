/*
 * Data holder for one entry in a reading list, with public fields that callers read and write
 * directly. Static factories build each kind of entry by setting itemType to a value from 1 to 7,
 * and most of them copy the same order and sortIndex into two field pairs. Entries sort by order
 * first and then by sortIndex through compareTo. getItemType lets a multi-type adapter choose a
 * layout for each entry.
 */
package com.jalvilia.page.read;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalvilia.net.response.AnswerItem;

import java.util.ArrayList;
import java.util.List;

public class ReadItem implements Comparable, MultiItemEntity {
    public int itemType;
    /**
     * Stays at -1 unless a factory sets it, so entries from createEmptyItem sort before any entry
     * with a non-negative order.
     */
    public int order = -1;
    public boolean enabled = true;
    public String text;
    public int startIndex;
    public int wordCount;
    public String subtitle;
    public int pageCount;
    public List textParts;
    public List answerItems;
    public int offset;
    public String tag;
    /**
     * label and summary start as empty strings rather than null, so their getters never return
     * null unless a caller assigns null.
     */
    public String label = "";
    public int sortIndex;
    public String summary = "";
    public String title;
    public List segments;
    public Object payload;
    public int pageNumber;
    public List choices;
    /**
     * Unlike the other list fields, which stay null until assigned, notes starts as an empty list.
     */
    public List notes = new ArrayList();
    public boolean isSelected;
    public List counts;
    public int flags;
    public List extraItems;
    public int usedHeight;
    public String currentParagraph;
    public String previousParagraph;

    public String getLabel() {
        return this.label;
    }

    public List getSegments() {
        return this.segments;
    }

    public List getExtraItems() {
        return this.extraItems;
    }

    public boolean hasPositiveCount() {
        // Returns true only when counts is non-null and non-empty and its first element, which
        // must be an Integer, is above zero. For example, [3, 0] gives true and [0, 5] gives
        // false.
        return this.counts != null && this.counts.size() != 0 && ((Integer) this.counts.iterator().next()).intValue() > 0;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getFullText() {
        // Joins textParts in order with no separator, so ["ab", "c"] gives "abc". A null textParts
        // gives an empty result.
        StringBuilder sb = new StringBuilder();
        if (this.textParts != null) {
            for (int i = 0; i < this.textParts.size(); i++) {
                sb.append((String) this.textParts.get(i));
            }
        }
        return sb.toString();
    }

    public int compareTo(Object obj) {
        // Throws ClassCastException if obj is not a ReadItem.
        return compareOrder((ReadItem) obj);
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getTextPart(int i) {
        // Has no bounds or null check, so it throws if textParts is null or i is out of range.
        return (String) this.textParts.get(i);
    }

    public static ReadItem createTextItem(int order, int sortIndex, String text, String tag) {
        ReadItem readItem = new ReadItem();
        // Each factory below sets offset and order to the same argument, and startIndex and
        // sortIndex to the same argument.
        readItem.itemType = 6;
        readItem.offset = order;
        readItem.order = order;
        readItem.startIndex = sortIndex;
        readItem.sortIndex = sortIndex;
        readItem.text = text;
        readItem.tag = tag;
        return readItem;
    }

    public static ReadItem createPayloadItem(Object payload, int order, int sortIndex, String text) {
        ReadItem readItem = new ReadItem();
        readItem.itemType = 2;
        readItem.payload = payload;
        readItem.offset = order;
        readItem.order = order;
        readItem.startIndex = sortIndex;
        readItem.sortIndex = sortIndex;
        readItem.text = text;
        return readItem;
    }

    public static ReadItem createSpacerItem(int order, int sortIndex, String text) {
        ReadItem readItem = new ReadItem();
        readItem.itemType = 5;
        readItem.offset = order;
        readItem.order = order;
        readItem.startIndex = sortIndex;
        readItem.sortIndex = sortIndex;
        readItem.text = text;
        return readItem;
    }

    /**
     * Every entry in answerItems is marked clicked. The list must be non-null and hold only AnswerItem
     * objects. The list is stored as given, so the caller's objects carry the flag.
     */
    public static ReadItem createAnswerItem(int order, int sortIndex, String text, String title, List answerItems) {
        ReadItem readItem = new ReadItem();
        readItem.itemType = 3;
        readItem.offset = order;
        readItem.order = order;
        readItem.startIndex = sortIndex;
        readItem.sortIndex = sortIndex;
        readItem.text = text;
        readItem.answerItems = answerItems;
        readItem.title = title;
        // Each element is cast as the loop goes, so a bad element throws partway through and
        // leaves the earlier elements already marked.
        for (Object answerItem : answerItems) {
            ((AnswerItem) answerItem).click = true;
        }
        return readItem;
    }

    public static ReadItem createObjectItem(Object payload, int order, int sortIndex, String text) {
        ReadItem readItem = new ReadItem();
        readItem.itemType = 7;
        readItem.payload = payload;
        readItem.offset = order;
        readItem.order = order;
        readItem.startIndex = sortIndex;
        readItem.sortIndex = sortIndex;
        readItem.text = text;
        return readItem;
    }

    public static ReadItem createEmptyItem() {
        ReadItem readItem = new ReadItem();
        // Only itemType is set: order keeps its default of -1, and text, tag and payload stay
        // null.
        readItem.itemType = 1;
        return readItem;
    }

    public static ReadItem createChoiceItem(int order, int sortIndex, String text, int wordCount, String subtitle, int pageCount) {
        ReadItem readItem = new ReadItem();
        readItem.itemType = 4;
        readItem.offset = order;
        readItem.order = order;
        readItem.startIndex = sortIndex;
        readItem.sortIndex = sortIndex;
        readItem.text = text;
        readItem.wordCount = wordCount;
        readItem.subtitle = subtitle;
        readItem.pageCount = pageCount;
        // Each call builds a fresh list of five AnswerItems numbered 1 to 5, so no two entries
        // share choice objects.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AnswerItem(1));
        arrayList.add(new AnswerItem(2));
        arrayList.add(new AnswerItem(3));
        arrayList.add(new AnswerItem(4));
        arrayList.add(new AnswerItem(5));
        readItem.choices = arrayList;
        return readItem;
    }

    public int compareOrder(ReadItem readItem) {
        int otherOrder = readItem.order;
        int thisOrder = this.order;
        // A lower order sorts first, and equal orders fall back to the difference in sortIndex.
        // For example, this (order 2, sortIndex 5) against another (order 2, sortIndex 3) returns
        // 2, so this sorts after; against another with order 4 it returns -1.
        return otherOrder > thisOrder ? -1 : otherOrder == thisOrder ? this.sortIndex - readItem.sortIndex : 1;
    }

    public List getCounts() {
        return this.counts;
    }
}
