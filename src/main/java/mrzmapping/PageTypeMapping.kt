package mrzmapping

import nl.galtatia.mrtd.model.MRZType
import nl.galtatia.mrtd.model.VIZOCRSession
import nl.galtatia.ocr.engine.mrz.MachineReadableZone

/** The session's record of a recognised MRZ: its type by its shape, and its lines joined by newlines. */
object PageTypeMapping {
    /** Null for a zone whose line count and width fit no MRZ type. */
    fun toVizOcrSession(zone: MachineReadableZone): VIZOCRSession? {
        val type = MRZType.values().firstOrNull {
            it.numberOfLines == zone.lineCount && it.length == zone.lineCount * zone.lineWidth
        } ?: return null
        return VIZOCRSession(type, zone.lines.joinToString("\n"))
    }
}
