package crashreport;

import android.util.Log;

/**
 * Where the app reports an error it caught and carried on from: written to the log.
 */
public class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable e) {
        Log.e("ErrorReporter", "caught", e);
    }
}
