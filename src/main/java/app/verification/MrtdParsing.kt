package app.verification

import nl.galtatia.analytics.models.ChipVerificationReason
import nl.galtatia.analytics.models.ChipVerificationVerdict
import nl.galtatia.mrtd.model.VerificationStatus

// The chip verification model's reasons and verdicts, carried over to the analytics constants of
// the same names.
object MrtdParsing {
    fun toChipVerificationReason(reason: VerificationStatus.ReasonCode): ChipVerificationReason =
        ChipVerificationReason.valueOf(reason.name)

    fun toChipVerificationVerdict(verdict: VerificationStatus.Verdict): ChipVerificationVerdict =
        ChipVerificationVerdict.valueOf(verdict.name)
}
