package splitinstall.model;

/**
 * Empty marker interface with no methods.
 */
public interface SplitListener {}
