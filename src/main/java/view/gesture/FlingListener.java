/*
 * Declares one callback that receives a View and its fling velocity along X and Y.
 */
package view.gesture;

import android.view.View;

public interface FlingListener {
    void onFling(View v, float velocityX, float velocityY);
}
