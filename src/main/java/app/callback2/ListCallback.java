/*
 * Callback that is handed a ready list of plain objects.
 */
package app.callback2;

import java.util.List;

public interface ListCallback {
    void onListReady(List<Object> list);
}
