/*
 * Phone view that differs from its base only by an initial image width share of 0.33, set at
 * construction.
 */
package com.pelmelin.core.animations

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep

@Keep
open class AnimatablePhone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatableObject(context, attrs, defStyleAttr) {

    init {
        setInitialImageWidthPercentage(0.33f)
    }
}
