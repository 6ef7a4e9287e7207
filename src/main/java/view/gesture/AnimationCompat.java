/*
 * Posts a Runnable to run on a View's next animation frame; the compat method forwards to the
 * direct one.
 */
package view.gesture;

import android.view.View;

public abstract class AnimationCompat {

    public static void postOnAnimationCompat(View view, Runnable runnable) {
        postOnAnimationDirect(view,runnable);
    }

    public static void postOnAnimationDirect(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
