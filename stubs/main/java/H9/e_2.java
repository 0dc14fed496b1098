// Stands in for kotlin.Lazy under its renamed name.
package H9;

public interface e_2<T> extends kotlin.Lazy<T> {
}
