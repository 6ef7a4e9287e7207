/*
 * Listener for scroll offsets as x and y, and for scroll state changes.
 */
package app.callback2;

public interface ScrollListener {
    void onScrolled(int x , int y );

    void onScrollStateChanged(int state);
}
