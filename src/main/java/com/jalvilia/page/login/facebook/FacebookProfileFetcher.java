package com.jalvilia.page.login.facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

/**
 * fetchProfile sends an asynchronous GET of /me with the current access token. The field list must
 * keep what FacebookProfileLoader.toProfile reads: picture, name, id, email and permissions.
 */
public abstract class FacebookProfileFetcher {

    public static void fetchProfile(GraphRequest.Callback callback) {
        Bundle parameters = new Bundle();
        parameters.putString("fields", "picture.width(1080),name,id,email,permissions");
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/me",
                parameters,
                HttpMethod.GET,
                callback);
        request.executeAsync();
    }
}
