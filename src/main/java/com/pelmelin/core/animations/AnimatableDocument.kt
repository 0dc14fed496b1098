/*
 * Abstract document view that adds no behaviour to AnimatableObject and only forwards the three
 * view constructor arguments.
 */
package com.pelmelin.core.animations

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

@Keep
abstract class AnimatableDocument
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatableObject(context, attrs, defStyleAttr) {
}
