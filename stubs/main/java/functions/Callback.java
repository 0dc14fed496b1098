// Stands in for kotlin.jvm.functions.Function0 under its renamed name; hands on to it.
package functions;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
