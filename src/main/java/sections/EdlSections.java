package sections;

import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.resultpage.model.ResultPageSectionHeader;
import com.pelmelin.mrz.utils.Correctness;
import com.pelmelin.mrz.utils.FlowExtensionsKt;
import com.pelmelin.mrz.utils.VIZResultPageDeclarationsKt;

import java.util.ArrayList;

import nl.galtatia.ocr.engine.mrz.edl.EDLData;
import nl.galtatia.ocr.engine.mrz.edl.EDLFraData;

import social.julia.notbot.app.R;

/** The result page's field rows of a driving licence MRZ. */
public final class EdlSections {
    private EdlSections() {
    }

    /**
     * The document code, and for a French licence its number, issuing country, expiry and holder's
     * last name, then the MRZ text when the flow shows it. Only the composite check digit covers
     * these fields: a failed one makes them WARNING and the MRZ text ERROR.
     */
    public static void addEdlSections(ArrayList list, EDLData edlData, Flow flow) {
        boolean compositeCorrect = edlData.isCompositeCheckDigitCorrect();
        Correctness fields = compositeCorrect ? Correctness.CORRECT : Correctness.WARNING;

        list.add(new ResultPageSectionHeader(flow.getUIResources(), R.string.readid_document_information));
        VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_document_code, edlData.getDocumentCode(), edlData.getDocumentCodeBitmap(), fields);
        if (edlData instanceof EDLFraData) {
            EDLFraData fra = (EDLFraData) edlData;
            VIZResultPageDeclarationsKt.addMrzLabelText(list, flow, R.string.readid_document_number, fra.getDocumentNumber(), fra.getDocumentNumberBitmap(), fields);
            VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_issuing_country, fra.getIssuingCountry(), fra.getIssuingCountryBitmap(), fields);
            VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_date_of_expiry, fra.getDateOfExpiry(), fra.getDateOfExpiryBitmap(), fields);
            list.add(new ResultPageSectionHeader(flow.getUIResources(), R.string.readid_personal_information));
            VIZResultPageDeclarationsKt.addMaskedLabelText(list, flow, R.string.readid_last_name, fra.getLastName(), fra.getLastNameBitmap(), fields);
        }

        if (FlowExtensionsKt.shouldShowMrzTextResult(flow, edlData)) {
            VIZResultPageDeclarationsKt.addMrzTextLines(list, flow, edlData, compositeCorrect ? Correctness.CORRECT : Correctness.ERROR);
        }
    }
}
