package com.jalvilia.page.read.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The batch-unlock choices. Each Lock pairs a chapter count with a diamonds amount, two discount
 * strings and an int checked flag.
 */
public class BatchUnlockOptionResponse implements Serializable {
    public List<Lock> list;

    public static class Lock implements Serializable {
        public String discount;
        public String diamondDiscount;
        public int unlockChapterNum;
        public int diamonds;
        public int checked;
    }
}
