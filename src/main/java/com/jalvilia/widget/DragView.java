package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvilia.widget.videodragview.SideDragView;

/**
 * The home page's floating view: dragged up and down along one side of the screen (SideDragView,
 * margins from the DragView attributes).
 */
public class DragView extends SideDragView {

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
