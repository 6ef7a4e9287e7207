/*
 * Orders SortKey values by a String key: compare passes both arguments to IL1Iii_2.IL1Iii and
 * casts them, then compareKeys compares the keys from extractKey lexicographically with
 * String.compareTo. The keyExtractor is fixed at construction.
 */
package util.sort;

import java.util.Comparator;

import androidx.privacysandbox.ads.adservices.topics.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.core.lIu4e28lii_2;

public final class StringKeyComparator implements Comparator {
    public final lIu4e28lii_2 keyExtractor;

    public StringKeyComparator(lIu4e28lii_2 keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    @Override
    public int compare(Object a, Object b) {
        IL1Iii_2.IL1Iii(a);
        IL1Iii_2.IL1Iii(b);
        return this.compareKeys((SortKey) a, (SortKey) b);
    }

    public int compareKeys(SortKey a, SortKey b) {
        String keyA = this.extractKey(a);
        return keyA.compareTo(this.extractKey(b));
    }

    public final String extractKey(SortKey sortKey) {

        throw null;
    }
}
