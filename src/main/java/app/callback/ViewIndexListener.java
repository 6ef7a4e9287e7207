/*
 * Declares a callback that receives an Android View and an int position.
 */
package app.callback;

import android.view.View;

public interface ViewIndexListener {
    void onViewIndex(View view, int position);
}
