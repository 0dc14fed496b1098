// Stand-in for CameraX's ImageProxy (renamed): one YUV_420_888 frame made from the camera's image,
// upright (rotation 0), planes tightly packed (Y at full size, U and V at half width and height).
package cameracore;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageProxy implements AutoCloseable {
    /** One plane of the frame. */
    public static final class PlaneProxy {
        private final byte[] bytes;
        private final int rowStride;

        PlaneProxy(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
        }

        public int getRowStride() {
            return rowStride;
        }

        public int getPixelStride() {
            // Always 1 for these tightly packed planes, whereas real CameraX frames may report a
            // pixel stride of 2 for interleaved U and V planes.
            return 1;
        }
    }

    private final Bitmap bitmap;
    private final PlaneProxy[] planes;
    private final long timestamp;
    private final Runnable onClose;
    private final AtomicBoolean closed = new AtomicBoolean();

    ImageProxy(Bitmap bitmap, byte[][] yuv, long timestamp, Runnable onClose) {
        this.bitmap = bitmap;
        int chromaWidth = (bitmap.getWidth() + 1) / 2;
        this.planes = new PlaneProxy[] {
            new PlaneProxy(yuv[0], bitmap.getWidth()),
            new PlaneProxy(yuv[1], chromaWidth),
            new PlaneProxy(yuv[2], chromaWidth)
        };
        this.timestamp = timestamp;
        this.onClose = onClose;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    public PlaneProxy[] getPlanes() {
        return planes;
    }

    /**
     * Always 0, while CameraX reports the rotation that makes the frame upright.
     */
    public int getRotationDegrees() {
        return 0;
    }

    /** Nanoseconds since the camera started. */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Copies the source bitmap rather than converting the YUV planes back, so conversion loss
     * never shows here.
     */
    public Bitmap toBitmap() {
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            onClose.run();
        }
    }

    /** The Y, U and V planes of an image (BT.601, limited range). */
    static byte[][] toYuvPlanes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        byte[] y = new byte[width * height];
        byte[] u = new byte[chromaWidth * chromaHeight];
        byte[] v = new byte[chromaWidth * chromaHeight];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int pixel = argb[row * width + col];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                y[row * width + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (row % 2 == 0 && col % 2 == 0) {
                    int index = (row / 2) * chromaWidth + col / 2;
                    u[index] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[index] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return new byte[][] {y, u, v};
    }
}
