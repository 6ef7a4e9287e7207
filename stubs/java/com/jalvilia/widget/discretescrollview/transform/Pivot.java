// Stand-in for DiscreteScrollView (yarolegovich; the app carries it as com.jalvilia.widget.discretescrollview),
// not served: the point of an item that transformations turn or scale around.
package com.jalvilia.widget.discretescrollview.transform;

import android.view.View;

public class Pivot {
    private static final int AXIS_X = 0, AXIS_Y = 1;
    private final int axis;

    public enum X {
        LEFT, CENTER, RIGHT;

        public Pivot create() {
            return new Pivot(AXIS_X, this == LEFT ? 0f : this == CENTER ? 0.5f : 1f);
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        public Pivot create() {
            return new Pivot(AXIS_Y, this == TOP ? 0f : this == CENTER ? 0.5f : 1f);
        }
    }

    private final float fraction;

    private Pivot(int axis, float fraction) {
        this.axis = axis;
        this.fraction = fraction;
    }

    public void transformView(View view) {
        if (axis == AXIS_X) view.setPivotX(view.getWidth() * fraction);
        else view.setPivotY(view.getHeight() * fraction);
    }
}
