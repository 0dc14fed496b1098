/*
 * Turns the verification verdicts and document content of an NFC session into consolidated
 * identity values. populate first derives a chip-verification status and a clone-detection status
 * from the verdicts. The confidence chosen there (0.5, 0.9 or 1.0) is then applied to every
 * document field it contributes. Fields specific to the two document content subtypes are added
 * after the common ones. All values are wrapped by toConsolidatedValue with the chip source.
 */
package app.nfc2;

import fa.StringHelper;
import fa.StringsExt;

import java.io.Serializable;

import nl.galtatia.mrtd.model.ConsolidatedIdentityData;
import nl.galtatia.mrtd.model.ConsolidatedValue;
import nl.galtatia.mrtd.model.DocumentContent;
import nl.galtatia.mrtd.model.EDLDocumentContent;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VerificationStatus;

public abstract class ConsolidatedDataMapper {
    /**
     * Source attached to every value built by toConsolidatedValue, marking it as read from the
     * chip.
     */
    public static final ConsolidatedValue.Source chipSource = new ConsolidatedValue.Source(ConsolidatedValue.SourceType.CHIP, "ReadID NFC");

    /**
     * The session's NFC session is dereferenced without a check, so it must be non-null. With no
     * verification status, no chip-verification or clone-detection value is contributed and every
     * document field gets confidence 0.5.
     */
    public static void populate(ConsolidatedIdentityData consolidatedIdentityData, ReadIDSession readIDSession) {
        float f10;
        ConsolidatedIdentityData.OptionalStatus optionalStatus;
        VerificationStatus verificationStatus = readIDSession.getNFCSession().getVerificationStatus();
        // Default field confidence, replaced by f10 only when a verification status exists.
        float f11 = 0.5f;
        if (verificationStatus != null) {
            VerificationStatus.Verdict ht2 = verificationStatus.getHT();
            VerificationStatus.Verdict verdict = VerificationStatus.Verdict.PRESENT_SUCCEEDED;
            // Example: HT, DS and CS all PRESENT_SUCCEEDED plus AA succeeded gives chip
            // verification SUCCEEDED at 0.9 and a field confidence of 1.0; without an AA or EACCA
            // success the field confidence stays 0.9.
            if (ht2 == verdict && verificationStatus.getDS() == verdict && verificationStatus.getCS() == verdict) {
                consolidatedIdentityData.contributeToChipVerification(toConsolidatedValue(ConsolidatedIdentityData.Status.SUCCEEDED, 0.9f));
                f10 = (verificationStatus.getAA() == verdict || verificationStatus.getEACCA() == verdict) ? 1.0f : 0.9f;
            } else {
                // FAILED only when at least one of the three verdicts is PRESENT_FAILED; any other
                // mix, such as one NOT_PRESENT and the rest succeeded, is NOT_CHECKED. Both cases
                // drop confidence to 0.5 whatever AA or EACCA report.
                if (verificationStatus.getHT() != VerificationStatus.Verdict.PRESENT_FAILED && verificationStatus.getDS() != VerificationStatus.Verdict.PRESENT_FAILED && verificationStatus.getCS() != VerificationStatus.Verdict.PRESENT_FAILED) {
                    consolidatedIdentityData.contributeToChipVerification(toConsolidatedValue(ConsolidatedIdentityData.Status.NOT_CHECKED, 0.5f));
                } else {
                    consolidatedIdentityData.contributeToChipVerification(toConsolidatedValue(ConsolidatedIdentityData.Status.FAILED, 0.5f));
                }
                f10 = 0.5f;
            }
            // Success is tested before failure, so AA succeeded with EACCA failed still yields
            // SUCCEEDED; NOT_AVAILABLE needs both to be NOT_PRESENT, and any remaining mix is
            // NOT_CHECKED.
            if (verificationStatus.getAA() == verdict || verificationStatus.getEACCA() == verdict) {
                optionalStatus = ConsolidatedIdentityData.OptionalStatus.SUCCEEDED;
            } else if (verificationStatus.getAA() == VerificationStatus.Verdict.PRESENT_FAILED || verificationStatus.getEACCA() == VerificationStatus.Verdict.PRESENT_FAILED) {
                optionalStatus = ConsolidatedIdentityData.OptionalStatus.FAILED;
            } else {
                optionalStatus = (verificationStatus.getAA() == VerificationStatus.Verdict.NOT_PRESENT && verificationStatus.getEACCA() == VerificationStatus.Verdict.NOT_PRESENT) ? ConsolidatedIdentityData.OptionalStatus.NOT_AVAILABLE : ConsolidatedIdentityData.OptionalStatus.NOT_CHECKED;
            }
            consolidatedIdentityData.contributeToChipCloneDetection(toConsolidatedValue(optionalStatus, f10));
            f11 = f10;
        }
        DocumentContent documentContent = readIDSession.getDocumentContent();
        if (documentContent != null) {
            consolidatedIdentityData.contributeToDocumentNumber(toConsolidatedValue(documentContent.getDocumentNumber(), f11));
            consolidatedIdentityData.contributeToDateOfExpiry(toConsolidatedValue(documentContent.getDateOfExpiry(), f11));
            consolidatedIdentityData.contributeToIssuingCountry(toConsolidatedValue(documentContent.getIssuingCountry(), f11));
            consolidatedIdentityData.contributeToPrimaryIdentifier(toConsolidatedValue(documentContent.getPrimaryIdentifier(), f11));
            consolidatedIdentityData.contributeToSecondaryIdentifier(toConsolidatedValue(documentContent.getSecondaryIdentifier(), f11));
            consolidatedIdentityData.contributeToNameOfHolder(toConsolidatedValue(documentContent.getNameOfHolder(), f11));
            // An empty personal number is skipped, while the common fields above are passed on
            // even when empty, as only null is filtered.
            String personalNumber = documentContent.getPersonalNumber();
            if (personalNumber != null && personalNumber.length() != 0) {
                consolidatedIdentityData.contributeToPersonalNumber(toConsolidatedValue(personalNumber, f11));
            }
            String dateOfBirthWithCentury = documentContent.getDateOfBirthWithCentury();
            // Prefers the birth date with century and falls back to the plain date of birth when
            // it is null or empty.
            consolidatedIdentityData.contributeToDateOfBirth(toConsolidatedValue(dateOfBirthWithCentury == null || dateOfBirthWithCentury.length() == 0 ? documentContent.getDateOfBirth() : documentContent.getDateOfBirthWithCentury(), f11));
            if (documentContent instanceof ICAODocumentContent) {
                ICAODocumentContent iCAODocumentContent = (ICAODocumentContent) documentContent;
                String documentCode = iCAODocumentContent.getDocumentCode();
                if (documentCode != null && documentCode.length() != 0) {
                    // The document code is normalized and stripped before use; a null or empty
                    // code contributes nothing.
                    consolidatedIdentityData.contributeToDocumentCode(toConsolidatedValue(StringsExt.stripped(StringHelper.normalize(documentCode)).toString(), f11));
                }
                consolidatedIdentityData.contributeToGender(toConsolidatedValue(iCAODocumentContent.getGender(), f11));
                consolidatedIdentityData.contributeToNationality(toConsolidatedValue(iCAODocumentContent.getNationality(), f11));
                return;
            }
            if (documentContent instanceof EDLDocumentContent) {
                // For EDL content the document code is always the fixed value D, at the same
                // confidence as the other fields.
                consolidatedIdentityData.contributeToDocumentCode(toConsolidatedValue("D", f11));
                consolidatedIdentityData.contributeToPlaceOfBirth(toConsolidatedValue(((EDLDocumentContent) documentContent).getPlaceOfBirth(), f11));
            }
        }
    }

    /**
     * Returns null for a null value so optional getters can be passed straight through; otherwise
     * wraps the value with the given confidence and chipSource.
     */
    public static ConsolidatedValue toConsolidatedValue(Serializable serializable, float f10) {
        if (serializable != null) {
            return new ConsolidatedValue(serializable, f10, chipSource);
        }
        return null;
    }
}
