package updates;

import android.util.SizeF;

import app.capture3.CameraManager;
import app.capture3.VizProcessor;

import bridge.CallbackHolder;

import guidance.GuidanceFrameParameters;

import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.VIZCaptureView;

/**
 * Posted to the main handler when the processor's current page changes (kind 29): the view keeps
 * the preview size and the page as its last guidance frame and lays the guidance views out for
 * them while they are shown. Nothing happens without a view or with no page.
 */
public final class ConfigurationUpdate implements Runnable {
    public final int kind;
    public final VizProcessor processor;
    public final PageCaptureConfiguration configuration;

    public ConfigurationUpdate(int kind, VizProcessor processor, PageCaptureConfiguration configuration) {
        this.kind = kind;
        this.processor = processor;
        this.configuration = configuration;
    }

    @Override
    public final void run() {
        CallbackHolder holder = processor.callbackHolder;
        if (holder == null || configuration == null) {
            return;
        }
        VIZCaptureView view = holder.view;
        CameraManager camera = processor.frameProcessorHolder;
        SizeF frameSize = new SizeF(camera.statusCode, camera.retryCount);
        view.lastGuidanceFrameParameters = new GuidanceFrameParameters(frameSize, configuration);
        if (view.guidanceVisible) {
            view.updateGuidanceFrame(frameSize, configuration);
        }
    }
}
