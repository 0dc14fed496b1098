/*
 * Wraps a debug Map as a value object whose equals, hashCode and toString all defer to that map.
 */
package app.analytics;

import checks.NullSafeEquals;

import java.util.Map;

public final class DebugEvent {
    public final Map debug;

    public DebugEvent(Map debug) {
        this.debug = debug;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugEvent)) {
            return false;
        }
        DebugEvent debugEvent = (DebugEvent) other;
        // Two events are equal when NullSafeEquals.areEqual accepts their maps, so map contents,
        // not identity, decide.
        return NullSafeEquals.areEqual(this.debug, debugEvent.debug);
    }

    @Override
    public final int hashCode() {
        return this.debug.hashCode();
    }

    @Override
    public final String toString() {
        return "DebugEvent(debug=" + this.debug + ')';
    }
}
