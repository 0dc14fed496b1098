package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Kept by androidx Keep; reason must be given, verdict may be omitted.
 */
@Keep
data class BacStatus(
    @b_2("reason") val reason: AccessControlReason,
    @b_2("verdict") val verdict: AccessControlVerdict? = null,
)
