/*
 * Describes a result-page row showing only a text value with an optional color and no label.
 */
package com.pelmelin.core.resultpage.model

import androidx.annotation.Keep
import com.pelmelin.core.configuration.UIResources
import social.julia.notbot.app.R

/**
 * The required value is forwarded nowhere else; backgroundResource reaches ResultPageItem.
 */
@Keep
data class ResultPageMrzText(
    val uiResources: UIResources,
    val value: String,
    val textColor: UIResources.ReadIDColor? = null,
    override var backgroundResource: Int = R.drawable.readid_row_background_single
) : ResultPageItem(backgroundResource = backgroundResource)
