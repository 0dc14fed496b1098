// Stands in for Compose foundation's MutableInteractionSource (b = tryEmit).
package G0;

public interface i {
    boolean b(Object interaction);
}
