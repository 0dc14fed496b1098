package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.FeatureRequirement;
import com.pelmelin.core.configuration.MRZValidation;
import com.pelmelin.core.configuration.PageType;

import java.util.List;

@Keep
public interface VIZOnlyOnePageFlowInterface extends VIZFlowInterface {

    /** Returns the allowed page types configured for the flow */
    List<PageType> getAllowedPageTypes();

    /** Determines which page types are allowed with the flow */
    void setAllowedPageTypes(List<? extends PageType> pageTypes);

    /** Determines which page types are allowed with the flow */
    void setAllowedPageTypes(PageType... pageTypes);

    /**
     * Allows specifying if after a some time we may allow the user capturing the document manually.
     */
    long allowManualCaptureAfterTimeout();

    /**
     * This allows specifying if after a some time we may allow the user capturing the document manually.
     */
    void setAllowManualCaptureAfterTimeout(long timeoutInMilliseconds);

    /**
     * Each get/set pair below reads and writes one flow setting. The MRZ, QR code and face image
     * features each have their own FeatureRequirement.
     */
    MRZValidation getMRZValidation();

    void setMRZValidation(MRZValidation mrzValidation);

    FeatureRequirement getMRZFeatureRequirement();

    void setMRZFeatureRequirement(FeatureRequirement mrzFeatureRequirement);

    FeatureRequirement getQRCodeFeatureRequirement();

    void setQRCodeFeatureRequirement(FeatureRequirement qrCodeFeatureRequirement);

    FeatureRequirement getFaceImageFeatureRequirement();

    void setFaceImageFeatureRequirement(FeatureRequirement faceImageFeatureRequirement);

    /**
     * Fast capture is a plain on/off switch; the getter returns whatever was last set.
     */
    void setFastCaptureMode(boolean fastCapture);

    boolean getFastCaptureMode();

    void setShouldRequireSharpImage(boolean isRequired);

    boolean shouldRequireSharpImage();

    /**
     * Whatever the parameter is named, this sets the flag returned by
     * shouldAllowLoweringQualityRequirements().
     */
    void setShouldAllowLoweringQualityRequirements(boolean shouldAlwaysAllowManualCapture);

    boolean shouldAllowLoweringQualityRequirements();

    void setShouldRequireNoFingerOnDocument(boolean shouldRequire);

    boolean shouldRequireNoFingerOnDocument();

    void setShouldRequireNoGlareOnDocument(boolean shouldRequire);

    boolean shouldRequireNoGlareOnDocument();

}
