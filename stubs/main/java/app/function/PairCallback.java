// Stands in for kotlin.jvm.functions.Function2 under its renamed name.
package app.function;

public interface PairCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
