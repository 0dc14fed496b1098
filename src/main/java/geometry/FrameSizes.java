package geometry;

import nl.galtatia.ocr.vizcapture.api.CaptureCompletion;

import sizes.FrameSize;

/**
 * The sizes the capture engine works at, for the capture analytics: camera input, processing,
 * high resolution and output. Each is null until the engine is built, and again after reset.
 * The capture view adds the preview size and how the capture ended.
 */
public final class FrameSizes {
    public FrameSize inputSize;
    public FrameSize processingSize;
    public FrameSize highResSize;
    public FrameSize outputSize;
    public FrameSize previewSize;
    public CaptureCompletion completion;
}
