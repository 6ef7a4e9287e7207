package util.sort;

import java.util.Comparator;

/**
 * {@link SortTag} holder for a {@link Comparator}.
 */
public final class ComparatorHolder implements SortTag {
    /**
     * Stores the given comparator as-is; the constructor does no null check.
     */
    public final Comparator comparator;

    public ComparatorHolder(Comparator comparator) {
        this.comparator = comparator;
    }
}
