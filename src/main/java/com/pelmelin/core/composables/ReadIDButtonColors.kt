/*
 * Holds the three colours of one button look and turns them into the button colours and the border
 * stroke that the button composables take.
 */
package com.pelmelin.core.composables

import Q0.ButtonColors
import Q0.ButtonDefaults

import E0.H_2 as BorderStroke

import r1.Color
import r1.SolidColor

import androidx.annotation.Keep

@Keep
data class ReadIDButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
) {
    /** The compiled composables pass the three packed colours and Kotlin's constructor marker. */
    constructor(containerColor: Long, contentColor: Long, borderColor: Long, marker: Any?) : this(Color(containerColor), Color(contentColor), Color(borderColor))

    /**
     * The container and content colours are also passed as the disabled pair, so this look stays
     * the same when the button is disabled.
     */
    fun getButtonColors(composer: U0.k_2, changed: Int): ButtonColors =
            ButtonDefaults.buttonColors(
                containerColor,
                contentColor,
                containerColor,
                contentColor,
            )

    /**
     * The width comes from ReadIDButtonDefaults, and the border is painted with a solid brush of
     * borderColor.
     */
    fun getBorderStroke(composer: U0.k_2, changed: Int): BorderStroke =
        BorderStroke(ReadIDButtonDefaults.INSTANCE.getBorderStrokeWidth(composer, 0), SolidColor(borderColor))
}
