package tasks;

import app.capture3.CameraManager;

import bridge.CallbackHolder;

/**
 * Posted to the main handler before the engine is built (kind 2): stores the analysed frame's size
 * where the view reads its previewWidth (statusCode) and previewHeight (retryCount).
 */
public final class PreviewSizeTask implements Runnable {
    public final CallbackHolder holder;
    public final int width;
    public final int height;
    public final int kind;

    public PreviewSizeTask(CallbackHolder holder, int width, int height, int kind) {
        this.holder = holder;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CameraManager camera = holder.view.processor.frameProcessorHolder;
        camera.statusCode = width;
        camera.retryCount = height;
    }
}
