/*
 * Volatile Object reference updated atomically through a static field updater.
 */
package util.atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicRefHolder {

    public static final AtomicReferenceFieldUpdater UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AtomicRefHolder.class, Object.class, "value");

    public volatile Object value;

    public AtomicRefHolder() {
    }

    /**
     * Compares by reference identity, not equals. It returns true once the swap succeeds and false
     * as soon as another value is seen. For example, with expected A and current B it returns
     * false on the first pass.
     */
    public final boolean compareAndSet(Object expected,
                                       Object newValue) {
        boolean swap;
        do {
            if (UPDATER.compareAndSet(this, expected, newValue)) {
                return true;
            }
            // Retry only while the current value still matches the expected one.
            swap = UPDATER.get(this) == expected;
        } while (swap);
        return false;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

}
