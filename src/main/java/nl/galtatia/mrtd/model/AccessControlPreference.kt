package nl.galtatia.mrtd.model

/**
 * The access-control option the caller asked for, as recorded in the session.
 */
enum class AccessControlPreference {
    AUTO, BAC_PREFERRED, PACE_PREFERRED, BAC_ONLY, PACE_ONLY
}
