package app.torrovia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The immutable entries list each enum keeps of its constants, in declaration order. Kotlin's
 * enum entries do the work; the other names are the ones the enums call it by.
 */
public final class EnumEntriesSupport {
    private EnumEntriesSupport() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return enumEntries(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> getEntries(E[] values) {
        return enumEntries(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> create(E[] values) {
        return enumEntries(values);
    }
}
