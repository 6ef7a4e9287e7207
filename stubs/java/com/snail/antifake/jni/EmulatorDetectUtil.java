// Stand-in for AntiFake's emulator check (com.snail.antifake, not served): reports a real device.
// isEmulator(Context) is the library's documented check. The no-argument check keeps the shortened name
// IL1Iii that the callers use: the library's documentation does not show its real name.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        return false;
    }

    public static boolean IL1Iii() {
        return false;
    }
}
