/*
 * Callbacks for pointer updates, flings, drags and scaling; ScaleDragDetector calls onDrag,
 * onFling and onScale.
 */
package view.gesture;

public interface TouchGestureListener {

    void onPointerUpdate(float pX, float pY, float time);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onDrag(float dx, float dy);

    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);
}
