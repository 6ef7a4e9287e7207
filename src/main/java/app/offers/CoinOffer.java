/*
 * Reads a coin offer from JSON. AppID and Coins are required and throw JSONException when absent,
 * while AppName falls back to an empty string.
 */
package app.offers;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoinOffer extends BaseModel {

    public String appId;

    public int coins;

    public String appName;

    public CoinOffer(JSONObject json) throws JSONException {
        this.appId = json.getString("AppID");
        this.coins = json.getInt("Coins");
        this.appName = json.optString("AppName", "");
    }
}
