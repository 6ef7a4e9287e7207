/*
 * Immutable click-tracking record holding six strings, serialized into a JSON object with
 * PascalCase keys; toJson builds a new object on every call.
 */
package app.offers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickTrackingPayload extends BaseModel {

    public final String clickUuid;
    public final String appId;
    public final String campaignUuid;
    public final String reason;
    public final String resolvedUrl;
    public final String trackingLink;

    /**
     * Only appId is annotated non-null; every other argument may be null and is stored unchanged.
     */
    public ClickTrackingPayload(@Nullable String clickUuid,
                                @NonNull  String appId,
                                @Nullable String campaignUuid,
                                @Nullable String reason,
                                @Nullable String resolvedUrl,
                                @Nullable String trackingLink) {
        this.clickUuid = clickUuid;
        this.appId = appId;
        this.campaignUuid = campaignUuid;
        this.reason = reason;
        this.resolvedUrl = resolvedUrl;
        this.trackingLink = trackingLink;
    }

    @NonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // JSONObject.put with a null value removes the key instead of storing JSON null, so null
        // fields are simply absent from the output rather than written as null.
        json.put("ClickUUID",     this.clickUuid);
        json.put("AppID",         this.appId);
        json.put("CampaignUUID",  this.campaignUuid);
        json.put("Reason",        this.reason);
        json.put("ResolvedURL",   this.resolvedUrl);
        json.put("TrackingLink",  this.trackingLink);
        return json;
    }
}
