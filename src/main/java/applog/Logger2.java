/*
 * Static logger gating each call on one bit of the shared logFlags mask: debug bit 6, info and
 * throwable bit 1, warn bit 2. The default 112 sets bits 4 to 6, so only debug passes.
 */
package applog;

public abstract class Logger2 {
    public static int logFlags = 112;

    public static void logDebug(String tag, String msg) {
        if (((logFlags >> 6) & 1) == 1) {
            String.format("<%s>%s", tag, msg);
        }
    }

    public static final void logInfo(String tag, String msg) {
        if (((logFlags >> 1) & 1) == 1) {
            String.format("<%s>%s", tag, msg);
        }
    }

    public static void logThrowable(Throwable throwable) {
        if (((logFlags >> 1) & 1) == 1) {
            throwable.printStackTrace();
        }
    }

    // Sets the flag bit at the given position to the given value.
    public static final void setFlag(int bit, int value) {
        // Because & binds before |, the bit is cleared and then value is ORed in, so setFlag(1, 1)
        // turns 112 into 114. A value above 1 also sets higher bits.
        logFlags = (value << bit) | ~(1 << bit) & logFlags;
    }

    public static final void logWarn(String tag, String msg) {
        if (((logFlags >> 2) & 1) == 1) {
            String.format("<%s>%s", tag, msg);
        }
    }
}
