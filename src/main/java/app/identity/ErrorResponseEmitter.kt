/*
 * Turns each object in a JSON error array, in order, into an ErrorResponseError that is emitted to
 * the sink, with a missing or null reason or message becoming an empty string.
 */
package app.identity

import app.sequences.ErrorSink

import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponseError

import org.json.JSONArray

class ErrorResponseEmitter(private val errors: JSONArray) {
    suspend fun emitAll(sink: ErrorSink) {
        for (i in 0 until errors.length()) {
            val jSONObject = errors.getJSONObject(i)
            sink.emit(
                ErrorResponseError(
                    if (jSONObject.isNull("reason")) "" else jSONObject.optString("reason"),
                    if (jSONObject.isNull("message")) "" else jSONObject.optString("message")
                )
            )
        }
    }
}
