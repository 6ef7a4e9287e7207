/*
 * Callback receiving either a result list of objects or a cancellation.
 */
package app.callback2;

import java.util.ArrayList;

public interface ResultCallback {
    void onResult(ArrayList<Object> result);

    void onCancel();
}
