/*
 * Parses a click UUID and a market link from a JSON object at construction; both keys are
 * required, so a missing one throws JSONException.
 */
package app.offers;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingLink {
    public final String clickUuid;
    public final String marketLink;

    public TrackingLink(JSONObject json) throws JSONException {
        this.clickUuid = json.getString("ClickUUID");
        this.marketLink = json.getString("MarketLink");
    }

    public final String getClickUuid() {
        return clickUuid;
    }

    public final String getMarketLink() {
        return marketLink;
    }
}
