package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * One value of the consolidated identity data, with how sure its source is of it (0 to 1) and
 * where it came from.
 */
class ConsolidatedValue(val value: Serializable?, val confidence: Float, val source: Source?) : Serializable {
    enum class SourceType {
        VISUAL_AUTOMATIC, VISUAL_MANUAL, CHIP
    }

    /**
     * The kind of source and its own name, e.g. CHIP and "ReadID NFC".
     */
    class Source(val type: SourceType, val name: String) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
