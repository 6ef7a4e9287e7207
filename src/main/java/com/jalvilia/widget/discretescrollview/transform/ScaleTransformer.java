/*
 * Scales each item view uniformly by its distance from the centered slot, after the pivot objects
 * set the transform origin. The scale runs linearly from minScale + scaleDiff at position 0 down
 * to minScale at a position of 1 or -1. The Builder sets minScale and derives scaleDiff only in
 * build(), so setMinScale must be called before build().
 */
package com.jalvilia.widget.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {

    public Pivot pivotX = Pivot.X.CENTER.create();
    public Pivot pivotY = Pivot.Y.CENTER.create();
    public float minScale = 0.8f;
    public float scaleDiff = 0.2f;


    public static void setScaleDiff(ScaleTransformer scaleTransformer, float scaleDiff) {
        scaleTransformer.scaleDiff = scaleDiff;
    }

    public static float getMinScale(ScaleTransformer scaleTransformer) {
        return scaleTransformer.minScale;
    }


    public static void setMinScale(ScaleTransformer scaleTransformer, float minScale) {
        scaleTransformer.minScale = minScale;
    }



    @Override
    public void transformView(View view, float position) {
        pivotX.transformView(view);
        pivotY.transformView(view);

        // At position 0.5 with the defaults, scale is 0.5 and actualScale is 0.8 + 0.2 * 0.5 =
        // 0.9. A position of 2 gives 0.8 - 0.2 = 0.6.
        float scale = 1 - Math.abs(position);
        float actualScale = minScale + scaleDiff * scale;
        view.setScaleX(actualScale);
        view.setScaleY(actualScale);
    }


    public static class Builder {

        public ScaleTransformer transformer;
        public float maxScale = 1f;

        public Builder() {
            transformer = new ScaleTransformer();
        }


        public Builder setMinScale(float minScale) {
            ScaleTransformer.setMinScale(transformer, minScale);
            return this;
        }


        public ScaleTransformer build() {
            // The centered item reaches maxScale exactly. For example, with minScale 0.6 scaleDiff
            // becomes 1 - 0.6 = 0.4.
            ScaleTransformer.setScaleDiff(transformer, maxScale - ScaleTransformer.getMinScale(transformer));
            return transformer;
        }
    }
}
