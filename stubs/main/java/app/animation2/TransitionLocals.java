// Stands in for a Compose material internal: the holder of a modifier-local key (localKey).
package app.animation2;

public final class TransitionLocals {
    public static final semantics.PropertyKey localKey = new semantics.PropertyKey();

    private TransitionLocals() {
    }
}
