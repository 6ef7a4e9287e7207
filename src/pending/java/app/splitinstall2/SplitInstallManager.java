/*
 * Contract for installing, cancelling, deferring uninstall of and querying modules and sessions;
 * every method but enqueue returns a Play services Task.
 */
package app.splitinstall2;

import com.google.android.gms.tasks.Task;

import splitrequest.SplitRequestListener;

import java.util.List;

public interface SplitInstallManager {
    Task startInstall(List<String> dynamicNames);

    boolean enqueue(InstallSession session, SplitRequestListener listener, int callId);

    Task cancelInstall(List<String> dynamicNames);

    Task getSessionState(int sessionId);

    Task deferUninstall(List<String> dynamicNames);

    Task cancelSession(int sessionId);

    Task getInstalledModules();

    Task startInstallRequest(SplitInstallRequest request);
}
