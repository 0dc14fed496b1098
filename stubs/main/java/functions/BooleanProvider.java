// Stands in for kotlin.jvm.functions.Function0 under its renamed name; hands on to it.
package functions;

public interface BooleanProvider extends kotlin.jvm.functions.Function0<Object> {
}
