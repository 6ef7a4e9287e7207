/*
 * Turns a Facebook Graph API response into a FacebookProfile and hands it to a ProfileListener.
 * The caller passes the callback from getCallback to a GraphRequest. When the request completes,
 * the callback parses the JSON with toProfile and reports the result. The listener gets null if
 * the body is missing or any required field fails to parse.
 */
package com.jalvilia.page.login.facebook;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookProfileLoader {

    public interface ProfileListener {
        void onCompleted(@Nullable FacebookProfile profile);
    }

    private @NonNull GraphRequest.Callback callback;
    private @NonNull ProfileListener listener;

    public FacebookProfileLoader(@NonNull ProfileListener nextListener) {
        this.listener = nextListener;
        this.callback = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                JSONObject jsonObject = response.getJSONObject();
                // A response without a JSON body gives the listener null.
                if (jsonObject == null) { listener.onCompleted(null); return; }
                // Stays null if toProfile throws, so a malformed response also reaches the
                // listener as null rather than as an exception.
                FacebookProfile profile = null;
                try {
                    profile = FacebookProfileLoader.this.toProfile(jsonObject);
                } catch (JSONException e) {
                    // Do nothing
                }
                listener.onCompleted(profile);
            }
        };
    }

    /**
     * Returns the same callback instance on each call, and it always reports to the listener given
     * to the constructor.
     */
    public GraphRequest.Callback getCallback() {
        return callback;
    }

    private FacebookProfile toProfile(JSONObject response) throws JSONException {

        // If any required key is missing (picture.data.url, name, id or permissions.data), the
        // getters throw JSONException, which the callback turns into a null profile.
        Uri pictureUri = Uri.parse(response.getJSONObject("picture").getJSONObject("data").getString("url"));
        String name = response.getString("name");
        String id = response.getString("id");
        // Email is optional: an absent key gives null instead of throwing.
        String email = response.has("email") ? response.getString("email") : null;

        StringBuilder permissionsBuilder = new StringBuilder();
        JSONArray permissions = response.getJSONObject("permissions").getJSONArray("data");
        // Writes a header and then one "permission: status" line per entry; for example, two
        // entries give "Permissions:\npublic_profile: granted\nemail: declined\n".
        permissionsBuilder.append("Permissions:").append("\n");
        for (int i = 0; i < permissions.length(); i++) {
            permissionsBuilder
                    .append(permissions.getJSONObject(i).get("permission"))
                    .append(": ")
                    .append(permissions.getJSONObject(i).get("status"))
                    .append("\n");
        }

        return new FacebookProfile(pictureUri, name, id, email, permissionsBuilder.toString());
    }

}
