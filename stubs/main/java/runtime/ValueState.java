// Stands in for Compose runtime's State under its renamed name; hands on to it.
package runtime;

public interface ValueState extends androidx.compose.runtime.State<Object> {
}
