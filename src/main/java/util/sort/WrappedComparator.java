package util.sort;

import java.util.Comparator;

/**
 * A {@link SortTag} wrapping a {@link Comparator}.
 */
public final class WrappedComparator implements SortTag {
    /**
     * Keeps the given comparator unchanged; nothing in this class calls or checks it.
     */
    public final Comparator comparator;

    public WrappedComparator(Comparator comparator) {
        this.comparator = comparator;
    }
}
