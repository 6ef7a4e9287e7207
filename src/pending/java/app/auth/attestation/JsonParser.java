/*
 * Turns JSON into plain Java collections and extracts an ID token payload as a map.
 * decodeIdTokenPayload takes one piece of the token, Base64-decodes it and passes the text to
 * parseJsonToMap. parseJsonToMap builds a JSONObject and converts it with objectToMap. objectToMap
 * and arrayToList call each other, so nested objects become Maps and nested arrays become Lists at
 * every depth.
 */
package app.auth.attestation;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.firebase_auth_api.zzx;
import com.google.android.gms.internal.firebase_auth_api.zzzh;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParser {
    public static final Logger logger = new Logger("JSONParser");

    public static Map objectToMap(JSONObject jSONObject) throws JSONException {
        ArrayMap arrayMap = new ArrayMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            // Values other than JSONObject and JSONArray, including strings, numbers, booleans and
            // JSONObject.NULL, are stored unchanged.
            Object obj = jSONObject.get(next);
            if (obj instanceof JSONArray) {
                obj = arrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = objectToMap((JSONObject) obj);
            }
            arrayMap.put(next, obj);
        }
        return arrayMap;
    }

    public static List arrayToList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = arrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = objectToMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    public static Map decodeIdTokenPayload(String str) {
        // Null or empty input throws here, before any parsing.
        Preconditions.checkNotEmpty(str);
        List<String> parts = zzx.zza('.').zza((CharSequence) str);
        // With fewer than two pieces there is no payload at index 1, so the error is logged and an
        // empty map is returned instead of throwing.
        if (parts.size() < 2) {
            Logger logger2 = logger;
            logger2.e("Invalid idToken", new Object[0]);
            return new HashMap();
        }
        String str2 = parts.get(1);
        try {
            // Only UnsupportedEncodingException is caught here. A JSON syntax error surfaces as
            // zzzh from parseJsonToMap, and a null result from an empty payload becomes an empty
            // HashMap.
            String str3 = new String(Base64Utils.decodeUrlSafeNoPadding(str2), "UTF-8");
            Map parseJsonToMap = parseJsonToMap(str3);
            return parseJsonToMap == null ? new HashMap() : parseJsonToMap;
        } catch (UnsupportedEncodingException e) {
            logger.e("Unable to decode token", e, new Object[0]);
            return new HashMap();
        }
    }

    public static Map parseJsonToMap(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject != JSONObject.NULL) {
                return objectToMap(jSONObject);
            }
            return null;
        } catch (Exception e) {
            // Every parse failure, including a top-level JSON array, is rethrown wrapped in zzzh,
            // so callers see one exception type.
            throw new zzzh(e);
        }
    }
}
