/*
 * Volatile long paired with a static field updater for atomic changes; toString prints the current
 * value.
 */
package util.atomic;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class AtomicLongHolder {

    public static final AtomicLongFieldUpdater UPDATER =
            AtomicLongFieldUpdater.newUpdater(AtomicLongHolder.class, "value");

    public volatile long value;

    public AtomicLongHolder() {
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
