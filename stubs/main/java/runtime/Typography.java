// Stands in for Material3's Typography (renamed): an inert value, as no text is drawn.
package runtime;

public final class Typography {
}
