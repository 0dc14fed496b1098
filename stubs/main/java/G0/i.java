// Stands in for Compose foundation's MutableInteractionSource (renamed): no touch input reaches the
// stand-in composer, so no interaction is ever emitted.
package G0;

public final class i {
}
