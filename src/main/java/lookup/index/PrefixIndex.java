/*
 * Looks up candidate lists in a map keyed by byte prefixes. A lookup returns the entries filed
 * under the key's five-byte prefix together with those filed under the empty key.
 */
package lookup.index;

import bytes.Bytes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PrefixIndex {
    public static final Bytes EMPTY_KEY = Bytes.copyOf(new byte[0]);
    private static final int PREFIX_LENGTH = 5;
    public final HashMap entries;

    public PrefixIndex(HashMap entries) {
        this.entries = entries;
    }

    // Entries stored under the empty key match every lookup; the others are keyed by the first five bytes.
    public final Iterable findCandidates(byte[] key) {
        // The empty-key entries are fetched on every lookup, including lookups with short keys.
        List emptyKeyCandidates = (List) entries.get(EMPTY_KEY);
        Bytes wrappedKey = null;
        List prefixCandidates;
        // Keys shorter than five bytes skip the prefix lookup. For example, a 3-byte key only ever
        // sees empty-key entries.
        if (key.length >= PREFIX_LENGTH) {
            // Given the length check above, endIndex is always 5.
            final int endIndex = PREFIX_LENGTH > key.length ? key.length : PREFIX_LENGTH;
            wrappedKey = new Bytes(key, endIndex);

            prefixCandidates = (List) entries.get(wrappedKey);
        } else {
            prefixCandidates = null;
        }
        // The result depends on what matched. With no match it is a new empty list; with one side
        // it is the stored list itself, so callers must not modify it; with both it is a joined
        // view with prefix entries first.
        if (emptyKeyCandidates == null && prefixCandidates == null) {
            return new ArrayList<>();
        } else if (emptyKeyCandidates == null) {
            return prefixCandidates;
        } else if (prefixCandidates == null) {
            return emptyKeyCandidates;
        } else {
            return new JoinedIterable(prefixCandidates, emptyKeyCandidates);
        }
    }
}
