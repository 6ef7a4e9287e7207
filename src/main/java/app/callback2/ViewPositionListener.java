/*
 * Listener for a click on a view at a given position.
 */
package app.callback2;

import android.view.View;

public interface ViewPositionListener {
    void onItemClick(View view , int position);
}
