// Stands in for a Compose runtime internal: the type of the "empty slot" marker that
// rememberedValue answers before anything was remembered.
package U0;

public final class e_2 extends runtime.EmptyMarker {
}
