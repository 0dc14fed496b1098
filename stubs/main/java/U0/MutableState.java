// Stands in for a Compose runtime internal: the MutableState interface (runtime.ComposeScreenState
// is its implementation).
package U0;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
