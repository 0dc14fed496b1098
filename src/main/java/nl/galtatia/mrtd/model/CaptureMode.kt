package nl.galtatia.mrtd.model

/**
 * How a page was captured: automatically, automatically with degraded quality, or by the user.
 */
enum class CaptureMode {
    AUTOMATIC,
    AUTOMATIC_DEGRADED,
    MANUAL
}
