// Stands in for ML Kit's renamed input-image event builder (not served): the fields an event takes.
package camerax.support;

public final class InputImageEventBuilder {
    public final int kind;
    public ImageFormatType imageFormat;
    public ImageSourceType imageSource;
    public int byteSize;
    public int height;
    public int width;
    public long durationMs;
    public int rotationDegrees;

    public InputImageEventBuilder(int kind) {
        this.kind = kind;
    }
}
