/*
 * Supplies the base decoration's getDivider hook with a divider that has lines on all four sides
 * of every item, in one shared width and color.
 */
package com.sky.sea.weight.divider;


import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

public class RecycleViewDivider extends Y_DividerItemDecoration {

    private int width = 10;
    private int color = Color.parseColor("#FAFAFA");

    public RecycleViewDivider(Context context) {
        super(context);
    }

    public RecycleViewDivider(Context context, int width, int color) {
        super(context);
        this.width = width;
        this.color = color;
    }

    /**
     * Changes only the color, so the width stays at its default of 10.
     */
    public RecycleViewDivider(Context context, int color) {
        super(context);
        this.color = color;
    }

    @Nullable
    @Override
    public Divider getDivider(int itemPosition) {
        // A new builder and divider are made on each call, and itemPosition is not read, so every
        // item gets the same four lines.
        Divider decoration = null;
        DividerBuilder builder = new DividerBuilder();
        float space = 0;
        builder.setRightSideLine(true, color, width, space, space);
        builder.setBottomSideLine(true, color, width, space, space);
        builder.setTopSideLine(true, color, width, space, space);
        builder.setLeftSideLine(true, color, width, space, space);
        decoration = builder.create();
        return decoration;
    }
}
