package nl.galtatia.mrtd.model

/**
 * An access-control protocol the document is known not to offer.
 */
enum class AccessControlLimitation {
    NO_BAC, NO_PACE, NONE, UNKNOWN
}
