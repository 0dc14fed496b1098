// Stands in for Kotlin's Ref.ObjectRef under a renamed name (a captured, mutable value).
package runtime;

public final class StringBuilderRef {
    public Object value;
}
