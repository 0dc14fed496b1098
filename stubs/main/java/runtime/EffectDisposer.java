// Stands in for a Compose runtime internal: the handle a disposable effect returns, called when the
// effect leaves the composition.
package runtime;

public interface EffectDisposer {
    void dispose();
}
