/*
 * Simple animatable object view whose only change from its base is a touch point scale factor of
 * zero, set at construction.
 */
package com.pelmelin.core.animations

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep

@Keep
class AnimatableSimpleObject @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatableObject(context, attrs, defStyleAttr) {

    init {
        setTouchPointScaleFactor(0.0f)
    }
}
