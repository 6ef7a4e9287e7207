package app.splitinstall2;

/**
 * Empty abstract type; Builder's constructor takes one, and newBuilder passes null.
 */
public abstract class SplitInstallSettings {}
