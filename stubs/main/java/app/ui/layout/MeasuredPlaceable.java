// Stands in for Compose UI's Placeable under another renamed name (I1.M_2 is the stand-in): width and
// height in pixels.
package app.ui.layout;

public class MeasuredPlaceable extends I1.M_2 {
    public MeasuredPlaceable(int width, int height) {
        a = width;
        b = height;
    }

    public int getWidth() {
        return a;
    }

    public int getHeight() {
        return b;
    }
}
