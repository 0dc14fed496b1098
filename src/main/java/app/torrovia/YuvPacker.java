package app.torrovia;

import camera.Frame;

import cameracore.ImageProxy;

import java.nio.ByteBuffer;

/**
 * Packs a frame's YUV 4:2:0 planes into one NV21 buffer (width * height luma bytes, then V and U
 * interleaved at half width and height), the layout the engine's stages upload.
 */
public final class YuvPacker {
    private YuvPacker() {
    }

    public static void pack(Frame frame, byte[] out) {
        int width = frame.width;
        int height = frame.height;
        ImageProxy.PlaneProxy[] planes = frame.planes;
        // Luma, row by row, dropping any row padding.
        copyPlane(planes[0], width, height, out, 0, 1);
        int chromaWidth = width / 2;
        int chromaHeight = height / 2;
        int offset = width * height;
        // V first, then U, each every second byte.
        copyPlane(planes[2], chromaWidth, chromaHeight, out, offset, 2);
        copyPlane(planes[1], chromaWidth, chromaHeight, out, offset + 1, 2);
    }

    private static void copyPlane(ImageProxy.PlaneProxy plane, int width, int height, byte[] out,
                                  int offset, int outStride) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int index = offset;
        for (int row = 0; row < height; row++) {
            int rowStart = row * rowStride;
            for (int column = 0; column < width; column++) {
                out[index] = buffer.get(rowStart + column * pixelStride);
                index += outStride;
            }
        }
    }
}
