package com.sky.sea.adapter.azlist;

/**
 * One row of the A-Z list: the value and the letter it is grouped under.
 */
public class AZItem<T> {
    private T value;
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
