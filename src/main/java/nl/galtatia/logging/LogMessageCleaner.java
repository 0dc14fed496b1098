/*
 * Strips data from a log message in place by setting fields of its document and capture data to
 * null. The single shared instance holds no state, so both methods can be called in either order
 * and repeatedly, and clearing a field twice has no further effect. One method clears selected
 * hash details only when DG1 or DG11 values call for it. The other wipes OCR results, most
 * document data fields and all seventeen details.
 */
package nl.galtatia.logging;

import reporting.session.CaptureResult2;
import reporting.session.CaptureSession;
import reporting.session.VizData;

import documentdata.DocumentData;
import document.DocumentDetails;

import flags.DocumentFlags;

import icaodata.Dg1Data;

import checks.NullSafeEquals;

import androidx.annotation.Keep;

import nl.galtatia.logging.data.LogMessage;

@Keep
public final class LogMessageCleaner {
    public static final LogMessageCleaner INSTANCE = new LogMessageCleaner();

    private LogMessageCleaner() {
    }

    /**
     * Clears selected hash details depending on DG1 and DG11 values. For example, nationality
     * "NLD" with bsnPresent true clears details 1 and 17, and a true DG11 hash flag clears details
     * 11 and 17, so both together clear 1, 11 and 17. A null or false Boolean counts as not set.
     */
    public final void removeBsnDataGroupHashes(LogMessage message) {
        DocumentData documentData = message.getDocument();
        if (documentData == null) {
            return;
        }
        DocumentDetails documentDetails = documentData.getSod();
        // Without a details object there is nothing to clear, so the method returns before reading
        // any flags.
        if (documentDetails == null) {
            return;
        }
        DocumentData nationalityDocument = message.getDocument();
        Dg1Data dg1Data;
        String nationality;
        // The document is read again through the getter. A missing document or DG1 yields a null
        // nationality, which areEqual never matches with "NLD".
        if (nationalityDocument != null && (dg1Data = nationalityDocument.getDg1()) != null) {
            nationality = dg1Data.getNationality();
        } else {
            nationality = null;
        }
        boolean isDutch = NullSafeEquals.areEqual(nationality, "NLD");
        boolean hashFlagSet = false;
        if (isDutch) {
            DocumentData bsnDocument = message.getDocument();
            Dg1Data bsnDg1Data;
            boolean bsnPresent;
            if (bsnDocument != null && (bsnDg1Data = bsnDocument.getDg1()) != null) {
                // Comparing with Boolean.TRUE turns a null bsnPresent into false.
                bsnPresent = NullSafeEquals.areEqual(bsnDg1Data.getBsnPresent(), Boolean.TRUE);
            } else {
                bsnPresent = false;
            }
            if (bsnPresent) {
                documentDetails.setDetail1(null);
                documentDetails.setDetail17(null);
            }
        }
        // This check does not depend on nationality, so the DG11 flag clears details for any
        // document.
        DocumentData flagsDocument = message.getDocument();
        if (flagsDocument != null) {
            DocumentFlags documentFlags = flagsDocument.getDg11();
            if (documentFlags != null) {
                hashFlagSet = NullSafeEquals.areEqual(documentFlags.getHashFlag(), Boolean.TRUE);
            }
        }
        if (hashFlagSet) {
            documentDetails.setDetail11(null);
            // Detail 17 may already be null from the nationality branch; setting it to null again
            // is harmless.
            documentDetails.setDetail17(null);
        }
    }

    /**
     * Clears the OCR results of the front, back and custom capture sessions, then data
     * groups 1 to 11 and details 1 to 17. Any missing level is skipped.
     */
    public final void removeVizAndDataGroupsData(LogMessage message) {
        VizData vizData = message.getViz();
        // Each of the three capture sessions is handled on its own, so a missing front session
        // does not stop the back or custom results from being cleared.
        if (vizData != null) {
            CaptureSession captureSession = vizData.getFront();
            if (captureSession != null) {
                CaptureResult2 captureResult = captureSession.getResult();
                if (captureResult != null) {
                    captureResult.setOcrResult(null);
                }
            }
            CaptureSession captureSession2 = vizData.getBack();
            if (captureSession2 != null) {
                CaptureResult2 captureResult = captureSession2.getResult();
                if (captureResult != null) {
                    captureResult.setOcrResult(null);
                }
            }
            CaptureSession captureSession3 = vizData.getCustom();
            if (captureSession3 != null) {
                CaptureResult2 captureResult = captureSession3.getResult();
                if (captureResult != null) {
                    captureResult.setOcrResult(null);
                }
            }
        }
        // Only the listed fields are reset: DG1 and DG11 are kept, while COM, DG2 (through both
        // setters), DG12, DG14, DG15 and the eDL fields become null.
        DocumentData documentData = message.getDocument();
        if (documentData != null) {
            documentData.setIcaoCom(null);
            documentData.setDg2(null);
            documentData.setDG2Data(null);
            documentData.setDg12(null);
            documentData.setDg14(null);
            documentData.setDg15(null);
            documentData.setEdlComFile(null);
            documentData.setEdlDg1(null);
            documentData.setEdlDg11(null);
            documentData.setEdlDg12(null);
            documentData.setEdlDg13(null);
            // Details are cleared only when getSod returns an object; a null result leaves nothing
            // to do.
            DocumentDetails documentDetails = documentData.getSod();
            if (documentDetails != null) {
                documentDetails.setDetail1(null);
                documentDetails.setDetail2(null);
                documentDetails.setDetail3(null);
                documentDetails.setDetail4(null);
                documentDetails.setDetail5(null);
                documentDetails.setDetail6(null);
                documentDetails.setDetail7(null);
                documentDetails.setDetail8(null);
                documentDetails.setDetail9(null);
                documentDetails.setDetail10(null);
                documentDetails.setDetail11(null);
                documentDetails.setDetail12(null);
                documentDetails.setDetail13(null);
                documentDetails.setDetail14(null);
                documentDetails.setDetail15(null);
                documentDetails.setDetail16(null);
                documentDetails.setDetail17(null);
            }
        }
    }
}
