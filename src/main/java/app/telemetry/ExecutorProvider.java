/*
 * Empty interface; TaskRunner casts its instance to AppExecutors to reach executors.
 */
package app.telemetry;

public interface ExecutorProvider {
}
