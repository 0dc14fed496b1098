/*
 * Gson-mapped record of one reported exception.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only message is required. Within this package, an unqualified Exception means this class, not
 * kotlin.Exception.
 */
@Keep
data class Exception(
    @SerializedName("level") val level: String? = null,

    @SerializedName("message") val message: String,

    @SerializedName("stackTrace") val stackTrace: String? = null,

    @SerializedName("timestamp") val timestamp: Long? = null,
)
