/*
 * Models a screen button as either hidden, or shown with a text resource, a click handler and an
 * enabled flag.
 */
package com.pelmelin.core.composables

import W9.a_2 as BooleanProvider

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
sealed class ButtonState {
    @Keep
    object Hidden : ButtonState()

    @Keep
    data class Visible(@StringRes val textId: Int, val onClick: BooleanProvider, val enabled: Boolean = true) : ButtonState()
}
