/*
 * Parses an MRZ text with the factory the given type names, not by the text's own shape, and
 * offers ten of its fields to the consolidated identity data, each wrapped with the same
 * confidence and source.
 */
package processing

import nl.galtatia.mrtd.model.ConsolidatedIdentityData
import nl.galtatia.mrtd.model.ConsolidatedValue
import nl.galtatia.mrtd.model.MRZType
import nl.galtatia.ocr.engine.mrz.StringMachineReadableZone
import nl.galtatia.ocr.engine.mrz.icao.TD1DataFactory
import nl.galtatia.ocr.engine.mrz.icao.TD2DataFactory
import nl.galtatia.ocr.engine.mrz.icao.TD3DataFactory
import nl.galtatia.ocr.engine.mrz.icao.TDData

/**
 * Adds the fields of an automatically captured MRZ to the session's consolidated data, below the
 * chip's confidence. A text that is no MRZ of the given type throws.
 */
object ConsolidatedVIZContributor {
    private val vizSource = ConsolidatedValue.Source(ConsolidatedValue.SourceType.VISUAL_AUTOMATIC, "ReadID VIZ")
    private const val CONFIDENCE = 0.5f

    fun contribute(data: ConsolidatedIdentityData, mrzType: MRZType, mrz: String) {
        val zone = StringMachineReadableZone(mrz)
        // The factory is picked before any field is contributed, so a zone that fails to parse
        // leaves the consolidated data untouched; the when has no else, so each MRZType entry
        // needs a branch here.
        val td: TDData = when (mrzType) {
            MRZType.TD1 -> TD1DataFactory().create(zone)
            MRZType.TD2 -> TD2DataFactory().create(zone)
            MRZType.TD3 -> TD3DataFactory().create(zone)
        }
        data.contributeToDocumentCode(value(td.documentCode))
        data.contributeToDocumentNumber(value(td.documentNumber))
        data.contributeToDateOfExpiry(value(td.dateOfExpiry))
        data.contributeToIssuingCountry(value(td.issuingCountry))
        data.contributeToPrimaryIdentifier(value(td.lastName))
        data.contributeToSecondaryIdentifier(value(td.firstName))
        data.contributeToNameOfHolder(value(td.name))
        data.contributeToDateOfBirth(value(td.dateOfBirth))
        data.contributeToGender(value(td.gender))
        data.contributeToNationality(value(td.nationality))
    }

    /**
     * A null field is passed on as null rather than wrapped.
     */
    private fun value(value: String?) = value?.let { ConsolidatedValue(it, CONFIDENCE, vizSource) }
}
