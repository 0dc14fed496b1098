// Stands in for kotlin.jvm.functions.Function3 under its renamed name; hands on to it.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
