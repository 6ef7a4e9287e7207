package app.activityresult;

import android.content.Intent;

import activityresult.ActivityResult;

/**
 * The result the headless fragments (com.jalvilia.util.rxActivity) post to ActivityResultBus.
 */
public class ActivityResult2 extends ActivityResult {
    public ActivityResult2(Intent data, int requestCode, int resultCode) {
        super(data, requestCode, resultCode);
    }
}
