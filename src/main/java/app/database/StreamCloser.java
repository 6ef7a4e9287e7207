package app.database;

import java.io.Closeable;

/**
 * Closes streams quietly: null entries are skipped and a failing close does not stop the rest.
 */
public abstract class StreamCloser {
    public static void close(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
