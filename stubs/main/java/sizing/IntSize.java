// Stands in for Material3's WindowSizeClass (renamed): the width and height breakpoints a window
// reaches, in dp.
package sizing;

import java.util.List;

public final class IntSize {
    /** The predefined classes list: no caller reads an entry. */
    public static final List presets = List.of();

    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
