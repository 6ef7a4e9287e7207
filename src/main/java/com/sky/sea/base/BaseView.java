package com.sky.sea.base;

import android.content.Context;
import android.widget.LinearLayout;

/** The older version's base for a view built in code that inflates its own layout into itself. */
public class BaseView extends LinearLayout {

    public BaseView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
