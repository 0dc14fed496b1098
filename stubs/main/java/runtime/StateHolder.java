// Stands in for a Compose runtime internal (renamed): a holder of composition state.
package runtime;

public final class StateHolder {
}
