package crop;

/**
 * A width and height with two values belonging to them. As a crop: the output size, the Matrix2
 * from output to frame coordinates (extra) and the document's bounds in output coordinates
 * (buffer). As an overlay's guidance indicator: the view's size, the view (extra) and the surface it is drawn
 * into (buffer: a Bitmap on Vulkan, an Allocation on RenderScript).
 */
public final class CropResult {
    public int width;
    public int height;
    public Object extra;
    public Object buffer;

    /** An empty indicator, filled in field by field. */
    public CropResult() {
    }

    public CropResult(int width, int height, Object extra, Object buffer) {
        this.width = width;
        this.height = height;
        this.extra = extra;
        this.buffer = buffer;
    }
}
