package com.pelmelin.core.events

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.annotation.Nullable

/**
 * Event that should be sent to ReadID when animation for reading data with NFC was finished.
 * Animation of reading data could be automatic or manual through a button click
 */
@Keep
class NFCAnimationFinished @JvmOverloads constructor(@NonNull result: String, @Nullable method: String? = null) : ReadIDEvent("nfc_animation_finished") {

    /**
     * The result is always stored, so the non-null read of result cannot fail. When no method is
     * given the key is left out, and method reads back as null.
     */
    init {
        addAttribute(KEY_RESULT, result)
        if (method != null) {
            addAttribute(KEY_METHOD, method)
        }
    }

    /**
     * Result of the animation.
     */
    @get:NonNull
    val result : String
        get() = getAttribute(KEY_RESULT)!!
    /**
     * Method of animation finish. Possible values: auto, button
     */
    @get:Nullable
    val method : String?
        get() = getAttribute(KEY_METHOD)
}
