// Stands in for Kotlin's Ref.ObjectRef under its renamed name (a captured variable; the
// stdlib class is final, so this one holds the value itself).
package runtime;

public class ValueRef {
    public Object value;
}
