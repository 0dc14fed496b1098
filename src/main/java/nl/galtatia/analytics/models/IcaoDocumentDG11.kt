package nl.galtatia.analytics.models

import androidx.annotation.Keep

/**
 * DG11 of an ICAO document. No caller reports any of its fields yet, so it serializes as an empty
 * object.
 */
@Keep
class IcaoDocumentDG11
