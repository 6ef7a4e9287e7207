package com.base.scaffold.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UUIDUtil {

    /**
     * A random UUID made on first call and kept in the app's preferences, so it stays the same
     * until the app's data is cleared.
     */
    public static String getUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
