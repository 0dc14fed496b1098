/*
 * Builds the capture-details result page. The constructor reads the flow, VIZ result and internal
 * document type from the shared ReadIDDataRepository. For each front or back capture result
 * present, it adds a section header followed by the rows produced by addCaptureResultItems. Each
 * row pairs a label string id with a value string id through addLabelText, and
 * featureResultStringId turns feature outcomes into those value ids. The finished list, or an
 * empty list when the flow or VIZ result is missing, is published once through items during
 * construction.
 */
package app.capture.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.resultpage.model.ResultPageItemsKt;
import com.pelmelin.core.resultpage.model.ResultPageLabelText;
import com.pelmelin.core.resultpage.model.ResultPageSectionHeader;
import com.pelmelin.core.resultpage.model.Status;
import com.pelmelin.mrz.results.CaptureMode;
import com.pelmelin.mrz.results.CaptureResult;
import com.pelmelin.mrz.results.Feature;
import com.pelmelin.mrz.results.QualityCriterion;
import com.pelmelin.mrz.results.VIZResult;

import java.util.ArrayList;
import java.util.List;

import collections.EmptyDependencies;
import social.julia.notbot.app.R;

public final class CaptureDetailsViewModel extends ViewModel {

    /**
     * Holds the page's item list; this class gives it a value exactly once, at the end of the
     * constructor, and never changes it afterwards.
     */
    public final MutableLiveData items = new MutableLiveData();

    public CaptureDetailsViewModel() {
        Flow flow;
        VIZResult vizResult;
        InternalDocumentType documentType;
        List captureResultSection;

        // The getClass call below serves only as a null check: if the locator returns no
        // repository, construction fails there with a NullPointerException.
        ReadIDDataRepository readIDDataRepository = ServiceLocator.INSTANCE.getReadIDDataRepository();
        readIDDataRepository.getClass();

        flow = readIDDataRepository.getFlow();
        vizResult = readIDDataRepository.getResult(VIZResult.class);
        // The document type is read without a null check; it is used only when a capture result is
        // present, and there the switch below needs it to be non-null.
        documentType = readIDDataRepository.getInternalDocumentType();

        // Both the flow (for UI resources) and the VIZ result (for the captures) are required;
        // without either, the page shows an empty list rather than failing.
        if (flow != null && vizResult != null) {
            ArrayList list = new ArrayList();
            captureResultSection = list;

            CaptureResult frontCapture = vizResult.getFrontCaptureResult();
            if (frontCapture != null) {
                int titleResId;
                UIResources resources = flow.getUIResources();
                // Switching on a null enum throws NullPointerException, so a front capture
                // requires a known document type. Passports get the photo-page title, both
                // machine-readable visa types get the visa title, and every other type gets the
                // generic front-of-document title.
                switch (documentType) {
                    case PASSPORT:
                        titleResId = R.string.readid_photo_page;
                        break;
                    case MACHINE_READABLE_VISA_TYPE_B:
                    case MACHINE_READABLE_VISA_TYPE_A:
                        titleResId = R.string.readid_visa;
                        break;
                    default:
                        titleResId = R.string.readid_front_of_document;
                }
                list.add(new ResultPageSectionHeader(resources, titleResId));
                // The front capture's rows follow its header directly, so the header has to be
                // added first.
                addCaptureResultItems(list, frontCapture, flow.getUIResources());
            }

            CaptureResult backCapture = vizResult.getBackCaptureResult();
            if (backCapture != null) {
                UIResources resources = flow.getUIResources();
                // Only passports get a distinct back title; visas fall through to the generic
                // back-of-document title here, unlike in the front switch above.
                int backTitleResId = (documentType == InternalDocumentType.PASSPORT) ?
                        R.string.readid_back_of_photo_page : R.string.readid_back_of_document;
                list.add(new ResultPageSectionHeader(resources, backTitleResId));
                addCaptureResultItems(list, backCapture, flow.getUIResources());
            }

            // Called once the whole list, with both sections, has been assembled; rows appended
            // after this call would not be passed through it.
            ResultPageItemsKt.setBackgrounds(captureResultSection);
        } else {
            captureResultSection = EmptyDependencies.EMPTY_LIST;
        }
        // LiveData.setValue must run on the main thread, so this ViewModel has to be created
        // there.
        items.setValue(captureResultSection);
    }

    /**
     * Appends one row whose label and value are both string resource ids. The value id goes in the
     * fifth constructor argument, the remaining optional slots are null or zero, the status is
     * NONE and the row uses the single-row background.
     */
    public static void addLabelText(ArrayList list, UIResources resources, int labelResId, int value) {
        list.add(new ResultPageLabelText(resources, labelResId, null, null, value, null, null, 0, Status.NONE, R.drawable.readid_row_background_single));
    }

