// Stands in for a Compose UI internal (renamed): a producer of a packed color; 16 means unspecified.
package colors;

public interface SpanColor {
    long colorValue();
}
