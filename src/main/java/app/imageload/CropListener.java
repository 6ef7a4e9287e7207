/*
 * Receives crop updates: separate X and Y scale factors, and the crop rectangle.
 */
package app.imageload;

import android.graphics.RectF;

public interface CropListener {

    void onScaleChanged(float scaleFactorX, float scaleFactorY);

    void onRectChanged(RectF cropRect);
}
