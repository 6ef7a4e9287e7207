/*
 * Holds what a started activity returned: the result intent, the request code it was started under
 * and the result code, each set once. isResultOk tests the code against Activity.RESULT_OK.
 */
package activityresult;

import android.app.Activity;
import android.content.Intent;

/**
 * What a started activity returned, as ActivityResultBus delivers it.
 */
public class ActivityResult {
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    public ActivityResult(Intent data, int requestCode, int resultCode) {
        this.data = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public boolean isResultOk() {
        return resultCode == Activity.RESULT_OK;
    }
}
