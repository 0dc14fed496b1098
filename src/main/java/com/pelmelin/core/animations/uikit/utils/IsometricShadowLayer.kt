package com.pelmelin.core.animations.uikit.utils

import r1.Brush
import r1.Color
import r1.SolidColor

import androidx.annotation.Keep

/**
 * Describes the isometric shadow effect drawn under UI elements.
 *
 * @param depth Depth of the shadow. Default - 1
 * @param leftBrush Brush for the left part of the shadow
 * @param bottomBrush Brush for the bottom part of the shadow
 */
@Keep
data class IsometricShadowLayer(
    val depth: Float = 1f,
    val leftBrush: Brush,
    val bottomBrush: Brush
) {
    /**
     * Wraps each colour in a SolidColor so the left and bottom faces can be given plain colours
     * instead of brushes.
     */
    constructor(
        depth: Float = 1f,
        leftColor: Color,
        bottomColor: Color,
    ) : this(depth = depth, leftBrush = SolidColor(leftColor), bottomBrush = SolidColor(bottomColor))

    /**
     * Both faces get the same colour.
     */
    constructor(
        depth: Float = 1f,
        color: Color,
    ) : this(depth = depth, leftColor = color, bottomColor = color)

    /**
     * Both faces get the same colour, given as a Color's packed value (the form the compiled
     * callers pass, with a trailing constructor marker).
     */
    constructor(depth: Float, color: Long, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(depth = depth, color = Color(color))
}
