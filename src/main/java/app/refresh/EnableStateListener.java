/*
 * Callback receiving the refresh and load-more enabled flags together in one call.
 */
package app.refresh;

public interface EnableStateListener {
    void onEnableChanged(boolean enableRefresh, boolean enableLoadMore);
}
