// Stands in for Compose's MutableState under a renamed name (not served here).
package state;

public interface MutableValueHolder extends ComposeValueHolder {
}
