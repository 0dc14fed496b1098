// Stands in for Compose runtime's MutableState under another renamed name (U0.MutableState;
// runtime.ComposeScreenState is its implementation).
package runtime;

public interface MutableState extends U0.MutableState<Object> {
}
