package geometry;

import sizes.FrameSize;

/**
 * The sizes the capture engine works at, for the capture analytics: camera input, processing,
 * high resolution and output. Each is null until the engine is built, and again after reset.
 */
public final class FrameSizes {
    public FrameSize inputSize;
    public FrameSize processingSize;
    public FrameSize highResSize;
    public FrameSize outputSize;
}
