/*
 * Decides, from an NFC flow's result screen configuration and what was read, whether the NFC
 * result screen should appear and whether it should show the verification outcome. Both functions
 * return false for any flow that is not an NFCFlow. shouldShowResultScreen uses
 * shouldShowVerificationResult as one of its ordered checks and stops at the first check that
 * holds.
 */
package com.pelmelin.nfc.utils;

import com.pelmelin.core.configuration.NFCResultDataMode;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.nfc.flows.base.NFCFlow;
import com.pelmelin.nfc.results.NFCResult;

import java.util.List;

import nl.galtatia.mrtd.model.DocumentContent;
import nl.galtatia.mrtd.model.EDLDocumentContent;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.SessionType;
import nl.galtatia.mrtd.model.VerificationStatus;

public final class FlowExtensionsKt {
    /**
     * True only when all of these hold: the flow is an NFCFlow, its configuration enables the
     * verification result, the session has an NFC session with a non-null verification status, and
     * the session type is not LIGHT. A null session gives false.
     */
    public static final boolean shouldShowVerificationResult(Flow flow, ReadIDSession readIDSession) {
        NFCSession nfcSession;
        VerificationStatus verificationStatus;
        if (flow instanceof NFCFlow) {
            NFCFlow nfcFlow = (NFCFlow) flow;
            if (nfcFlow.getNFCResultScreenConfiguration().shouldShowVerificationResult() && readIDSession != null && (nfcSession = readIDSession.getNFCSession()) != null && (verificationStatus = nfcSession.getVerificationStatus()) != null) {
                SessionType sessionType = readIDSession.getSessionType();
                if (sessionType != SessionType.LIGHT) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean shouldShowResultScreen(Flow flow, ReadIDSession readIDSession, NFCResult nfcResult) {
        List<String> chunks;
        if (!(flow instanceof NFCFlow) || nfcResult == null) {
            return false;
        }
        NFCFlow nfcFlow = (NFCFlow) flow;
        // Any data mode other than NONE is enough on its own; otherwise a face image counts only
        // when the configuration enables it and the result holds one.
        if (nfcFlow.getNFCResultScreenConfiguration().getNFCResultDataMode() != NFCResultDataMode.NONE || (nfcFlow.getNFCResultScreenConfiguration().shouldShowFaceImage() && nfcResult.getFaceImage() != null)) {
            return true;
        }
        // The signature image follows the same rule as the face image.
        if (nfcFlow.getNFCResultScreenConfiguration().shouldShowSignatureImage() && nfcResult.getSignatureImage() != null) {
            return true;
        }
        // Falls back to whether the verification outcome alone would be shown.
        if (shouldShowVerificationResult(flow, readIDSession)) {
            return true;
        }
        if (nfcFlow.getNFCResultScreenConfiguration().getNFCResultDataMode() == NFCResultDataMode.ALL) {
            DocumentContent documentContent = readIDSession != null ? readIDSession.getDocumentContent() : null;
            if (documentContent instanceof ICAODocumentContent) {
                chunks = ReadIDSessionExtensionsKt.splitIntoChunks(((ICAODocumentContent) documentContent).getMRZString());
            } else if (documentContent instanceof EDLDocumentContent) {
                chunks = ReadIDSessionExtensionsKt.splitIntoChunks(((EDLDocumentContent) documentContent).getSAIString());
            } else {
                chunks = null;
            }
            if (chunks != null) {
                return true;
            }
        }
        return false;
    }
}
