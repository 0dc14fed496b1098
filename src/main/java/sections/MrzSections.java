/*
 * Builds the result page's rows for an ICAO MRZ. getCompositeCorrectness turns the composite check
 * digit into a verdict, and addPassengerSections combines that verdict with the per-field check
 * digits to mark each row. The rows go onto the caller's list in a fixed order: document header,
 * document fields, personal header, personal fields, then the MRZ text lines when the flow shows
 * them.
 */
package sections;

import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.resultpage.model.ResultPageSectionHeader;
import com.pelmelin.mrz.utils.Correctness;
import com.pelmelin.mrz.utils.FlowExtensionsKt;
import com.pelmelin.mrz.utils.VIZResultPageDeclarationsKt;

import java.util.ArrayList;

import nl.galtatia.ocr.engine.mrz.icao.TD1Data;
import nl.galtatia.ocr.engine.mrz.icao.TD2Data;
import nl.galtatia.ocr.engine.mrz.icao.TD3Data;
import nl.galtatia.ocr.engine.mrz.icao.TDData;

import social.julia.notbot.app.R;

/** The result page's field rows of an ICAO MRZ (passports, identity cards, visas). */
public final class MrzSections {
    /**
     * Only static methods; never instantiated.
     */
    private MrzSections() {
    }

    /**
     * The composite check digit's verdict; visas have none and count as CORRECT.
     */
    public static Correctness getCompositeCorrectness(TDData tdData) {
        // Starting at true gives CORRECT to any TDData that is not TD1, TD2 or TD3.
        boolean correct = true;
        if (tdData instanceof TD1Data) {
            correct = ((TD1Data) tdData).isCompositeCheckDigitCorrect();
        } else if (tdData instanceof TD2Data) {
            correct = ((TD2Data) tdData).isCompositeCheckDigitCorrect();
        } else if (tdData instanceof TD3Data) {
            correct = ((TD3Data) tdData).isCompositeCheckDigitCorrect();
        }
        // A failed composite is ERROR here; addPassengerSections softens it to WARNING for the
        // fields without their own check digit.
        return correct ? Correctness.CORRECT : Correctness.ERROR;
    }

    /**
     * The document and personal information a passenger list asks for, then the MRZ text when the
     * flow shows it. Fields with their own check digit are ERROR when it fails; the others are
     * WARNING when the composite check digit fails. all (data mode ALL) adds the document code.
     */
    public static void addPassengerSections(ArrayList list, TDData tdData, Flow flow, boolean all) {
        // Each of these three fields has its own check digit, so a failure marks just that field
        // ERROR, whatever the composite says.
        Correctness documentNumber = tdData.isDocumentNumberCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
        Correctness dateOfBirth = tdData.isDateOfBirthCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
        Correctness dateOfExpiry = tdData.isDateOfExpiryCheckDigitCorrect() ? Correctness.CORRECT : Correctness.ERROR;
        Correctness composite = getCompositeCorrectness(tdData);
        // Composite ERROR turns into WARNING here, so a field trusted only through the composite
        // is flagged but not failed.
        Correctness other = composite == Correctness.CORRECT ? Correctness.CORRECT : Correctness.WARNING;

        list.add(new ResultPageSectionHeader(flow.getUIResources(), R.string.readid_document_information));
        if (all) {
            // Added before the document number, so with all set the code is the first field row.
            VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_document_code, tdData.getDocumentCode(), tdData.getDocumentCodeBitmap(), other);
        }
        VIZResultPageDeclarationsKt.addMrzLabelText(list, flow, R.string.readid_document_number, tdData.getDocumentNumber(), tdData.getDocumentNumberBitmap(), documentNumber);
        VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_issuing_country, tdData.getIssuingCountry(), tdData.getIssuingCountryBitmap(), other);
        VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_date_of_expiry, tdData.getDateOfExpiry(), tdData.getDateOfExpiryBitmap(), dateOfExpiry);

        list.add(new ResultPageSectionHeader(flow.getUIResources(), R.string.readid_personal_information));
        VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_last_name, tdData.getLastName(), tdData.getLastNameBitmap(), other);
        VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_first_name, tdData.getFirstName(), tdData.getFirstNameBitmap(), other);
        VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_nationality, tdData.getNationality(), tdData.getNationalityBitmap(), other);
        VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_date_of_birth, tdData.getDateOfBirth(), tdData.getDateOfBirthBitmap(), dateOfBirth);
        VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_gender, tdData.getGender(), tdData.getGenderBitmap(), other);

        if (FlowExtensionsKt.shouldShowMrzTextResult(flow, tdData)) {
            // The MRZ text takes maxCorrectness of the three field verdicts and the composite
            // verdict, not of other, so a failed composite reaches it as ERROR rather than
            // WARNING.
            VIZResultPageDeclarationsKt.addMrzTextLines(list, flow, tdData, VIZResultPageDeclarationsKt.maxCorrectness(documentNumber, dateOfBirth, dateOfExpiry, composite));
        }
    }
}
