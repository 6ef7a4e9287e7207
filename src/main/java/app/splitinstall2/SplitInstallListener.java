/*
 * Empty marker type; SplitInstallRegistry.setListener stores an instance of it.
 */
package app.splitinstall2;

public interface SplitInstallListener {}
