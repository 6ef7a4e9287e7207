/*
 * Parses a JSON object into an immutable bundle descriptor made of a URL, a version and a
 * checksum. A missing or mistyped key makes the constructor throw JSONException.
 */
package app.offers;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleConfig extends BaseModel {

    public final String bundleUrl;

    public final int bundleVersion;

    public final String bundleCheckSum;

    public BundleConfig(JSONObject json) throws JSONException {
        this.bundleUrl = json.getString("BundleURL");
        this.bundleVersion = json.getInt("BundleVersion");
        this.bundleCheckSum = json.getString("BundleCheckSum");
    }
}
