/*
 * Driving licence view that picks its front and back drawables from an InternalDocumentType, after
 * running the inherited resource setup.
 */
package com.pelmelin.core.animations

import app.animation.InitialWidthAnimatableDocument

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.UIResources

import social.julia.notbot.app.R

@Keep
class AnimatableDrivingLicence
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InitialWidthAnimatableDocument(context, attrs, defStyleAttr) {

    fun init(resources: UIResources, type: InternalDocumentType) {
        init(resources)

        // Only the DRIVING_LICENCE type gets the no_mrz front drawable; every other type,
        // including types that are not licences, falls to the else branch.
        when (type) {
            InternalDocumentType.DRIVING_LICENCE -> setInitialFrontImageResource(R.drawable.readid_svg_no_mrz_driving_licence_front)
            else -> setInitialFrontImageResource(R.drawable.readid_svg_driving_licence_front)
        }
        // The back drawable is the same for every type, so only the front depends on the argument.
        setInitialBackImageResource(R.drawable.readid_svg_driving_licence_back)
    }
}
