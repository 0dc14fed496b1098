package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

@Keep
data class FinishTransitionedDataFinish(
    @FieldName("state") val state: State,
) {
    @Keep
    @Suppress("ktlint")
    enum class State(val value: String) {
        @FieldName("BUSY") BUSY("BUSY"),

        @FieldName("TIMEOUT") TIMEOUT("TIMEOUT"),

        @FieldName("ABORTED_DELETE") ABORTED_DELETE("ABORTED_DELETE"),

        @FieldName("PENDING_WEBHOOK") PENDING_WEBHOOK("PENDING_WEBHOOK"),

        @FieldName("DONE") DONE("DONE"),
    }
}
