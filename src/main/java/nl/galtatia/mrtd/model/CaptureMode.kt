package nl.galtatia.mrtd.model

/**
 * How a page was captured: by the engine with every requirement met, by the engine after the
 * requirements were lowered, or by the user's own press.
 */
enum class CaptureMode {
    AUTOMATIC, AUTOMATIC_DEGRADED, MANUAL
}
