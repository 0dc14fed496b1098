/*
 * Describes one labelled row of a result page: a label string resource with an optional argument,
 * up to two values each given as text or as a resource id, an optional value color and a status.
 */
package com.pelmelin.core.resultpage.model

import androidx.annotation.Keep
import com.pelmelin.core.configuration.UIResources
import social.julia.notbot.app.R

/**
 * Value resource ids default to 0 and status to NONE; backgroundResource is an overridable var,
 * passed on to ResultPageItem, defaulting to the single-row drawable.
 */
@Keep
data class ResultPageLabelText(
    val uiResources: UIResources,
    val labelResId: Int,
    val labelArgument: Any? = null,
    val value: String? = null,
    val valueResId: Int = 0,
    val valueColor: UIResources.ReadIDColor? = null,
    val value2: String? = null,
    val value2ResId: Int = 0,
    val status: Status = Status.NONE,
    override var backgroundResource: Int = R.drawable.readid_row_background_single
) : ResultPageItem(backgroundResource = backgroundResource)
