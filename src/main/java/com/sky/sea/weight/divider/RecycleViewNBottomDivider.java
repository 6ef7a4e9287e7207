/*
 * Supplies the base decoration's getDivider hook with a divider that has only a bottom line under
 * each item, with width, color and two padding values fixed at construction.
 */
package com.sky.sea.weight.divider;


import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

public class RecycleViewNBottomDivider extends Y_DividerItemDecoration {

    private int width = 1;
    private int color = Color.parseColor("#F9F9F9");
    /**
     * Both paddings default to zero and go straight to the bottom line's builder call.
     */
    private float startPaddingDp = 0;
    private float endPaddingDp = 0;

    public RecycleViewNBottomDivider(Context context) {
        super(context);
    }

    /**
     * Leaves both padding values at their zero defaults.
     */
    public RecycleViewNBottomDivider(Context context, int width, int color) {
        super(context);
        this.width = width;
        this.color = color;
    }

    public RecycleViewNBottomDivider(Context context, int width, int color,
                                     float startPaddingDp,
                                     float endPaddingDp) {
        super(context);
        this.width = width;
        this.color = color;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }

    @Nullable
    @Override
    public Divider getDivider(int itemPosition) {
        // Only the bottom side is set, and itemPosition is not read, so the last item also gets a
        // bottom line.
        Divider decoration = null;
        DividerBuilder builder = new DividerBuilder();
        builder.setBottomSideLine(true, color, width, startPaddingDp, endPaddingDp);
        decoration = builder.create();
        return decoration;
    }

}
