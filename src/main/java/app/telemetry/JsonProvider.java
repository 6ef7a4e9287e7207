/*
 * Contract for types that build their own JSONObject, possibly throwing JSONException.
 */
package app.telemetry;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public interface JsonProvider {
    @NotNull
    JSONObject toJson() throws JSONException;
}
