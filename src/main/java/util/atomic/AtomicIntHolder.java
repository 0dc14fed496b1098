/*
 * Volatile int decremented atomically through a shared static field updater.
 */
package util.atomic;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntHolder {

    /**
     * newUpdater locates a volatile int field named value, so renaming it or changing its type
     * fails at class initialization.
     */
    public static final AtomicIntegerFieldUpdater UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(AtomicIntHolder.class, "value");

    public volatile int value;

    public AtomicIntHolder() {
    }

    public final int decrementAndGet() {
        return UPDATER.decrementAndGet(this);
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
