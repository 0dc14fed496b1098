package com.pelmelin.core.composables

import Q0.ButtonColors
import Q0.ButtonDefaults

import E0.BorderStroke

import r1.Color
import r1.SolidColor

import androidx.annotation.Keep
import androidx.compose.runtime.Composable

@Keep
data class ReadIDButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
) {
    /**
     * Each colour is passed twice so these ButtonColors stay fixed. State-based colours are picked
     * through ReadIDButtonStateColors.
     */
    val buttonColors: ButtonColors
        @Composable
        get() =
            ButtonDefaults.buttonColors(
                containerColor,
                contentColor,
                containerColor,
                contentColor,
            )

    val borderStroke: BorderStroke
        @Composable
        get() = BorderStroke(ReadIDButtonDefaults.borderStrokeWidth, SolidColor(borderColor))
}
