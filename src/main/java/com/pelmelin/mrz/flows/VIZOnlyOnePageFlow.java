package com.pelmelin.mrz.flows;

import collections.ArrayUtils;
import collections.CollectionUtils2;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.FeatureRequirement;
import com.pelmelin.core.configuration.MRZValidation;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.flows.base.VIZFlow;
import com.pelmelin.core.flows.base.VIZOnlyOnePageFlowInterface;

import java.util.Collections;
import java.util.List;

/**
 * API class used to specify custom integration requirements for a VIZ scan of one page.
 *
 * <p>Fields that can be configured:
 *
 * <ul>
 *   <li>The types of pages allowed in the scan. See {@link
 *       VIZOnlyOnePageFlowInterface#getAllowedPageTypes()}.
 *   <li>If the fast capture mode is used. See {@link
 *       VIZOnlyOnePageFlowInterface#getFastCaptureMode()}.
 *   <li>The type of MRZ validation used. See {@link MRZValidation}.
 *   <li>The time to wait until manual capture is allowed. See {@link
 *       VIZOnlyOnePageFlowInterface#allowManualCaptureAfterTimeout()}.
 *   <li>
 *       <p>The feature requirements:
 *       <ul>
 *         <li>The requirements for the MRZ. See {@link
 *             VIZOnlyOnePageFlowInterface#getMRZFeatureRequirement()}.
 *         <li>The requirements for the face image. See {@link
 *             VIZOnlyOnePageFlowInterface#getFaceImageFeatureRequirement()}.
 *         <li>The requirements for the QR code feature. See {@link
 *             VIZOnlyOnePageFlowInterface#getQRCodeFeatureRequirement()}.
 *       </ul>
 *   <li>
 *       <p>The quality criteria requirements:
 *       <ul>
 *         <li>The requirements for the sharp image. See {@link
 *             VIZOnlyOnePageFlowInterface#shouldRequireSharpImage()}.
 *         <li>The requirements for the no glare on document. See {@link
 *             VIZOnlyOnePageFlowInterface#shouldRequireNoGlareOnDocument()}.
 *         <li>The requirements for the no finger on document. See {@link
 *             VIZOnlyOnePageFlowInterface#shouldRequireNoFingerOnDocument()}.
 *         <li>If lowering quality requirements is allowed. See {@link
 *             VIZOnlyOnePageFlowInterface#shouldAllowLoweringQualityRequirements()}.
 *       </ul>
 * </ul>
 *
 * @see VIZFlow
 * @see VIZOnlyOnePageFlowInterface
 */
@Keep
public final class VIZOnlyOnePageFlow extends VIZFlow implements VIZOnlyOnePageFlowInterface {

    /**
     * The default holds a single page type. Setters replace this list but never with an empty one.
     */
    private List<? extends PageType> allowedPageTypes =
            CollectionUtils2.listOf(PageType.PASSPORT_DATA_PAGE_FRONT);

    private MRZValidation mrzValidation;

    private long timeoutUntilManualCaptureAllowed;
    private FeatureRequirement mrzFeatureRequirement;
    private FeatureRequirement faceImageFeatureRequirement;
    private FeatureRequirement qrCodeFeatureRequirement;
    private boolean shouldRequireSharpImage;
    private boolean shouldRequireNoGlareOnDocument;
    private boolean shouldRequireNoFingerOnDocument;
    private boolean shouldAllowLoweringQualityRequirements;
    private boolean fastCaptureMode;

    public VIZOnlyOnePageFlow() {

        // These defaults match the values stated in the getter docs; keep them in step when
        // changing either.
        mrzValidation = MRZValidation.FULL;
        // The value stays -1 unless the setter is called. No range check is made here.
        timeoutUntilManualCaptureAllowed = -1;

        mrzFeatureRequirement = FeatureRequirement.REQUIRED;
        faceImageFeatureRequirement = FeatureRequirement.PREFERRED;
        qrCodeFeatureRequirement = FeatureRequirement.PREFERRED;

        shouldRequireSharpImage = true;
        shouldRequireNoGlareOnDocument = true;
        shouldRequireNoFingerOnDocument = true;
        shouldAllowLoweringQualityRequirements = true;

        fastCaptureMode = false;
    }

