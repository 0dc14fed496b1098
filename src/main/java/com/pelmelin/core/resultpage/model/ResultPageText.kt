/*
 * Describes a result-page row holding a single text resource and a background resource.
 */
package com.pelmelin.core.resultpage.model

import androidx.annotation.Keep
import com.pelmelin.core.configuration.UIResources

/**
 * Its background defaults to 0, unlike the label and MRZ rows, which default to a drawable.
 */
@Keep
data class ResultPageText(
    val uiResources: UIResources,
    val valueResId: Int,
    override var backgroundResource: Int = 0
) : ResultPageItem(backgroundResource = backgroundResource)
