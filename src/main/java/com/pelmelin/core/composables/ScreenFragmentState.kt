/*
 * Carries everything one screen fragment shows: the screen, title and text resources, two button
 * states, whether the progress bar is visible, and the header back action.
 */
package com.pelmelin.core.composables

import W9.a_2 as BooleanProvider

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.pelmelin.core.results.Screen

@Keep
data class ScreenFragmentState(
    val screen: Screen,
    @StringRes val screenTitleId: Int,
    @StringRes val screenTextId: Int,
    val primaryButtonState: ButtonState,
    val secondaryButtonState: ButtonState,
    val progressBarVisible: Boolean,
    val headerBackClickListener: BooleanProvider,
)
