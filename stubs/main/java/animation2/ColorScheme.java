// Stands in for Material3's ColorScheme (renamed; Material3 is not served): an inert value, as
// nothing is drawn; it takes its colours in the order of the real constructor.
package animation2;

public final class ColorScheme {
    public ColorScheme(long... colors) {
    }
}
