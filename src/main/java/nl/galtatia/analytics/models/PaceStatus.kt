package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Only reason is required. Algorithm, domain parameter and verdict default to null when not
 * supplied.
 */
@Keep
data class PaceStatus(
    @FieldName("algorithm")
    val algorithm: String? = null,

    @FieldName("domainParameter")
    val domainParameter: Long? = null,

    @FieldName("reason")
    val reason: AccessControlReason,

    @FieldName("verdict")
    val verdict: AccessControlVerdict? = null
)
