/*
 * Builds the callback status objects from the reader's AccessInfo and FeatureSet. Each int step or
 * status picks a verdict from a fixed array at value - 1, and each reason picks its enum constant
 * at ordinal value - 1. A value of 0 maps to UNKNOWN in both cases.
 */
package access;

import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import features.FeatureSet;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.HashMatchResult;
import nl.galtatia.mrtd.model.VerificationStatus;
import status.AccessInfo;

/**
 * Turns the reader's int enums into the statuses the callbacks get. An access-control step is
 * 1 UNKNOWN, 2 NOT_PRESENT, 3 PRESENT_NOT_PERFORMED, 4 PRESENT_FAILED, 5 PRESENT_SUCCEEDED; a
 * verification status is 1 NOT_PRESENT, 2 PRESENT_FAILED, 3 PRESENT_NOT_CHECKED,
 * 4 PRESENT_SUCCEEDED, 5 UNKNOWN. A reason is its enum's constant at value - 1; 0 is none.
 */
public final class StatusMapper {
    /**
     * Indexed by step - 1, so step 5 gives PRESENT_SUCCEEDED; a step above 5 or below 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final AccessControlStatus.Verdict[] ACCESS_VERDICTS = {
            AccessControlStatus.Verdict.UNKNOWN, AccessControlStatus.Verdict.NOT_PRESENT,
            AccessControlStatus.Verdict.PRESENT_NOT_PERFORMED, AccessControlStatus.Verdict.PRESENT_FAILED,
            AccessControlStatus.Verdict.PRESENT_SUCCEEDED};
    /**
     * Uses the same indexing as the access table, but UNKNOWN sits last here, so both status 0 and
     * status 5 end up as UNKNOWN.
     */
    private static final VerificationStatus.Verdict[] VERIFICATION_VERDICTS = {
            VerificationStatus.Verdict.NOT_PRESENT, VerificationStatus.Verdict.PRESENT_FAILED,
            VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.Verdict.PRESENT_SUCCEEDED,
            VerificationStatus.Verdict.UNKNOWN};

    private StatusMapper() {
    }

    public static AccessControlStatus toAccessControlStatus(AccessInfo info) {
        AccessControlStatus status = new AccessControlStatus();
        List types = info.requestList;
        status.setBAC(accessVerdict(info.bacStep), accessReason(info.bacOutcome), info.bacKeySpec, types);
        status.setPACE(accessVerdict(info.paceStep), accessReason(info.paceOutcome), info.paceKeySpec, info.paceInfo,
                types);
        // Unlike BAC and PACE, a TA outcome of 0 passes null rather than ReasonCode.UNKNOWN.
        status.setEACTA(accessVerdict(info.taStep), info.taOutcome == 0 ? null : accessReason(info.taOutcome),
                info.taResult);
        return status;
    }

    /**
     * The feature set's groups are AA (range), EAC-CA (metrics), the data-group hashes (mapping),
     * the document signer (bounds) and the signing chain (list).
     */
    public static VerificationStatus toVerificationStatus(FeatureSet features) {
        VerificationStatus status = new VerificationStatus();
        // All five groups are read under the feature set's monitor, so a writer that synchronizes
        // on the same object cannot change them between these reads.
        synchronized (features) {
            status.setAA(verificationVerdict(features.rangeStart), verificationReason(features.rangeEnd), null);
            status.setEACCA(verificationVerdict(features.metricsStart()), verificationReason(features.metricsEnd), null);
            // The map and list are unchecked casts, so a wrong element type shows up only when a
            // consumer reads an entry.
            status.setHT(verificationVerdict(features.mapStart), verificationReason(features.mapEnd),
                    (Map<Integer, HashMatchResult>) features.mapEntries);
            status.setDS(verificationVerdict(features.boundsStart), verificationReason(features.boundsEnd));
            status.setCS(verificationVerdict(features.listStart), verificationReason(features.listEnd),
                    (List<Certificate>) features.listItems);
        }
        return status;
    }

    /**
     * For example, step 4 reads ACCESS_VERDICTS[3], which is PRESENT_FAILED.
     */
    private static AccessControlStatus.Verdict accessVerdict(int step) {
        return step == 0 ? AccessControlStatus.Verdict.UNKNOWN : ACCESS_VERDICTS[step - 1];
    }

    private static AccessControlStatus.ReasonCode accessReason(int outcome) {
        // values() returns a fresh array on each call; outcome 3 gives the constant at ordinal 2.
        return outcome == 0 ? AccessControlStatus.ReasonCode.UNKNOWN : AccessControlStatus.ReasonCode.values()[outcome - 1];
    }

    private static VerificationStatus.Verdict verificationVerdict(int status) {
        return status == 0 ? VerificationStatus.Verdict.UNKNOWN : VERIFICATION_VERDICTS[status - 1];
    }

    private static VerificationStatus.ReasonCode verificationReason(int reason) {
        // Uses the same offset as the access reasons: reason 1 gives the constant at ordinal 0.
        return reason == 0 ? VerificationStatus.ReasonCode.UNKNOWN : VerificationStatus.ReasonCode.values()[reason - 1];
    }
}
