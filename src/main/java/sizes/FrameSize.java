package sizes;

/** A width and height of one stage of the capture engine; type tells the pair's kind. */
public final class FrameSize {
    public final int width;
    public final int height;
    public final int type;

    public FrameSize(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }
}
