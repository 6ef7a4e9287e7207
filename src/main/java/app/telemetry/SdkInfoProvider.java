/*
 * Builds a JSON object holding sdk_info, with sdk_name android and the major, minor and patch
 * numbers from SdkVersion, and images, a one-element array with a fixed uuid and type proguard.
 */
package app.telemetry;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfoProvider implements JsonProvider {
    public final SdkVersion versionInfo = new SdkVersion();

    @Override // app.telemetry.JsonProvider
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject sdkInfo = new JSONObject();
        sdkInfo.put("sdk_name", "android");
        sdkInfo.put("version_major", this.versionInfo.getMajor());
        sdkInfo.put("version_minor", this.versionInfo.getMinor());
        sdkInfo.put("version_patchlevel", this.versionInfo.getPatch());
        Unit unit = Unit.INSTANCE;
        json.put("sdk_info", sdkInfo);
        JSONArray array = new JSONArray();
        // The uuid is a constant string, so every call emits the same image entry.
        array.put(new JSONObject().put("uuid", "9a31ec59-0ff0-3f86-9199-19ef4c53aa03").put("type", "proguard"));
        json.put("images", array);
        return json;
    }
}