    /**
     * Sets the types of pages allowed in the scan. Note that allowedPageTypes parameter must not
     * be null and must contain at least one {@link PageType}.
     * Default value is {@link PageType#PASSPORT_DATA_PAGE_FRONT}.
     *
     * @see PageType
     */
    @Override
    public void setAllowedPageTypes(List<? extends PageType> allowedPageTypes) {

        // A null list fails here with NullPointerException. An empty list throws before the
        // assignment, so the previous value is kept.
        if (allowedPageTypes.isEmpty()) {

            final String message = "Allowed page types cannot be empty!";
            throw new IllegalArgumentException(message);
        }

        // The list is stored by reference, not copied, so later changes by the caller show up
        // through getAllowedPageTypes.
        this.allowedPageTypes = allowedPageTypes;
    }

    /**
     * Sets the types of pages allowed in the scan. Note that allowedPageTypes parameter must not
     * be null and must contain at least one {@link PageType}.
     * Default value is {@link PageType#PASSPORT_DATA_PAGE_FRONT}.
     *
     * @see PageType
     */
    @Override
    public void setAllowedPageTypes(PageType... allowedPageTypes) {

        // Routes through the list setter so the varargs form gets the same empty check; calling it
        // with no arguments throws.
        setAllowedPageTypes(ArrayUtils.toList(allowedPageTypes));
    }

    /**
     * The types of pages allowed in the scan.
     *
     * @see PageType
     */
    @Override
    public List<PageType> getAllowedPageTypes() {
        // Returns a read-only view. Callers cannot change it, but it still reflects changes to the
        // list given to the setter.
        return Collections.unmodifiableList(allowedPageTypes);
    }

    /** The type of MRZ validation used. */
    @Override
    public MRZValidation getMRZValidation() {
        // The upper-case MRZ accessors delegate to the camel-case pair, so both names share one
        // field.
        return this.getMrzValidation();
    }

    /** Sets the type of MRZ validation used. */
    @Override
    public void setMRZValidation(MRZValidation validation) {
        this.setMrzValidation(validation);
    }

    /**
     * The time to wait until manual capture is allowed. The default value is -1.
     */
    @Override
    public long allowManualCaptureAfterTimeout() {
        return timeoutUntilManualCaptureAllowed;
    }

    /**
     * Sets the time to wait until manual capture is allowed. The default value is -1.
     */
    @Override
    public void setAllowManualCaptureAfterTimeout(long timeoutUntilManualCaptureAllowed) {
        // Any long is accepted as given, including zero and negative values.
        this.timeoutUntilManualCaptureAllowed = timeoutUntilManualCaptureAllowed;
    }

    /**
     * The requirements for the MRZ. The default value is required.
     *
     * @see FeatureRequirement
     */
    @Override
    public FeatureRequirement getMRZFeatureRequirement() {
        // Shares the field with getMrzFeatureRequirement.
        return this.getMrzFeatureRequirement();
    }

    /**
     * Sets the requirements for the MRZ. The default value is required.
     *
     * @see FeatureRequirement
     */
    @Override
    public void setMRZFeatureRequirement(FeatureRequirement requirement) {
        this.setMrzFeatureRequirement(requirement);
    }

    /**
     * The requirements for the face image. The default value is preferred.
     *
     * @see FeatureRequirement
     */
    @Override
    public FeatureRequirement getFaceImageFeatureRequirement() {
        return faceImageFeatureRequirement;
    }

    /**
     * Sets the requirements for the face image. The default value is preferred.
     *
     * @see FeatureRequirement
     */
    @Override
    public void setFaceImageFeatureRequirement(FeatureRequirement faceImageFeatureRequirement) {
        this.faceImageFeatureRequirement = faceImageFeatureRequirement;
    }

    /**
     * The requirements for the QR code feature. The default value is preferred.
     *
     * @see FeatureRequirement
     */
    @Override
    public FeatureRequirement getQRCodeFeatureRequirement() {
        // Shares the field with getQrCodeFeatureRequirement.
        return this.getQrCodeFeatureRequirement();
    }

    /**
     * Sets the requirements for the QR code. The default value is preferred.
     *
     * @see FeatureRequirement
     */
    @Override
    public void setQRCodeFeatureRequirement(FeatureRequirement requirement) {
        this.setQrCodeFeatureRequirement(requirement);
    }

    /**
     * If the sharp image quality criterion is required. The default value is true.
     */
    @Override
    public boolean shouldRequireSharpImage() {
        // Shares the field with getShouldRequireSharpImage. The other quality criteria follow the
        // same pattern.
        return this.getShouldRequireSharpImage();
    }

