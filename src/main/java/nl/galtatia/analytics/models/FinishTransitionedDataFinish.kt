/*
 * Holds a required finish state, picked from five fixed values.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FinishTransitionedDataFinish(
    @SerializedName("state") val state: State,
) {
    @Keep
    @Suppress("ktlint")
    enum class State(val value: String) {
        @SerializedName("BUSY") BUSY("BUSY"),

        @SerializedName("TIMEOUT") TIMEOUT("TIMEOUT"),

        @SerializedName("ABORTED_DELETE") ABORTED_DELETE("ABORTED_DELETE"),

        @SerializedName("PENDING_WEBHOOK") PENDING_WEBHOOK("PENDING_WEBHOOK"),

        @SerializedName("DONE") DONE("DONE"),
    }
}
