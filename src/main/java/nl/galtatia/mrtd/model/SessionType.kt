package nl.galtatia.mrtd.model

/**
 * The kind of session the server configured. A LIGHT session skips the chip verification
 * result; any name the server sends that is not listed falls back to STANDARD at its parser.
 */
enum class SessionType {
    STANDARD, LIGHT
}
