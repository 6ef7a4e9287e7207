/*
 * Immutable holder for one Facebook user's data as FacebookProfileLoader builds it: picture URI,
 * name, id, an optional email and a formatted permissions text. Every field is final and set only
 * in the constructor.
 */
package com.jalvilia.page.login.facebook;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FacebookProfile {

    private final @NonNull
    Uri pictureUri;
    private final @NonNull
    String name;
    private final @NonNull
    String id;
    /**
     * Null when the Graph response had no "email" key.
     */
    private final @Nullable
    String email;
    private final @NonNull
    String permissions;

    public FacebookProfile(@NonNull Uri pictureUri,
                           @NonNull String name,
                           @NonNull String id,
                           @Nullable String email,
                           @NonNull String permissions) {
        this.pictureUri = pictureUri;
        this.name = name;
        this.id = id;
        this.email = email;
        this.permissions = permissions;
    }

    public @NonNull
    String getName() {
        return name;
    }

    public @Nullable
    String getEmail() {
        return email;
    }

    public @NonNull
    String getId() {
        return id;
    }

    public @NonNull
    Uri getPictureUri() {
        return pictureUri;
    }
}