    /**
     * Appends the rows for one capture in a fixed order: capture mode always, then page type,
     * sharpness, glare, finger, MRZ, face image and QR code, each only when the capture supplies
     * it. For example, an AUTOMATIC capture with no page type and only a PASSED sharpness
     * criterion yields exactly two rows: capture mode automatic, then ensure sharpness passed.
     */
    public static void addCaptureResultItems(ArrayList list, CaptureResult captureResult, UIResources resources) {
        CaptureMode captureMode = captureResult.getCaptureMode();
        // Throws NullPointerException on a null capture mode; a mode other than the three below
        // throws NoWhenBranchMatchedException.
        captureMode.getClass();
        int captureModeResId;
        if (captureMode == CaptureMode.AUTOMATIC) {
            captureModeResId = R.string.readid_automatic;
        } else
        if (captureMode == CaptureMode.AUTOMATIC_DEGRADED) {
            captureModeResId = R.string.readid_automatic_degraded;
        } else
        if (captureMode == CaptureMode.MANUAL) {
            captureModeResId = R.string.readid_manual;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        addLabelText(list, resources, R.string.readid_capture_mode, captureModeResId);

        PageType pageType = captureResult.getPageType();
        if (pageType != null) {
            int pageTypeResId;
            // The page type goes through a lookup table indexed by its ordinal. Table values
            // grouped in one case share a title, and any table value not listed throws
            // NoWhenBranchMatchedException.
            switch (PageTypeMap.$SwitchMap$com$readid$core$configuration$PageType[pageType.ordinal()]) {
                case -1:
                    pageTypeResId = R.string.readid_front_of_document;
                    break;
                case 1:
                    pageTypeResId = R.string.readid_photo_page;
                    break;
                case 2:
                    pageTypeResId = R.string.readid_back_of_photo_page;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    pageTypeResId = R.string.readid_identity_card_front;
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                    pageTypeResId = R.string.readid_identity_card_back;
                    break;
                case 11:
                case 12:
                    pageTypeResId = R.string.readid_driving_licence_front;
                    break;
                case 13:
                    pageTypeResId = R.string.readid_driving_licence_back;
                    break;
                case 14:
                case 15:
                    pageTypeResId = R.string.readid_visa;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            addLabelText(list, resources, R.string.readid_page_type, pageTypeResId);
        }

        QualityCriterion sharpnessCriterion = captureResult.getSharpImageQualityCriterion();

        if (sharpnessCriterion != null) {
            int stringResId;
            // A null result would make the switch throw NullPointerException; each of the four
            // result values maps to its own status string.
            QualityCriterion.Result sharpnessResult = sharpnessCriterion.getResult();

            switch (sharpnessResult) {
                case PASSED:
                    stringResId = R.string.readid_passed;
                    break;
                case FAILED:
                    stringResId = R.string.readid_failed;
                    break;
                case DEGRADED:
                    stringResId = R.string.readid_degraded;
                    break;
                case DISABLED:
                    stringResId = R.string.readid_disabled;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            addLabelText(list, resources, R.string.readid_ensure_sharpness, stringResId);
        }

        // Same four-way result mapping as sharpness, under the glare label.
        QualityCriterion glareCriterion = captureResult.getNoGlareOnDocumentQualityCriterion();

        if (glareCriterion != null) {
            int stringResId;
            QualityCriterion.Result glareResult = glareCriterion.getResult();

            switch (glareResult) {
                case PASSED:
                    stringResId = R.string.readid_passed;
                    break;
                case FAILED:
                    stringResId = R.string.readid_failed;
                    break;
                case DEGRADED:
                    stringResId = R.string.readid_degraded;
                    break;
                case DISABLED:
                    stringResId = R.string.readid_disabled;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            addLabelText(list, resources, R.string.readid_prevent_glare_on_document, stringResId);
        }

        // Same four-way result mapping again, under the finger label.
        QualityCriterion fingerCriterion = captureResult.getNoFingerOnDocumentQualityCriterion();

        if (fingerCriterion != null) {
            int stringResId;
            QualityCriterion.Result fingerResult = fingerCriterion.getResult();

            switch (fingerResult) {
                case PASSED:
                    stringResId = R.string.readid_passed;
                    break;
                case FAILED:
                    stringResId = R.string.readid_failed;
                    break;
                case DEGRADED:
                    stringResId = R.string.readid_degraded;
                    break;
                case DISABLED:
                    stringResId = R.string.readid_disabled;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            addLabelText(list, resources, R.string.readid_prevent_finger_on_document, stringResId);
        }

        // The three feature rows share featureResultStringId, which, unlike the quality criteria,
        // has no disabled case.
        Feature mrzFeature = captureResult.getMRZFeature();

        if (mrzFeature != null) {
            addLabelText(list, resources, R.string.readid_mrz_result, featureResultStringId(mrzFeature.getResult()));
        }

        Feature faceFeature = captureResult.getFaceImageFeature();

        if (faceFeature != null) {
            addLabelText(list, resources, R.string.readid_face_image_result, featureResultStringId(faceFeature.getResult()));
        }

        Feature qrFeature = captureResult.getQRCodeFeature();

        if (qrFeature != null) {
            addLabelText(list, resources, R.string.readid_qr_code_result, featureResultStringId(qrFeature.getResult()));
        }
    }

    /**
     * Maps a feature outcome to a status string id, with one id each for PASSED, FAILED and
     * DEGRADED. A null result fails at getClass with NullPointerException, and any other value
     * throws NoWhenBranchMatchedException.
     */
    public static int featureResultStringId(Feature.Result result) {
        int stringResId;
        result.getClass();
        if (result == Feature.Result.PASSED) {
            stringResId = R.string.readid_passed;
        } else {
            if (result == Feature.Result.FAILED) {
                stringResId = R.string.readid_failed;
            }
            else if (result == Feature.Result.DEGRADED) {
                stringResId = R.string.readid_degraded;
            }
            else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return stringResId;
    }
}
