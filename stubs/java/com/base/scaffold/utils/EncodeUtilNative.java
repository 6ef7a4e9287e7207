// Stand-in for the native library "native-lib" (libnative-lib.so, not in the tree) behind
// EncodeUtil.authJsonJNI: the request signing key. Same algorithm as the server stand-in
// (stubs/server/java/stubserver/StubServer.java, header): upper-case hex MD5 of md5 + token,
// "error" when md5 or token is empty; EncodeUtil keeps the first 8 characters.
package com.base.scaffold.utils;

import android.content.Context;

import com.oruit.oruitkey.OruitMD5;

public class EncodeUtilNative {
    public static String authJsonJNI(Context c, String json, String md5, String token) {
        if (md5 == null || md5.isEmpty() || token == null || token.isEmpty()) {
            return "error";
        }
        return OruitMD5.getMD5UpperCaseStr(md5 + token);
    }
}
