// Stands in for ML Kit's renamed input-image construction event (not served): what a builder held.
package camerax.support;

public final class InputImageEvent {
    public final ImageFormatType imageFormat;
    public final ImageSourceType imageSource;
    public final int byteSize;
    public final int height;
    public final int width;
    public final long durationMs;
    public final int rotationDegrees;

    public InputImageEvent(InputImageEventBuilder builder) {
        this.imageFormat = builder.imageFormat;
        this.imageSource = builder.imageSource;
        this.byteSize = builder.byteSize;
        this.height = builder.height;
        this.width = builder.width;
        this.durationMs = builder.durationMs;
        this.rotationDegrees = builder.rotationDegrees;
    }

    @Override
    public String toString() {
        return "InputImageEvent{format=" + imageFormat + ", source=" + imageSource + ", byteSize=" + byteSize
                + ", " + width + "x" + height + ", rotation=" + rotationDegrees + ", durationMs=" + durationMs + "}";
    }
}
