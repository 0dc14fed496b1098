/*
 * Decides which page type to use and which result and confirmation screen sections to show for a
 * given flow and capture. Most checks first require the flow to implement VIZFlowInterface. They
 * then combine that flow's screen configuration flags with whether the capture actually holds the
 * needed image or data, and the personal-data masking flag blocks some image sections. Image
 * lookups try the front capture first and read the back only when the front lacks the image.
 * shouldShowResultPageMrz reuses shouldShowMrzTextResult and the QR code lookup in
 * VIZResultExtensionsKt.
 */
package com.pelmelin.mrz.utils;

import kotlin.NoWhenBranchMatchedException;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.configuration.VIZResultDataMode;
import com.pelmelin.core.flows.base.DocumentTypeFlowInterface;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.VIZFlowInterface;
import com.pelmelin.core.flows.base.VIZOnlyOnePageFlowInterface;
import com.pelmelin.mrz.results.CaptureResult;
import com.pelmelin.mrz.results.Feature;
import com.pelmelin.mrz.results.VIZResult;

import nl.galtatia.ocr.engine.mrz.MRZData;

public final class FlowExtensionsKt {
    /**
     * Refines a generic page type into a more specific one when the flow allows it. A
     * document-type flow is checked against its allowed document types, and a one-page flow
     * against its allowed page types. Example: a DRIVING_LICENCE_FRONT capture in a flow that
     * allows EU_DRIVING_LICENCE yields EU_DRIVING_LICENCE_FRONT. When nothing applies the method
     * returns null, not the original type, so callers must fall back to the capture's own page
     * type themselves.
     */
    @Nullable
    public static final PageType getPageTypeForFlow(@NonNull Flow flow, @NonNull CaptureResult captureResult) {
        PageType pageType = captureResult.getPageType();
        // DocumentTypeFlowInterface is tested first, so a flow that implements both interfaces is
        // judged only by its allowed document types.
        if (flow instanceof DocumentTypeFlowInterface) {
            if (pageType == PageType.DRIVING_LICENCE_FRONT && ((DocumentTypeFlowInterface) flow).getAllowedDocumentTypes().contains(DocumentType.EU_DRIVING_LICENCE)) {
                return PageType.EU_DRIVING_LICENCE_FRONT;
            } else if (pageType == PageType.IDENTITY_CARD_BACK && ((DocumentTypeFlowInterface) flow).getAllowedDocumentTypes().contains(DocumentType.IDENTITY_CARD_TD1)) {
                return PageType.IDENTITY_CARD_TD1_BACK;
            } else if (pageType == PageType.IDENTITY_CARD_FRONT && ((DocumentTypeFlowInterface) flow).getAllowedDocumentTypes().contains(DocumentType.IDENTITY_CARD_TD1)) {
                return PageType.IDENTITY_CARD_TD1_FRONT;
            }
        } else if (flow instanceof VIZOnlyOnePageFlowInterface) {
            if (pageType == PageType.DRIVING_LICENCE_FRONT && ((VIZOnlyOnePageFlowInterface) flow).getAllowedPageTypes().contains(PageType.EU_DRIVING_LICENCE_FRONT)) {
                return PageType.EU_DRIVING_LICENCE_FRONT;
            } else if (pageType == PageType.IDENTITY_CARD_BACK && ((VIZOnlyOnePageFlowInterface) flow).getAllowedPageTypes().contains(PageType.IDENTITY_CARD_TD1_BACK)) {
                return PageType.IDENTITY_CARD_TD1_BACK;
            } else if (pageType == PageType.IDENTITY_CARD_FRONT && ((VIZOnlyOnePageFlowInterface) flow).getAllowedPageTypes().contains(PageType.IDENTITY_CARD_TD1_FRONT)) {
                return PageType.IDENTITY_CARD_TD1_FRONT;
            }
        }
        // No more specific page type applies to this flow
        return null;
    }

    /**
     * True for both passport data pages and also for the TD1 identity card front. Every other page
     * type, and null, gives false.
     */
    public static final boolean isPassportPage(@Nullable PageType pageType) {
        return pageType != null && (pageType == PageType.PASSPORT_DATA_PAGE_FRONT || pageType == PageType.PASSPORT_DATA_PAGE_BACK || pageType == PageType.IDENTITY_CARD_TD1_FRONT);
    }

