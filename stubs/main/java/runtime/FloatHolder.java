// Stands in for Kotlin's Ref.FloatRef under a renamed name (a captured, mutable float).
package runtime;

public final class FloatHolder {
    public float value;
}
