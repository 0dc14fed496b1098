/*
 * Holds a read's VIZ and NFC result maps; either can be null.
 */
package com.pelmelin.interop

import androidx.annotation.Keep

@Keep
data class ReadIDResult(
    val vizResult: Map<String, Any?>?,
    val nfcResult: Map<String, Any?>?
)
