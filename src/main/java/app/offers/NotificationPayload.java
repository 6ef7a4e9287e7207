/*
 * Reads an app ID and a message from JSON; AppID, Title and Message must all be present or
 * construction throws.
 */
package app.offers;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationPayload extends BaseModel {

    public NotificationPayload(JSONObject jsonObject) throws JSONException {
        this.appId = jsonObject.getString("AppID");
        // The value is discarded; the call only makes a missing Title throw JSONException.
        jsonObject.getString("Title");
        this.message = jsonObject.getString("Message");
    }

    public String appId;
    public String message;
}
