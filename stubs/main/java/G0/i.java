// Stands in for Compose foundation's MutableInteractionSource (renamed; b = tryEmit): no touch input
// reaches the stand-in composer, so nothing collects what is emitted.
package G0;

public final class i {
    public boolean b(Object interaction) {
        return true;
    }
}
