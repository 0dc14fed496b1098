// Stands in for a Compose Material internal (renamed): the background color a local provides.
package app.animation2;

public final class BackgroundColor {
    public final long color;

    public BackgroundColor(long color) {
        this.color = color;
    }
}
