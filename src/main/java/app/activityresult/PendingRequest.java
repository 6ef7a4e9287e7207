package app.activityresult;

import android.content.Intent;

/**
 * An intent waiting to be started for its result, and the code its result is posted under.
 */
public class PendingRequest {
    public final Intent data;
    public final int requestCode;

    public PendingRequest(Intent data, int requestCode) {
        this.data = data;
        this.requestCode = requestCode;
    }
}
