package com.pelmelin.core.events

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.annotation.Nullable

/**
 * Event that should be sent to ReadID whenever NFC reading process needs to be finished, regardless being successful or not
 */
@Keep
class NFCReadProcessFinished @JvmOverloads constructor(@NonNull result: String, @Nullable reason: String? = null) : ReadIDEvent("nfc_read_process_finished") {

    /**
     * The result is always stored, so the non-null read of result cannot fail. When no reason is
     * given the key is left out, and reason reads back as null.
     */
    init {
        addAttribute(KEY_RESULT, result)
        if (reason != null) {
            addAttribute(KEY_REASON, reason)
        }
    }

    /**
     * Result of the NFC read process.
     */
    @get:NonNull
    val result : String
        get() = getAttribute(KEY_RESULT)!!
    /**
     * Reason of NFC error. Possible values: nfc_access_control_error, nfc_error, wrong_document_type.
     */
    @get:Nullable
    val reason : String?
        get() = getAttribute(KEY_REASON)
}
