/*
 * Loads the native library once when the class initialises and wraps its JNI signing call, cutting
 * the result to eight characters.
 */
package com.base.scaffold.utils;

import android.content.Context;

import com.base.scaffold.net.NetHelper;
import com.getkeepsafe.relinker.ReLinker;

public class EncodeUtil {


    static {
        // If the system loader throws, ReLinker retries with NetHelper's context; exceptions from
        // both attempts are caught here.
        try {
            System.loadLibrary("native-lib");
        } catch (Exception | UnsatisfiedLinkError e) {
            try {
                ReLinker.loadLibrary(NetHelper.getInstance().getmContext(), "native-lib");

            } catch (Exception ee) {
            }
        }
    }

    public static String authJsonJNI(Context c, String ak1, String ak2, String ak3) {
        return EncodeUtilNative.authJsonJNI(c, ak1, ak2, ak3);
    }

    // 通过 JNI 生成签名，取前 8 位
    public static String getauthJson(Context c, String ak1, String ak2, String ak3) {
        // ak1 is not checked; a missing context, ak2 or ak3 returns NetHelper's key without making
        // the native call.
        if (c == null || ak2 == null || ak3 == null) {
            return NetHelper.getInstance().getRuitKey();
        }


        String res = authJsonJNI(c, ak1, ak2, ak3);
        // The literal "error" is returned whole; any other result must be at least eight
        // characters long, or substring throws.
        if (res.equals("error")) {
            return res;
        }
        return res.substring(0, 8);

    }
}
