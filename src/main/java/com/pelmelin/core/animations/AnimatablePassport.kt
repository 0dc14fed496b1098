/*
 * Passport view that sets its own image width share at construction and, in init, adds passport
 * front and back drawables on top of the base document setup.
 */
package com.pelmelin.core.animations

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.utils.PassportUtilsKt.getPassportBackDrawable
import com.pelmelin.core.utils.PassportUtilsKt.getPassportFrontDrawable

@Keep
open class AnimatablePassport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatableDocument(context, attrs, defStyleAttr) {

    init {
        // Set at construction, before init(resources) supplies any drawable.
        setInitialImageWidthPercentage(0.4f)
    }

    override fun init(resources: UIResources) {
        super.init(resources)
        // Runs after super.init, so these passport drawables follow the base setup.
        setInitialFrontImageDrawable(getPassportFrontDrawable(context, resources))
        setInitialBackImageDrawable(getPassportBackDrawable(context, resources), true)
    }
}
