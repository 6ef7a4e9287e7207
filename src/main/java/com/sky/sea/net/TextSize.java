package com.sky.sea.net;

/** The article text size the share sheet picked ("1" small to "4" extra large). */
public class TextSize {
    private final String textSize;

    public TextSize(String textSize) {
        this.textSize = textSize;
    }

    public String getTextSize() {
        return textSize;
    }
}
