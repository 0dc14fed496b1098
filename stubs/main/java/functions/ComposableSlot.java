// Stands in for kotlin.jvm.functions.Function4 under its renamed name; hands on to it.
package functions;

public interface ComposableSlot extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
