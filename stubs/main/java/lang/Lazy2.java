// Stands in for kotlin.Lazy under its renamed name (isInitialized, getValue).
package lang;

public interface Lazy2 extends kotlin.Lazy {
}
