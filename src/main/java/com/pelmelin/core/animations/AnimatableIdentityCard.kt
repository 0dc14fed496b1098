/*
 * Identity card view that maps an InternalDocumentType to a matching pair of front and back
 * drawables, after running the inherited resource setup.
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
class AnimatableIdentityCard
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InitialWidthAnimatableDocument(context, attrs, defStyleAttr) {

    fun init(resources: UIResources, type: InternalDocumentType) {
        init(resources)

        // Three groups get image pairs: TD1 and plain identity cards share one pair, and CNIS and
        // TD2 each have their own; any other type sets neither image here.
        when (type) {
            InternalDocumentType.IDENTITY_CARD_TD1,
            InternalDocumentType.IDENTITY_CARD -> {
                setInitialFrontImageResource(R.drawable.readid_svg_identity_card_front)
                // Only this branch passes true as the second argument to
                // setInitialBackImageResource; the other branches use the one-argument form.
                setInitialBackImageResource(R.drawable.readid_svg_identity_card_back, true)
            }
            InternalDocumentType.CNIS -> {
                setInitialFrontImageResource(R.drawable.readid_svg_cnis_front)
                setInitialBackImageResource(R.drawable.readid_svg_cnis_back)
            }
            InternalDocumentType.IDENTITY_CARD_TD2 -> {
                setInitialFrontImageResource(R.drawable.readid_svg_identity_card_td2_front)
                setInitialBackImageResource(R.drawable.readid_svg_identity_card_td2_back)
            }
            else -> {}
        }
    }
}
