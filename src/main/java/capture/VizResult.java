package capture;

import android.graphics.Bitmap;

import nl.galtatia.mrtd.model.CaptureMode;
import nl.galtatia.mrtd.model.Feature;
import nl.galtatia.mrtd.model.Features;
import nl.galtatia.mrtd.model.QualityCriteria;
import nl.galtatia.mrtd.model.Rect;
import nl.galtatia.ocr.engine.mrz.AllDataFactory;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.QRCodeResult;

/**
 * One page capture as VizProcessor hands it to the view: the cropped document image with the
 * page, features, quality and the MRZ and QR code read from it. The two times are in uptime ms,
 * null when a timestamp they need was not taken.
 */
public final class VizResult implements CaptureResultData {
    public final CaptureMode captureMode;
    public final PageCaptureConfiguration configuration;
    public final Bitmap documentImage;
    public final Features features;
    public final QualityCriteria qualityCriteria;
    public final MachineReadableZone machineReadableZone;
    public final QRCodeResult qrCodeResult;
    public final Long firstSeenAfter;
    public final Long capturedAfter;
    public final int fullResAttempts;

    public VizResult(CaptureMode captureMode, PageCaptureConfiguration configuration, Bitmap documentImage,
                     Features features, QualityCriteria qualityCriteria, MachineReadableZone machineReadableZone,
                     QRCodeResult qrCodeResult, Long firstSeenAfter, Long capturedAfter, int fullResAttempts) {
        this.captureMode = captureMode;
        this.configuration = configuration;
        this.documentImage = documentImage;
        this.features = features;
        this.qualityCriteria = qualityCriteria;
        this.machineReadableZone = machineReadableZone;
        this.qrCodeResult = qrCodeResult;
        this.firstSeenAfter = firstSeenAfter;
        this.capturedAfter = capturedAfter;
        this.fullResAttempts = fullResAttempts;
    }

    /** The part of the document image the feature covers; null when it has no coordinates. */
    @Override
    public Bitmap extractFeature(Feature feature) {
        Rect area = feature.getCoordinates();
        if (area == null) {
            return null;
        }
        return Bitmap.createBitmap(documentImage, area.getX(), area.getY(), area.getWidth(), area.getHeight());
    }

    @Override
    public CaptureMode getCaptureMode() {
        return captureMode;
    }

    @Override
    public Long getDocumentCapturedAfter() {
        return capturedAfter;
    }

    @Override
    public Long getDocumentFirstSeenAfter() {
        return firstSeenAfter;
    }

    @Override
    public Bitmap getDocumentImage() {
        return documentImage;
    }

    @Override
    public Features getFeatures() {
        return features;
    }

    @Override
    public MachineReadableZone getMachineReadableZone() {
        return machineReadableZone;
    }

    /** The MRZ's fields; null without an MRZ or when no document format accepts it. */
    @Override
    public MRZData getMrzData() {
        AllDataFactory factory = new AllDataFactory();
        if (machineReadableZone == null || !factory.canCreate(machineReadableZone)) {
            return null;
        }
        return factory.create(machineReadableZone);
    }

    @Override
    public int getNumberOfFullResAttempts() {
        return fullResAttempts;
    }

    @Override
    public PageCaptureConfiguration getPageCaptureConfiguration() {
        return configuration;
    }

    @Override
    public QRCodeResult getQRCodeResult() {
        return qrCodeResult;
    }

    @Override
    public QualityCriteria getQualityCriteria() {
        return qualityCriteria;
    }
}
