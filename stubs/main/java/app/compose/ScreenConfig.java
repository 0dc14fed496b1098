// Stands in for Compose UI's window container size (renamed): size is an IntSize packed in a long
// (width high, height low), in pixels.
package app.compose;

public final class ScreenConfig {
    public static final ScreenConfig DEFAULT = new ScreenConfig(0L);

    public final long size;

    public ScreenConfig(long size) {
        this.size = size;
    }

    public ScreenConfig(int width, int height) {
        this((long) width << 32 | height & 0xffffffffL);
    }
}
