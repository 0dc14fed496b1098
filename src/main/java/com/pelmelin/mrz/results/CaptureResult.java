package com.pelmelin.mrz.results;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.PageType;

/**
 * Class used to store the result of a side capture during document scans. This class should be
 * understood as an aggregate of result data of a document side.
 *
 * @see VIZResult
 */
@Keep
public final class CaptureResult {

    /**
     * All fields are final and set only in the constructor, so a result does not change after it
     * is built.
     */
    private final Bitmap documentImage;
    private final CaptureMode captureMode;
    private final PageType pageType;
    private final Feature faceImageFeature;
    private final Feature mrzFeature;
    private final Feature qrCodeFeature;
    private final QRCodeResult qrCodeResult;
    private final QualityCriterion sharpImageQualityCriterion;
    private final QualityCriterion noGlareOnDocumentQualityCriterion;
    private final QualityCriterion noFingerOnDocumentQualityCriterion;

    /**
     * No argument is checked. Any of them may be null and is returned unchanged by its getter.
     */
    public CaptureResult(
            Bitmap documentImage,
            CaptureMode captureMode,
            PageType pageType,
            Feature faceImageFeature,
            Feature mrzFeature,
            Feature qrCodeFeature,
            QRCodeResult qrCodeResult,
            QualityCriterion sharpImageQualityCriterion,
            QualityCriterion noGlareOnDocumentQualityCriterion,
            QualityCriterion noFingerOnDocumentQualityCriterion) {
        this.documentImage = documentImage;
        this.captureMode = captureMode;
        this.pageType = pageType;
        this.faceImageFeature = faceImageFeature;
        this.mrzFeature = mrzFeature;
        this.qrCodeFeature = qrCodeFeature;
        this.qrCodeResult = qrCodeResult;
        this.sharpImageQualityCriterion = sharpImageQualityCriterion;
        this.noGlareOnDocumentQualityCriterion = noGlareOnDocumentQualityCriterion;
        this.noFingerOnDocumentQualityCriterion = noFingerOnDocumentQualityCriterion;
    }

    /** The mode in which the capture has been completed. */
    public final CaptureMode getCaptureMode() {
        return captureMode;
    }

    /**
     * The document image taken during the capture.
     *
     * @see Bitmap
     */
    public final Bitmap getDocumentImage() {
        // Returns the same Bitmap passed to the constructor, not a copy. Editing or recycling it
        // affects every holder of this result.
        return documentImage;
    }

    /**
     * The face image feature details.
     *
     * @see Feature
     */
    public final Feature getFaceImageFeature() {
        return faceImageFeature;
    }

    /**
     * The MRZ feature details.
     *
     * @see Feature
     */
    public final Feature getMRZFeature() {
        return mrzFeature;
    }

    /**
     * The QR code feature details.
     *
     * @see Feature
     */
    public final Feature getQRCodeFeature() {
        return qrCodeFeature;
    }

    /** The QR code result, may be null. */
    public final QRCodeResult getQRCodeResult() {
        // The constructor stores this as given, so it can be null even when a QR code feature is
        // present.
        return qrCodeResult;
    }

    /**
     * The sharp image criterion details.
     *
     * @see QualityCriterion
     */
    public final QualityCriterion getSharpImageQualityCriterion() {
        return sharpImageQualityCriterion;
    }

    /**
     * The no glare on document criterion details.
     *
     * @see QualityCriterion
     */
    public final QualityCriterion getNoGlareOnDocumentQualityCriterion() {
        return noGlareOnDocumentQualityCriterion;
    }

    /**
     * The no finger covering document criterion details.
     *
     * @see QualityCriterion
     */
    public final QualityCriterion getNoFingerOnDocumentQualityCriterion() {
        return noFingerOnDocumentQualityCriterion;
    }

    /**
     * The type of page that was detected during the capture.
     *
     * @see PageType
     */
    public final PageType getPageType() {
        // The page type comes from the constructor; nothing here checks it against the flow's
        // allowed page types.
        return pageType;
    }
}
