package shared.reader.core.util;

import java.util.HashSet;
import java.util.Set;

/** Novels taken off the shelf: the reader saves no local read position for them. */
public final class NovelStatusChecker {
    public static final Set<String> offline = new HashSet<>();

    private NovelStatusChecker() {
    }

    public static boolean isOffline(String novelId) {
        return offline.contains(novelId);
    }
}
