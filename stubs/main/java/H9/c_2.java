// Stands in for kotlin.Function (the root of function types) under its renamed name.
package H9;

public interface c_2<R> extends kotlin.Function<R> {
}
