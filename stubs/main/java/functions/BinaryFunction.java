// Stands in for kotlin.jvm.functions.Function2 under its renamed name; hands on to it.
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
