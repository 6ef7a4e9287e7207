/*
 * Turns MotionEvents into drag, fling and pinch-scale callbacks on a TouchGestureListener.
 * onTouchEvent feeds each event first to an Android ScaleGestureDetector, whose listener reports
 * the scale factor and focus movement, then to handleTouchAction, which follows one active
 * pointer, starts a drag past the touch slop and measures release velocity for flings. The last
 * touch position, the dragging flag, the velocity tracker and the active pointer id and index
 * carry over between events, so events must arrive in order, starting with ACTION_DOWN.
 */
package view.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class ScaleDragDetector {
    public final ScaleGestureDetector scaleDetector;
    public final float minFlingVelocity;
    public final float touchSlop;
    public float lastTouchX;
    public float lastTouchY;
    public boolean dragging;
    public VelocityTracker velocityTracker;
    /**
     * Id of the pointer that drives drags, or -1 when none is down; activePointerIndex is its
     * index in the latest event.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public TouchGestureListener gestureListener;

    public ScaleDragDetector(Context context, TouchGestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        gestureListener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            // Focus at the previous scale callback, so onScale can report how far the focus moved;
            // onScaleBegin resets it so a new gesture does not jump.
            float lastFocusX = 0, lastFocusY = 0;

            @Override
            public boolean onScale(ScaleGestureDetector scaleDetector) {
                float scaleFactor = scaleDetector.getScaleFactor();

                // Returning false leaves the event unconsumed, so the detector keeps measuring
                // from the last accepted span.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;
                if (scaleFactor >= 0) {
                    getListener(ScaleDragDetector.this).onScale(scaleFactor, scaleDetector.getFocusX(), scaleDetector.getFocusY(), scaleDetector.getFocusX() - lastFocusX, scaleDetector.getFocusY() - lastFocusY);
                    lastFocusX = scaleDetector.getFocusX();
                    lastFocusY = scaleDetector.getFocusY();
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
                lastFocusX = scaleDetector.getFocusX();
                lastFocusY = scaleDetector.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector scaleDetector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final float getActivePointerY(MotionEvent event) {
        float y;
        // If activePointerIndex is out of range, for example -1 when findPointerIndex found no
        // match, getY(int) throws and the first pointer's Y is used instead.
        try {
            y = event.getY(activePointerIndex);
        } catch (Exception e) {
            y = event.getY();
        }
        return y;
    }

    public final float getActivePointerX(MotionEvent event) {
        float x;
        // Same fallback as getActivePointerY, on the X axis.
        try {
            x = event.getX(activePointerIndex);
        } catch (Exception e) {
            x = event.getX();
        }
        return x;
    }

    public static TouchGestureListener getListener(ScaleDragDetector detector) {
        return detector.gestureListener;
    }

    public boolean isScaleInProgress() {
        return scaleDetector.isInProgress();
    }

    public boolean isDragActive() {
        return dragging;
    }

    public final boolean handleTouchAction(MotionEvent event) {
        boolean ret = true;
        // Masking drops the pointer-index bits, so secondary-pointer events match
        // ACTION_POINTER_UP.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(/* pointerIndex= */0);

                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }

                lastTouchX = getActivePointerX(event);
                lastTouchY = getActivePointerY(event);
                dragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getActivePointerX(event);
                final float y = getActivePointerY(event);

                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;

                // With touchSlop 8, a move of dx 3 and dy 4 is distance 5, so there is no drag and
                // lastTouch stays put; a later total of dx 6 and dy 8 is 10, which starts the drag
                // and passes the whole 6, 8 to onDrag.
                if (!dragging) {
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    gestureListener.onDrag(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;

                    // Apart from ACTION_DOWN, only dragging moves feed the tracker.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                if (dragging && velocityTracker != null) {
                    lastTouchX = getActivePointerX(event);
                    lastTouchY = getActivePointerY(event);

                    // Compute velocity in pixels per second
                    velocityTracker.addMovement(event);
                    // Units of 1000 give pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                    // If the velocity reaches minFlingVelocity, perform a fling
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        // Velocities are passed negated: vX 1200 and vY -300 with minFlingVelocity
                        // 50 give onFling(x, y, -1200, 300).
                        gestureListener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                    }
                }

                // Recycle the velocity tracker.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    // Clearing the field lets the next ACTION_DOWN obtain a fresh tracker.
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;

                // Recycle the velocity tracker.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = event.getActionIndex();
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // The replacement is whichever of the first two pointers stayed down, and
                    // lastTouch moves to it so the next drag delta does not jump by the gap
                    // between fingers.
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                }
                break;
            }
        }
        // Resolves the active id to its index for the next event; with no active pointer, id 0 is
        // looked up.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return ret;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // An IllegalArgumentException from either detector, such as a bad pointer index, is
        // swallowed and the event still counts as handled.
        try {
            scaleDetector.onTouchEvent(event);
            return handleTouchAction(event);
        } catch (IllegalArgumentException ex) {
            return true;
        }
    }
}
