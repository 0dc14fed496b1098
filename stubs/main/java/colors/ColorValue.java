// Stands in for Compose's Color under its renamed name: the packed color value.
package colors;

public class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
