package nl.galtatia.mrtd.model

/**
 * The access-control protocol a read request runs first.
 */
enum class AccessControlType {
    BAC, BAP, PACE, TA, UNKNOWN
}
