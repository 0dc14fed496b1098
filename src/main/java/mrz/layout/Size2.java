/*
 * A mutable int width and height pair, with no checks on the values.
 */
package mrz.layout;

public final class Size2 {

    public int width;
    public int height;

    public Size2(final int width, int height) {
        this.width = width;
        this.height = height;
    }
}
