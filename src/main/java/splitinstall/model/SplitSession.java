package splitinstall.model;

/**
 * Empty abstract class declaring no members.
 */
public abstract class SplitSession {}
