/*
 * Read-only view of a finished capture: the document bitmap, per-feature crops through
 * extractFeature, the raw and parsed MRZ, the QR code result, quality criteria, the capture mode
 * and the page configuration used.
 */
package nl.galtatia.ocr.vizcapture.api;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import nl.galtatia.mrtd.model.CaptureMode;
import nl.galtatia.mrtd.model.Feature;
import nl.galtatia.mrtd.model.Features;
import nl.galtatia.mrtd.model.QualityCriteria;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

@Keep
public interface CaptureResult {
    Bitmap extractFeature(Feature feature);

    CaptureMode getCaptureMode();

    /**
     * Both timing getters return a boxed Long, so callers must allow for null.
     */
    Long getDocumentCapturedAfter();

    Long getDocumentFirstSeenAfter();

    Bitmap getDocumentImage();

    Features getFeatures();

    MachineReadableZone getMachineReadableZone();

    MRZData getMrzData();

    int getNumberOfFullResAttempts();

    PageCaptureConfiguration getPageCaptureConfiguration();

    QRCodeResult getQRCodeResult();

    QualityCriteria getQualityCriteria();
}
