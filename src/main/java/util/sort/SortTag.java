package util.sort;

/**
 * A generic sort tag.
 */
public abstract interface SortTag {
}