    /**
     * True only when the MRZ data exists with at least one line, the flow is a VIZ flow, and its
     * result screen configuration asks for MRZ text. Unlike the image checks, this one does not
     * consult the masking flag.
     */
    public static final boolean shouldShowMrzTextResult(@NonNull Flow _this, @Nullable MRZData mrzData) {
        boolean z;
        z = false;
        // VIZ Flow?
        String[] lines = mrzData != null ? mrzData.getLines() : null;
        if (lines != null && !(lines.length == 0) && _this instanceof VIZFlowInterface) {
            if (((VIZFlowInterface) _this).getVIZResultScreenConfiguration().shouldShowMRZText()) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Requires a VIZ flow whose result screen shows QR code images and which does not mask
     * personal data. A QR code feature image must also exist on the front or back capture.
     */
    public static final boolean shouldShowQrCodeImageResult(@NonNull Flow _this, @NonNull VIZResult vizResult) {
        boolean z = false;
        // VIZ Flow?
        if (_this instanceof VIZFlowInterface
                && ((VIZFlowInterface) _this).getVIZResultScreenConfiguration().shouldShowQRCodeImage()
                && !_this.shouldMaskPersonalData()) {
            CaptureResult frontCaptureResult = vizResult.getFrontCaptureResult();
            Feature frontQrCodeFeature = frontCaptureResult != null ? frontCaptureResult.getQRCodeFeature() : null;
            boolean haveFrontImage = frontQrCodeFeature != null && frontQrCodeFeature.getImage() != null;
            boolean haveBackImage = false;
            if (!haveFrontImage) {
                CaptureResult backCaptureResult = vizResult.getBackCaptureResult();
                Feature backQrCodeFeature = backCaptureResult != null ? backCaptureResult.getQRCodeFeature() : null;
                haveBackImage = backQrCodeFeature != null && backQrCodeFeature.getImage() != null;
            }
            if (haveBackImage || haveFrontImage) {
                z = true;
            }
        }

        return z;
    }

    /**
     * Uses the same front-then-back search as the QR check, but for the face image feature, and
     * personal-data masking does not block it.
     */
    public static final boolean shouldShowFaceImageResult(@NonNull Flow _this, @NonNull VIZResult mrzResult) {
        boolean haveBackImage = false;
        boolean z = false;
        boolean haveFrontImage = false;
        CaptureResult frontCaptureResult = mrzResult.getFrontCaptureResult();
        CaptureResult backCaptureResult = mrzResult.getBackCaptureResult();
        if (_this instanceof VIZFlowInterface && ((VIZFlowInterface) _this).getVIZResultScreenConfiguration().shouldShowFaceImage()) {
            Feature frontFaceImageFeature = frontCaptureResult != null ? frontCaptureResult.getFaceImageFeature() : null;
            haveFrontImage = frontFaceImageFeature != null && frontFaceImageFeature.getImage() != null;
            // The back capture, although fetched above, is used only when the front has no face
            // image.
            if (!haveFrontImage) {
                Feature backFaceImageFeature = backCaptureResult != null ? backCaptureResult.getFaceImageFeature() : null;
                haveBackImage = backFaceImageFeature != null && backFaceImageFeature.getImage() != null;
            }
            if (haveBackImage || haveFrontImage) {
                z = true;
            }
        }

        return z;
    }

    /**
     * With a null result there is no capture, so the method returns false. A page type outside the
     * listed cases throws NoWhenBranchMatchedException.
     */
    public static final boolean shouldShowConfirmationImage(@NonNull Flow _this, @Nullable VIZResult mrzResult, @Nullable PageType pageType) {
        // Back pages, and an unknown page, use the back capture; front pages use the front capture
        CaptureResult captureResult;
        if (pageType == null) {
            captureResult = mrzResult != null ? mrzResult.getBackCaptureResult() : null;
        } else {
            switch (pageType) {
                case PASSPORT_DATA_PAGE_BACK:
                case IDENTITY_CARD_TD1_BACK:
                case IDENTITY_CARD_TD2_BACK:
                case IDENTITY_CARD_BACK:
                case CNIS_BACK:
                case DRIVING_LICENCE_BACK:
                    captureResult = mrzResult != null ? mrzResult.getBackCaptureResult() : null;
                    break;
                case PASSPORT_DATA_PAGE_FRONT:
                case IDENTITY_CARD_TD1_FRONT:
                case IDENTITY_CARD_TD2_FRONT:
                case IDENTITY_CARD_FRONT:
                case CNIS_FRONT:
                case EU_DRIVING_LICENCE_FRONT:
                case DRIVING_LICENCE_FRONT:
                case MACHINE_READABLE_VISA_TYPE_A:
                case MACHINE_READABLE_VISA_TYPE_B:
                    captureResult = mrzResult != null ? mrzResult.getFrontCaptureResult() : null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Requires a VIZ flow with confirmation enabled, and then any one of three conditions.
        // Either a capture exists and data is unmasked, or the screen shows faces and the capture
        // has a face image, or it shows QR codes, the capture has a QR image and data is unmasked.
        // Only the face branch can pass under masking. Example: with masking on and only a QR
        // image present, the result is false.
        return _this instanceof VIZFlowInterface
                && ((VIZFlowInterface) _this).shouldShowVIZConfirmation()
                && ((!_this.shouldMaskPersonalData()
                && (captureResult != null))
                || (((VIZFlowInterface) _this).getVIZConfirmationScreenConfiguration().shouldShowFaceImage()
                && captureResult != null
                && captureResult.getFaceImageFeature() != null
                && captureResult.getFaceImageFeature().getImage() != null)
                || (((VIZFlowInterface) _this).getVIZConfirmationScreenConfiguration().shouldShowQRCodeImage()
                && captureResult != null
                && captureResult.getQRCodeFeature() != null
                && captureResult.getQRCodeFeature().getImage() != null
                && !_this.shouldMaskPersonalData()));
    }

    /**
     * Returns true at the first MRZ-related item that can be shown, checked in this order: a data
     * mode other than NONE, or MRZ text; an MRZ image (front, else back) that the configuration
     * allows and masking does not hide; a non-empty QR code value with QR results enabled. Without
     * MRZ data every case returns false, so a QR code alone never shows this section.
     */
    public static final boolean shouldShowResultPageMrz(@NonNull Flow _this, @Nullable VIZResult captureResult) {
        boolean isShowDataMode = false;
        // Check if the flow is Viz and the result is given
        if (!(_this instanceof VIZFlowInterface) || (captureResult == null)) {
            return false;
        }

        // Any data mode other than NONE shows the MRZ section
        isShowDataMode = ((VIZFlowInterface) _this).getVIZResultScreenConfiguration().getVIZResultDataMode() != VIZResultDataMode.NONE;

        if (captureResult.getMRZData() != null) {
            if (isShowDataMode
                    || shouldShowMrzTextResult(_this, captureResult.getMRZData())) {
                return true;
            }
            CaptureResult frontCaptureResult = captureResult.getFrontCaptureResult();
            Feature frontMrzFeature = frontCaptureResult != null ? frontCaptureResult.getMRZFeature() : null;
            Bitmap mrzImage = frontMrzFeature != null ? frontMrzFeature.getImage() : null;
            if (mrzImage == null) {
                CaptureResult backCaptureResult = captureResult.getBackCaptureResult();
                Feature backMrzFeature = backCaptureResult != null ? backCaptureResult.getMRZFeature() : null;
                mrzImage = backMrzFeature != null ? backMrzFeature.getImage() : null;
            }
            if (mrzImage != null) {
                if (_this instanceof VIZFlowInterface && ((VIZFlowInterface) _this).getVIZResultScreenConfiguration().shouldShowMRZImage()
                        && !_this.shouldMaskPersonalData()) {
                    return true;
                }
            }
            // getQrCodeValue returns null for an empty string, so an empty QR value does not count
            // here.
            if ((VIZResultExtensionsKt.getQrCodeValue(captureResult) != null)) {
                if (_this instanceof VIZFlowInterface && ((VIZFlowInterface) _this).getVIZResultScreenConfiguration().shouldShowQRCodeResult()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
