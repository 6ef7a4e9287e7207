/*
 * Supplies the TaskExecutor that callers use to run module work.
 */
package app.splitinstall2;

public interface ExecutorProvider {
    TaskExecutor getExecutor();
}