    /** Sets the sharp image quality criterion requirement. */
    @Override
    public void setShouldRequireSharpImage(boolean shouldRequireSharpImage) {
        this.shouldRequireSharpImage = shouldRequireSharpImage;
    }

    /**
     * If the no glare on document quality criterion is required. The default value is true.
     */
    @Override
    public boolean shouldRequireNoGlareOnDocument() {
        return this.getShouldRequireNoGlareOnDocument();
    }

    /** Sets the no glare on document quality criterion requirement. */
    @Override
    public void setShouldRequireNoGlareOnDocument(boolean shouldRequireNoGlareOnDocument) {
        this.shouldRequireNoGlareOnDocument = shouldRequireNoGlareOnDocument;
    }

    /**
     * If the no finger on document quality criterion is required. The default value is true.
     */
    @Override
    public boolean shouldRequireNoFingerOnDocument() {
        return this.getShouldRequireNoFingerOnDocument();
    }

    /** Sets the no finger on document quality criterion requirement. */
    @Override
    public void setShouldRequireNoFingerOnDocument(boolean shouldRequireNoFingerOnDocument) {
        this.shouldRequireNoFingerOnDocument = shouldRequireNoFingerOnDocument;
    }

    /**
     * If lowering quality requirements is allowed. The default value is true.
     */
    @Override
    public boolean shouldAllowLoweringQualityRequirements() {
        return this.getShouldAllowLoweringQualityRequirements();
    }

    /**
     * Sets if lowering quality requirements is allowed.
     */
    @Override
    public void setShouldAllowLoweringQualityRequirements(
            boolean shouldAllowLoweringQualityRequirements) {
        this.shouldAllowLoweringQualityRequirements = shouldAllowLoweringQualityRequirements;
    }

    /** If the fast capture mode is active. The default value is false. */
    @Override
    public boolean getFastCaptureMode() {
        return this.fastCaptureMode;
    }

    /**
     * Sets if the fast capture mode is active.
     */
    @Override
    public void setFastCaptureMode(boolean fastCaptureMode) {
        this.fastCaptureMode = fastCaptureMode;
    }

    /** The type of MRZ validation used. The default value is full. */
    public MRZValidation getMrzValidation() {
        return mrzValidation;
    }

    /** Sets the type of MRZ validation used. */
    public void setMrzValidation(MRZValidation mrzValidation) {
        this.mrzValidation = mrzValidation;
    }

    /**
     * The requirements for the MRZ. The default value is required.
     *
     * @see FeatureRequirement
     */
    public FeatureRequirement getMrzFeatureRequirement() {
        return mrzFeatureRequirement;
    }

    /**
     * Sets the requirements for the MRZ. The default value is required.
     *
     * @see FeatureRequirement
     */
    public void setMrzFeatureRequirement(FeatureRequirement mrzFeatureRequirement) {
        this.mrzFeatureRequirement = mrzFeatureRequirement;
    }

    /**
     * The requirements for the QR code feature. The default value is preferred.
     *
     * @see FeatureRequirement
     */
    public FeatureRequirement getQrCodeFeatureRequirement() {
        return qrCodeFeatureRequirement;
    }

    /**
     * Sets the requirements for the QR code. The default value is preferred.
     *
     * @see FeatureRequirement
     */
    public void setQrCodeFeatureRequirement(FeatureRequirement qrCodeFeatureRequirement) {
        this.qrCodeFeatureRequirement = qrCodeFeatureRequirement;
    }

    /**
     * If the sharp image quality criterion is required. The default value is true.
     */
    public boolean getShouldRequireSharpImage() {
        return shouldRequireSharpImage;
    }

    /**
     * If the no glare on document quality criterion is required. The default value is true.
     */
    public boolean getShouldRequireNoGlareOnDocument() {
        return shouldRequireNoGlareOnDocument;
    }

    /**
     * If the no finger on document quality criterion is required. The default value is true.
     */
    public boolean getShouldRequireNoFingerOnDocument() {
        return shouldRequireNoFingerOnDocument;
    }

    /**
     * If lowering quality requirements is allowed. The default value is true.
     */
    public boolean getShouldAllowLoweringQualityRequirements() {
        return shouldAllowLoweringQualityRequirements;
    }
}
