package capture;

import nl.galtatia.ocr.vizcapture.api.CaptureResult;

/**
 * A page capture's result as the engine posts it for delivery to the capture callback
 * (ResultDispatcher's success kind); the engine's VizResult is one.
 */
public interface CaptureResultData extends CaptureResult {
}
