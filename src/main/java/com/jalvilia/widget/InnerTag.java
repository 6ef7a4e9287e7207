package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The frame that holds a book's tags on the book detail page.
 */
public class InnerTag extends RelativeLayout {

    public InnerTag(Context context) {
        super(context);
    }

    public InnerTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
