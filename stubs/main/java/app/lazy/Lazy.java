// Stands in for kotlin.Lazy under another renamed name: the same type as H9.e_2.
package app.lazy;

public interface Lazy<T> extends H9.e_2<T> {
}
