/*
 * Orders objects as SortKey values: compare passes each argument to IL1Iii_2.IL1Iii, then casts
 * both and delegates to compareKeys.
 */
package util.sort;

import java.util.Comparator;

import androidx.privacysandbox.ads.adservices.topics.IL1Iii_2;

public final class KeyComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        IL1Iii_2.IL1Iii(a);
        IL1Iii_2.IL1Iii(b);
        return this.compareKeys((SortKey) a, (SortKey) b);
    }

    public int compareKeys(SortKey a, SortKey b) {
        throw null;
    }
}
