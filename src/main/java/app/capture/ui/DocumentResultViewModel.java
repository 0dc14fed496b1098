/*
 * Builds the document-result page from the MRZ data in the shared repository's VIZ result. The
 * constructor first picks a branch by the data's concrete type: TD, CNIS or EDL data, or otherwise
 * an empty list. Inside each branch it picks by the flow's VIZ result data mode, adding field rows
 * or just MRZ text lines through the VIZResultPageDeclarationsKt helpers and the MrzSections and
 * EdlSections builders. It then appends an MRZ image section and a QR code section when
 * configuration allows, runs setBackgrounds over the complete list and publishes it once through
 * items. When the flow or VIZ result is missing, items is never given a value.
 */
package app.capture.ui;

import sections.EdlSections;
import sections.MrzSections;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.configuration.VIZResultDataMode;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.VIZFlowInterface;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.resultpage.model.Status;
import com.pelmelin.core.resultpage.model.ResultPageImage;
import com.pelmelin.core.resultpage.model.ResultPageItemsKt;
import com.pelmelin.core.resultpage.model.ResultPageLabelText;
import com.pelmelin.core.resultpage.model.ResultPageSectionHeader;
import com.pelmelin.core.utils.FormatUtils;
import com.pelmelin.mrz.results.CaptureResult;
import com.pelmelin.mrz.results.Feature;
import com.pelmelin.mrz.results.VIZResult;
import com.pelmelin.mrz.utils.Correctness;
import com.pelmelin.mrz.utils.FlowExtensionsKt;
import com.pelmelin.mrz.utils.VIZResultExtensionsKt;
import com.pelmelin.mrz.utils.VIZResultPageDeclarationsKt;

import java.util.ArrayList;

import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.cnis.CNISData;
import nl.galtatia.ocr.engine.mrz.edl.EDLData;
import nl.galtatia.ocr.engine.mrz.edl.EDLFraData;
import nl.galtatia.ocr.engine.mrz.icao.TDData;

import social.julia.notbot.app.R;

public final class DocumentResultViewModel extends ViewModel {

    /**
     * Set only at the end of the constructor's main branch; without a flow and a VIZ result it
     * holds no value, so observers receive nothing.
     */
    public final MutableLiveData items = new MutableLiveData();

