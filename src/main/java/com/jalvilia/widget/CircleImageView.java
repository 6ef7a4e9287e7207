package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round avatar image: the image cut to a circle (SuperTextView's CircleImageView).
 */
public class CircleImageView extends com.luckchoudog.supertextview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
