// Stand-in for AntiFake's emulator check (com.snail.antifake, not served): reports a real device.
// The callers use the library's shortened member names.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {
    public static boolean ILil(Context context) {
        return false;
    }

    public static boolean IL1Iii() {
        return false;
    }
}
