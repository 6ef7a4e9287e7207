/*
 * Marker interface that adds nothing to SplitInstallCallbackBase.
 */
package app.splitinstall2;

import callback.SplitInstallCallbackBase;

public interface SplitInstallCallback extends SplitInstallCallbackBase {}
