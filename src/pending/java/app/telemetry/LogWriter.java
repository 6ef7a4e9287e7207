/*
 * Logging contract: logMessage and logError take a message and input, log also takes a nullable
 * Throwable and an e0, withContext returns a writer for LoggerFields, and getSink returns a
 * LogSink.
 */
package app.telemetry;

import io.privonor.core.net.e0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogWriter {
    void logMessage(@NotNull String message, @NotNull String input);

    void logError(@NotNull String message, @NotNull String input,
                  @NotNull Throwable issue);

    void log(@NotNull String input, @NotNull String input2, @Nullable Throwable issue,
             @NotNull e0 input3);

    @NotNull
    LogWriter withContext(@NotNull LoggerFields input);

    @NotNull
    LogSink getSink();
}
