/*
 * Takes module names plus an InstallStateListener to run work against them.
 */
package app.splitinstall2;

import java.util.List;

public interface TaskExecutor {
    void execute(List<String> moduleNames, InstallStateListener listener);
}
