/*
 * Sorts A-Z rows by sortLetters with String.compareTo, except that "#" goes after every other
 * letter: "#" against "A" gives 1, so "#" rows end the list.
 */
package com.sky.sea.adapter.azlist;

import java.util.Comparator;

/**
 * Orders rows by their letter, "#" last.
 */
public class AZComparator implements Comparator<AZItem<?>> {
    @Override
    public int compare(AZItem<?> o1, AZItem<?> o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters()))
            return 0;
        if ("#".equals(o1.getSortLetters()))
            return 1;
        if ("#".equals(o2.getSortLetters()))
            return -1;
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
