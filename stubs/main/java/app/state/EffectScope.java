// Stands in for Compose runtime's DisposableEffectScope under its renamed name; no member is
// called.
package app.state;

public class EffectScope {
}
