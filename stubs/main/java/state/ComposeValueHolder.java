// Stands in for Compose's State under a renamed name (not served here): its value.
package state;

public interface ComposeValueHolder {
    Object getValue();
}
