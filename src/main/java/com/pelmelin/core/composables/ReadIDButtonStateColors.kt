/*
 * Groups the button looks for the default, pressed and disabled states.
 */
package com.pelmelin.core.composables

import androidx.annotation.Keep

@Keep
data class ReadIDButtonStateColors(
    val default: ReadIDButtonColors,
    val pressed: ReadIDButtonColors,
    val disabled: ReadIDButtonColors,
) {
    /**
     * Disabled is checked first, so a pressed disabled button still shows the disabled colours.
     */
    fun getCurrentColor(isPressed: Boolean, enabled: Boolean): ReadIDButtonColors {
        return when {
            !enabled -> disabled
            isPressed -> pressed
            else -> default
        }
    }
}
