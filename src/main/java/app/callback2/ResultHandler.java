/*
 * Abstract handler receiving a raw result list and a boolean flag, ptt.
 */
package app.callback2;

import java.util.ArrayList;

public abstract class ResultHandler {
    public abstract void onResults(ArrayList results, boolean ptt);
}
