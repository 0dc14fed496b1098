// Stands in for Compose runtime's MutableState under its renamed name; hands on to it.
package runtime;

public interface MutableValueState extends ValueState, androidx.compose.runtime.MutableState<Object> {
}
