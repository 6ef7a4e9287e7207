/*
 * Pairs a creative-set UUID with an already formatted timestamp string and serializes both into a
 * two-key JSON object.
 */
package app.offers;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreativeSetPayload {

    public final String creativeSetUuid;
    public final String timestamp;

    /**
     * The date arrives pre-formatted; it is stored verbatim with no parsing or validation.
     */
    public CreativeSetPayload(@NonNull String creativeSetUuid, @NonNull String formattedDate) {
        this.creativeSetUuid = creativeSetUuid;
        this.timestamp = formattedDate;
    }

    @NonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("CreativeSetUUID", creativeSetUuid);
        json.put("Timestamp", timestamp);
        return json;
    }
}
