/*
 * Lets an implementation decide for a given view whether refresh or load-more may start.
 */
package app.refresh;

import android.view.View;

public interface ScrollChecker {
    boolean canLoadMore(View view);

    boolean canRefresh(View view);
}
