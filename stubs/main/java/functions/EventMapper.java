// Stands in for kotlin.jvm.functions.Function1 under its renamed name; hands on to it.
package functions;

public interface EventMapper extends kotlin.jvm.functions.Function1<Object, Object> {
}
