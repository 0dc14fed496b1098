/*
 * Collects what one capture produced: the mode used, the image dimension and file size, two
 * elapsed-time measures, the feature results, the number of full-resolution attempts, the MRZ OCR
 * result, the chosen page configuration name and the quality criteria. ocrResult is the one field
 * with a getter, so it is the only value other code can read back directly.
 */
package reporting.session;

import nl.galtatia.logging.data.Dimension;
import nl.galtatia.logging.data.MRZOCR;

public final class CaptureResult2 {
    private String captureMode;
    private Dimension dimension;
    /**
     * These two boxed Longs are set independently. No check here orders them or requires one when
     * the other is present.
     */
    private Long documentCapturedAfter;
    private Long documentFirstSeenAfter;
    private RequiredFeatures features;
    private Integer fileSize;
    /**
     * A boxed Integer, where null means the count was never set, which is distinct from zero
     * attempts.
     */
    private Integer numberOfFullResAttempts;
    private MRZOCR ocrResult;
    private String pageCaptureConfigurationName;
    private QualityCriteria2 qualityCriteria;

    /**
     * Returns the same instance held in the field, not a copy, and returns null until setOcrResult
     * is called.
     */
    public final MRZOCR getOcrResult() {
        return this.ocrResult;
    }

    public final void setCaptureMode(String captureMode) {
        this.captureMode = captureMode;
    }

    public final void setDimension(Dimension dimension) {
        this.dimension = dimension;
    }

    public final void setDocumentCapturedAfter(Long documentCapturedAfter) {
        this.documentCapturedAfter = documentCapturedAfter;
    }

    public final void setDocumentFirstSeenAfter(Long documentFirstSeenAfter) {
        this.documentFirstSeenAfter = documentFirstSeenAfter;
    }

    public final void setFeatures(RequiredFeatures features) {
        this.features = features;
    }

    public final void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public final void setNumberOfFullResAttempts(Integer numberOfFullResAttempts) {
        this.numberOfFullResAttempts = numberOfFullResAttempts;
    }

    public final void setOcrResult(MRZOCR ocrResult) {
        this.ocrResult = ocrResult;
    }

    public final void setPageCaptureConfigurationName(String pageCaptureConfigurationName) {
        this.pageCaptureConfigurationName = pageCaptureConfigurationName;
    }

    public final void setQualityCriteria(QualityCriteria2 qualityCriteria) {
        this.qualityCriteria = qualityCriteria;
    }
}