    public DocumentResultViewModel() {
        Flow flow;
        VIZResult vizResult;
        ArrayList arrayList;

        ReadIDDataRepository readIDDataRepository = ServiceLocator.INSTANCE.getReadIDDataRepository();

        readIDDataRepository.getClass();
        flow = readIDDataRepository.getFlow();
        vizResult = readIDDataRepository.getResult(VIZResult.class);

        if (flow != null && vizResult != null) {
            MRZData mrzData = vizResult.getMRZData();
            if (mrzData instanceof TDData) {
                TDData tdData = (TDData) mrzData;
                ArrayList arrayList2 = new ArrayList();
                // Field rows are built only for flows implementing VIZFlowInterface, because the
                // data mode comes from its screen configuration. The image and QR checks below
                // need that interface too, so any other flow ends with an empty page.
                if (flow instanceof VIZFlowInterface) {
                    Object obj = ((VIZFlowInterface) flow).getVIZResultScreenConfiguration().getVIZResultDataMode();
                    // getClass acts as a null check: a null data mode throws NullPointerException
                    // rather than reaching the else branch.
                    obj.getClass();
                    // Passenger-information mode and ALL mode both use addPassengerSections and
                    // differ only in the boolean passed, false and true respectively.
                    if (obj == VIZResultDataMode.ADVANCE_PASSENGER_INFORMATION) {
                        MrzSections.addPassengerSections(arrayList2, tdData, flow, false);
                    } else if (obj == VIZResultDataMode.ALL) {
                        MrzSections.addPassengerSections(arrayList2, tdData, flow, true);
                    } else if (obj == VIZResultDataMode.ACCESS_CONTROL) {
                        arrayList2.add(new ResultPageSectionHeader(flow.getUIResources(), R.string.readid_collected_information));
                        // Each check-digit field is marked CORRECT when its digit verifies and
                        // ERROR otherwise. For example, a failing date-of-birth digit gives that
                        // row ERROR while the other two rows stay CORRECT.
                        Correctness correctness = tdData.isDocumentNumberCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
                        // The document number goes through addMrzLabelText, while the two dates
                        // use addMaskedLabelText.
                        VIZResultPageDeclarationsKt.addMrzLabelText(arrayList2, flow, R.string.readid_document_number, tdData.getDocumentNumber(), tdData.getDocumentNumberBitmap(), correctness);
                        Correctness correctness2 = tdData.isDateOfBirthCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList2, flow, R.string.readid_date_of_birth, tdData.getDateOfBirth(), tdData.getDateOfBirthBitmap(), correctness2);
                        Correctness correctness3 = tdData.isDateOfExpiryCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList2, flow, R.string.readid_date_of_expiry, tdData.getDateOfExpiry(), tdData.getDateOfExpiryBitmap(), correctness3);
                        // The MRZ text lines get one combined correctness built from the three
                        // field results plus the composite correctness from MrzSections.
                        Correctness maxCorrectness = VIZResultPageDeclarationsKt.maxCorrectness(correctness, correctness2, correctness3, MrzSections.getCompositeCorrectness(tdData));
                        maxCorrectness.getClass();
                        if (FlowExtensionsKt.shouldShowMrzTextResult(flow, tdData)) {
                            VIZResultPageDeclarationsKt.addMrzTextLines(arrayList2, flow, tdData, maxCorrectness);
                        }
                    } else if (obj == VIZResultDataMode.NONE) {
                        // In NONE mode no field rows are added; at most the MRZ text lines appear,
                        // marked with the composite correctness alone.
                        Correctness compositeCorrectness = MrzSections.getCompositeCorrectness(tdData);
                        compositeCorrectness.getClass();
                        if (FlowExtensionsKt.shouldShowMrzTextResult(flow, tdData)) {
                            VIZResultPageDeclarationsKt.addMrzTextLines(arrayList2, flow, tdData, compositeCorrectness);
                        }
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                // Applied to this branch's list now, and applied again at the end once image and
                // QR rows have been appended.
                ResultPageItemsKt.setBackgrounds(arrayList2);
                arrayList = arrayList2;

            } else if (mrzData instanceof CNISData) {
                CNISData cnisData = (CNISData) mrzData;
                ArrayList arrayList3 = new ArrayList();
                if (flow instanceof VIZFlowInterface) {
                    Object obj2 = ((VIZFlowInterface) flow).getVIZResultScreenConfiguration().getVIZResultDataMode();
                    obj2.getClass();
                    // All three data modes other than NONE produce the same CNIS layout.
                    if (obj2 == VIZResultDataMode.ACCESS_CONTROL || obj2 == VIZResultDataMode.ADVANCE_PASSENGER_INFORMATION || obj2 == VIZResultDataMode.ALL) {
                        arrayList3.add(new ResultPageSectionHeader(flow.getUIResources(), R.string.readid_document_information));
                        Correctness correctness4 = cnisData.isDocumentNumberCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
                        VIZResultPageDeclarationsKt.addMrzLabelText(arrayList3, flow, R.string.readid_document_number, cnisData.getDocumentNumber(), cnisData.getDocumentNumberBitmap(), correctness4);
                        // Fields without their own check digit take the composite result,
                        // downgraded to WARNING instead of ERROR when it fails. For example, with
                        // a bad composite digit but a good document number, the issuing country,
                        // code, department, office, issue date, names and gender show WARNING
                        // while the document number stays CORRECT.
                        Correctness correctness5 = cnisData.isCompositeCheckDigitCorrect() ? Correctness.CORRECT : Correctness.WARNING;
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList3, flow, R.string.readid_issuing_country, cnisData.getIssuingCountry(), cnisData.getIssuingCountryBitmap(), correctness5);
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList3, flow, R.string.readid_document_code, cnisData.getDocumentCode(), cnisData.getDocumentCodeBitmap(), correctness5);
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList3, flow, R.string.readid_issuing_department, cnisData.getIssuingDepartment(), cnisData.getIssuingDepartmentBitmap(), correctness5);
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList3, flow, R.string.readid_issuing_office, cnisData.getIssuingOffice(), cnisData.getIssuingOfficeBitmap(), correctness5);
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList3, flow, R.string.readid_date_of_issue, cnisData.getDateOfIssue(), cnisData.getDateOfIssueBitmap(), correctness5);
                        arrayList3.add(new ResultPageSectionHeader(flow.getUIResources(), R.string.readid_personal_information));
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList3, flow, R.string.readid_last_name, cnisData.getLastName(), cnisData.getLastNameBitmap(), correctness5);
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList3, flow, R.string.readid_first_name, cnisData.getFirstName(), cnisData.getFirstNameBitmap(), correctness5);
                        Correctness correctness6 = cnisData.isDateOfBirthCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList3, flow, R.string.readid_date_of_birth, cnisData.getDateOfBirth(), cnisData.getDateOfBirthBitmap(), correctness6);
                        VIZResultPageDeclarationsKt.addMaskedLabelText(arrayList3, flow, R.string.readid_gender, cnisData.getGender(), cnisData.getGenderBitmap(), correctness5);
                        // For the combined MRZ text correctness, the same composite failure counts
                        // as ERROR, not WARNING.
                        Correctness maxCorrectness2 = VIZResultPageDeclarationsKt.maxCorrectness(correctness4, correctness6, cnisData.isCompositeCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR);
                        maxCorrectness2.getClass();
                        if (FlowExtensionsKt.shouldShowMrzTextResult(flow, cnisData)) {
                            VIZResultPageDeclarationsKt.addMrzTextLines(arrayList3, flow, cnisData, maxCorrectness2);
                        }
                    } else if (obj2 == VIZResultDataMode.NONE) {
                        // As with TD data, NONE mode adds only the text lines, judged on the
                        // composite digit.
                        Correctness correctness7 = cnisData.isCompositeCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
                        correctness7.getClass();
                        if (FlowExtensionsKt.shouldShowMrzTextResult(flow, cnisData)) {
                            VIZResultPageDeclarationsKt.addMrzTextLines(arrayList3, flow, cnisData, correctness7);
                        }
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                ResultPageItemsKt.setBackgrounds(arrayList3);
                arrayList = arrayList3;

            } else if (mrzData instanceof EDLData) {
                EDLData edlData = (EDLData) mrzData;
                ArrayList arrayList4 = new ArrayList();
                if (flow instanceof VIZFlowInterface) {
                    Object obj3 = ((VIZFlowInterface) flow).getVIZResultScreenConfiguration().getVIZResultDataMode();
                    obj3.getClass();
                    if (obj3 == VIZResultDataMode.ACCESS_CONTROL) {
                        // For access control only EDLFraData gets the full EDL sections; other EDL
                        // data gets just the composite-based item, under the same
                        // shouldShowMrzTextResult check that the NONE branch applies.
                        if (edlData instanceof EDLFraData) {
                            EdlSections.addEdlSections(arrayList4, edlData, flow);
                        } else if (FlowExtensionsKt.shouldShowMrzTextResult(flow, edlData)) {
                            VIZResultPageDeclarationsKt.addMrzTextLines(arrayList4, flow, edlData, edlData.isCompositeCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR);
                        }
                    } else if (obj3 == VIZResultDataMode.ADVANCE_PASSENGER_INFORMATION || obj3 == VIZResultDataMode.ALL) {
                        // Both these modes get the full EDL sections for every EDL data type,
                        // unlike access control.
                        EdlSections.addEdlSections(arrayList4, edlData, flow);
                    } else if (obj3 == VIZResultDataMode.NONE) {
                        Correctness correctness8 = edlData.isCompositeCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
                        correctness8.getClass();
                        if (FlowExtensionsKt.shouldShowMrzTextResult(flow, edlData)) {
                            VIZResultPageDeclarationsKt.addMrzTextLines(arrayList4, flow, edlData, correctness8);
                        }
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                ResultPageItemsKt.setBackgrounds(arrayList4);
                arrayList = arrayList4;

            } else {
                // Any other MRZ data type, null included, starts from an empty list; image and QR
                // rows may still be added to it below.
                arrayList = new ArrayList<Object>();
            }
            // MRZ image of the front capture, falling back to the back capture
            CaptureResult frontCaptureResult = vizResult.getFrontCaptureResult();
            Feature mRZFeature = frontCaptureResult != null ? frontCaptureResult.getMRZFeature() : null;
            Bitmap image = mRZFeature != null ? mRZFeature.getImage() : null;

            if (image == null) {
                CaptureResult backCaptureResult = vizResult.getBackCaptureResult();
                if (backCaptureResult != null) {
                    Feature mRZFeature2 = backCaptureResult.getMRZFeature();
                    image = mRZFeature2 != null ? mRZFeature2.getImage() : null;
                }
            }
            // The front-then-back lookup is repeated into image3, which only gates the section;
            // the row itself displays image from the first lookup.
            if (image != null) {
                CaptureResult frontCaptureResult2 = vizResult.getFrontCaptureResult();
                Feature mRZFeature3 = frontCaptureResult2 != null ? frontCaptureResult2.getMRZFeature() : null;
                Bitmap image3 = mRZFeature3 != null ? mRZFeature3.getImage() : null;

                if (image3 == null) {
                    CaptureResult backCaptureResult2 = vizResult.getBackCaptureResult();
                    if (backCaptureResult2 != null) {
                        Feature mRZFeature4 = backCaptureResult2.getMRZFeature();
                        if (mRZFeature4 != null) {
                            image3 = mRZFeature4.getImage();
                        }
                    }
                }

                if (image3 != null && (flow instanceof VIZFlowInterface)) {
                    // The image section needs both the configuration's MRZ image switch and a flow
                    // that is not masking personal data.
                    if (((VIZFlowInterface) flow).getVIZResultScreenConfiguration().shouldShowMRZImage() && !flow.shouldMaskPersonalData()) {
                        arrayList.add(new ResultPageSectionHeader(flow.getUIResources(), R.string.readid_mrz_image));
                        // Image row: width from the document-image dimension, a content
                        // description string, two fixed string identifiers and the single-row
                        // background.
                        arrayList.add(new ResultPageImage(
                                flow.getUIResources(),
                                image,
                                R.dimen.readid_document_image_width,
                                0,
                                R.string.readid_mrz_image_description,
                                "transition_name_mrz_image",
                                "mrz_image",
                                false,
                                R.drawable.readid_row_background_single
                        ));
                    }
                }
            }

            // The QR section appears only when a value exists, the flow implements
            // VIZFlowInterface and its configuration enables QR code results.
            String qrCodeValue = VIZResultExtensionsKt.getQrCodeValue(vizResult);
            if (qrCodeValue != null) {
                if (VIZResultExtensionsKt.getQrCodeValue(vizResult) != null && (flow instanceof VIZFlowInterface)) {
                    if (((VIZFlowInterface) flow).getVIZResultScreenConfiguration().shouldShowQRCodeResult()) {
                        arrayList.add(new ResultPageSectionHeader(flow.getUIResources(), R.string.readid_qr_code_result));
                        // The value is passed as text, masked through FormatUtils with the flow,
                        // so the resource-id value slot here is zero.
                        arrayList.add(new ResultPageLabelText(flow.getUIResources(), R.string.readid_value, null, FormatUtils.INSTANCE.mask(qrCodeValue, flow), 0, null, null, 0, Status.NONE, R.drawable.readid_row_background_single));
                    }
                }
            }
            // This second pass covers the whole list, so it also reaches the MRZ image and QR rows
            // added after the branch's own call.
            ResultPageItemsKt.setBackgrounds(arrayList);
            items.setValue(arrayList);
        }
    }
}
